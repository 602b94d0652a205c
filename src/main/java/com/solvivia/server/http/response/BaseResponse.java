package com.solvivia.server.http.response;

import com.solvivia.server.function.base.ExBaseEntity;

/**
 * Envelope of the Call-style requests: {"code": "0", "message": "..."}; code "0" is success,
 * "2" an expired login. Subclasses add the typed "data".
 */
public class BaseResponse implements ExBaseEntity {

    private String code;
    private String message;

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

    @Override
    public boolean isSuccessful() {
        return "0".equals(code);
    }

    @Override
    public boolean isExpireLogin() {
        return "2".equals(code);
    }
}
