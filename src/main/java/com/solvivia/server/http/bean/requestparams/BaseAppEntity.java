package com.solvivia.server.http.bean.requestparams;

import com.solvivia.server.http.response.BaseResponse;

/**
 * Envelope of the Rx requests: {"code": "0", "message": "...", "data": ...}; the code and message
 * are read as in {@link BaseResponse}.
 */
public class BaseAppEntity<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
