package com.solvivia.server.wxapi;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * WeChat user info as the server relays it ({"openid", "nickname", "headimgurl"}).
 * toString gives the JSON that WechatManager stores and parses back.
 */
public class WXUserInfo implements Serializable {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
