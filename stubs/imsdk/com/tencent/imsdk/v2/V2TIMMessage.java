/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not usable here): one C2C text message of the in-memory store (see V2TIMManager). */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final long seq;
    private final String msgID;
    private final String sender;
    private final String userID;
    private final String nickName;
    private final String faceUrl;
    private final String text;
    private final long timestamp;
    private final boolean self;

    V2TIMMessage(long seq, String sender, String userID, String nickName, String faceUrl, String text, boolean self) {
        this.seq = seq;
        this.msgID = String.valueOf(seq);
        this.sender = sender;
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.text = text;
        this.self = self;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /** The sender details live on the message itself here, so the inner message is the message. */
    public V2TIMMessage getMessage() {
        return this;
    }

    public String getMsgID() {
        return msgID;
    }

    /** User id of the sender. */
    public String getSender() {
        return sender;
    }

    /** User id of the other side of the C2C conversation this message belongs to. */
    public String getUserID() {
        return userID;
    }

    /** Sender's nickname when the message was sent (may be empty). */
    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getText() {
        return text;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        return self;
    }
}
