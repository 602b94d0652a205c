package com.solvivia.server.http.response;

import com.solvivia.server.http.bean.LoginData;

/**
 * The user detail response; "data" is the user.
 */
public class UserDetailResponse extends BaseResponse {

    private LoginData.User data;

    public LoginData.User getData() {
        return data;
    }

    public void setData(LoginData.User data) {
        this.data = data;
    }
}
