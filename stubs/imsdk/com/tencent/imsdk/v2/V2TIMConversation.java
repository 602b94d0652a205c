/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not usable here): a C2C conversation of the in-memory store (see V2TIMManager). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one conversation's user id, name, unread count and messages. getType always gives
 * V2TIM_C2C in this stub, unlike the IM SDK, whose group conversations give V2TIM_GROUP.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    final String userID;
    String showName;
    private String faceUrl;
    int unreadCount;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID, String showName) {
        this.userID = userID;
        this.showName = showName;
    }

    /** Copy taken under the store's lock. */
    V2TIMConversation snapshot(String name, String faceUrl) {
        V2TIMConversation c = new V2TIMConversation(userID, name);
        c.unreadCount = unreadCount;
        c.faceUrl = faceUrl;
        c.messages.addAll(messages);
        return c;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
