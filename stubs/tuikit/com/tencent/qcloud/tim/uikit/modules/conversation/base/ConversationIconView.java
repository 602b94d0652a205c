/* Stand-in for TUIKit (not published): a conversation's avatar, loaded from the other user's face URL. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConversation(ConversationInfo conversationInfo) {
        String url = conversationInfo.getIconUrl();
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(this);
            setImageResource(android.R.drawable.sym_def_app_icon);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }
}
