/*
 * Stand-in for TUIKit (not published): binds the conversation rows. The kit's own rows are
 * ConversationCommonHolder (avatar, title, last message, unread badge); subclasses may make their
 * own holders. Text sizes 0 mean "keep the row's own size".
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View type of a common (C2C) conversation row: every conversation of the store. */
    public static final int ITEM_TYPE_COMMON = 1;

    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener mOnItemClickListener;
    private ConversationListLayout.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setDataSource(List<ConversationInfo> conversations) {
        mDataSource.clear();
        mDataSource.addAll(conversations);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_COMMON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConversationCommonHolder holder = new ConversationCommonHolder(parent.getContext());
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ConversationInfo info = getItem(position);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position, info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener == null) return false;
            mOnItemLongClickListener.OnItemLongClick(v, position, info);
            return true;
        });
        ((ConversationBaseHolder) holder).layoutViews(info, position);
    }

    /**
     * Always 0 in this stub, so rows keep their own text size; TUIKit's adapter instead returns
     * the size given to its setItemTopTextSize, and likewise for the bottom and date sizes below.
     */
    public int getItemTopTextSize() {
        return 0;
    }

    public int getItemBottomTextSize() {
        return 0;
    }

    public int getItemDateTextSize() {
        return 0;
    }
}
