/* Stand-in for TUIKit (not published): the conversation list (a RecyclerView) inside ConversationLayout. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private ConversationListAdapter mAdapter;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Shows the store's conversations through adapter (the app may pass its own subclass). */
    public void setAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
        loadConversation();
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mAdapter.setOnItemLongClickListener(listener);
    }

    /** Reloads the logged-in user's conversations from the store. */
    public void loadConversation() {
        if (mAdapter == null) return;
        List<ConversationInfo> rows = new ArrayList<>();
        for (V2TIMConversation c : V2TIMManager.getInstance().getConversationList()) rows.add(new ConversationInfo(c));
        mAdapter.setDataSource(rows);
    }
}
