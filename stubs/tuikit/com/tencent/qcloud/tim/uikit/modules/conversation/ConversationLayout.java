/*
 * Stand-in for TUIKit (not published): the conversation page, a ConversationListLayout that lists
 * the logged-in user's conversations from the IM store (V2TIMManager) and follows its changes.
 * It starts with the kit's ConversationListAdapter; getConversationList().setAdapter(...) puts the
 * app's own adapter in its place.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout mList;
    private final V2TIMManager.Listener mStoreListener = new V2TIMManager.Listener() {
        @Override
        public void onConversationChanged() {
            mList.loadConversation();
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TUIKit.init(context);
        mList = new ConversationListLayout(context);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mList.setAdapter(new ConversationListAdapter());
    }

    public ConversationListLayout getConversationList() {
        return mList;
    }

    /** Deletes the conversation (and its messages) from the store. */
    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getInstance().deleteConversation(conversation.getId());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addListener(mStoreListener);
        mList.loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getInstance().removeListener(mStoreListener);
    }
}
