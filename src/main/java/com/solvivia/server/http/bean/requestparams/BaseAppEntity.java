package com.solvivia.server.http.bean.requestparams;

import com.solvivia.server.function.base.ExBaseEntity;

/**
 * Envelope of the Rx requests: {"code": "0", "message": "...", "data": ...}; code "0" is success,
 * "2" an expired login.
 */
public class BaseAppEntity<T> implements ExBaseEntity {

    private String code;
    private String message;
    private T data;

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isSuccessful() {
        return "0".equals(code);
    }

    @Override
    public boolean isExpireLogin() {
        return "2".equals(code);
    }
}
