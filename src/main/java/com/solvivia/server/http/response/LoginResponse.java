package com.solvivia.server.http.response;

import com.solvivia.server.http.bean.LoginData;

/**
 * A login response; "data" is the logged-in account, null when the WeChat account is not yet bound.
 */
public class LoginResponse extends BaseResponse {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }
}
