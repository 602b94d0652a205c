/*
 * Stand-in for TUIKit (not published): the chat view. initDefault builds a title bar, an "@" notice,
 * the message list and the input bar; setChatInfo opens the C2C conversation in the IM store
 * (V2TIMManager), shows its messages and marks them read; a sent text is stored in the conversation
 * and shown; messages arriving from the other user are shown while the chat is open.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends LinearLayout {
    private TitleBarLayout mTitleBar;
    private TextView mAtInfoLayout;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private ChatInfo mChatInfo;

    private final V2TIMManager.Listener mStoreListener = new V2TIMManager.Listener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            if (mChatInfo != null && TextUtils.equals(msg.getUserID(), mChatInfo.getId())) {
                mMessageLayout.addMessage(msg);
                V2TIMManager.getInstance().markC2CMessageAsRead(msg.getUserID());
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This stub has the view set up the kit itself, whereas real TUIKit expects the app to
        // call TUIKit.init with its app id before it uses any kit view.
        TUIKit.init(context);
    }

    public void initDefault() {
        if (mTitleBar != null) return;
        Context c = getContext();
        mTitleBar = new TitleBarLayout(c);
        mAtInfoLayout = new TextView(c);
        mAtInfoLayout.setVisibility(GONE);
        mMessageLayout = new MessageLayout(c);
        mInputLayout = new InputLayout(c);
        mInputLayout.setOnSendListener(this::sendText);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mAtInfoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        initDefault();
        mChatInfo = chatInfo;
        mTitleBar.setTitle(chatInfo.getChatName());
        mMessageLayout.setMessages(V2TIMManager.getInstance().openC2CConversation(chatInfo.getId(), chatInfo.getChatName()));
        V2TIMManager.getInstance().removeListener(mStoreListener);
        V2TIMManager.getInstance().addListener(mStoreListener);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public TextView getAtInfoLayout() {
        return mAtInfoLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /** Leaves the conversation: arriving messages are no longer shown here. */
    public void exitChat() {
        V2TIMManager.getInstance().removeListener(mStoreListener);
        AudioPlayer.getInstance().stopPlay();
        mChatInfo = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getInstance().removeListener(mStoreListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mChatInfo != null) {
            V2TIMManager.getInstance().removeListener(mStoreListener);
            V2TIMManager.getInstance().addListener(mStoreListener);
        }
    }

    private boolean sendText(String text) {
        if (mChatInfo == null) return false;
        final boolean[] sent = {false};
        V2TIMManager.getInstance().sendC2CTextMessage(text, mChatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                sent[0] = true;
                mMessageLayout.addMessage(msg);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
        return sent[0];
    }
}
