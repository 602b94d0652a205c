/* Stand-in for TUIKit (not published): what a chat page opens (type, the other user's id, the title). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String chatName;
    private final ArrayList<V2TIMGroupAtInfo> atInfoList = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** "@" mentions waiting in the chat (group chats only, so empty for C2C). */
    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }
}
