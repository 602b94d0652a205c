package com.solvivia.server.wxapi;

/**
 * WeChat OAuth token answer; only "access_token" is used.
 */
public class WXAuth {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
