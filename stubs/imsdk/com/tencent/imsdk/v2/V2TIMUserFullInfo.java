/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not usable here): a user's IM profile. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    private String nickname;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
