package com.solvivia.server.http.bean.requestparams;

/**
 * Body of a dictionary lookup: {"dictType": "..."}.
 */
public class DictTypeParams {

    private String dictType;

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }
}
