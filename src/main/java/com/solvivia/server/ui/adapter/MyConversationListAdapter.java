/*
 * Extends the chat kit's conversation list adapter so that every row except view type 2 uses a
 * swipe-menu layout with a delete button, and reports row clicks, long clicks and deletes to
 * listeners kept in this class. onCreateViewHolder picks the layout and gives the holder a
 * reference back to this adapter, and onBindViewHolder attaches the listeners before the holder's
 * own layoutViews fills the row. Listeners are attached only if they are non-null at bind time, so
 * they must be set before rows are bound. Text sizes, avatar radius and the unread-dot flag are
 * stored here and exposed through getters.
 */
package com.solvivia.server.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.function.message.MyConversationCustomHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCustomHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class MyConversationListAdapter extends ConversationListAdapter {
    private int mTopTextSize;
    private int mBottomTextSize;
    private int mDateTextSize;
    private int mItemAvatarRadius;
    /**
     * The unread dot is on by default; disableItemUnreadDot(true) turns it off.
     */
    private boolean mHasShowUnreadDot = true;
    private ConversationListLayout.OnItemClickListener mOnItemClickListener;
    private ConversationListLayout.OnItemLongClickListener mOnItemLongClickListener;

    public MyConversationListAdapter() {
        // The default avatar radius is 100 dp converted to pixels; setItemAvatarRadius replaces it
        // with a raw value.
        this.mItemAvatarRadius = ScreenUtil.getPxByDp(100);
    }

    @Override
    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        // The listener is kept in this class because onBindViewHolder reads this field; a listener
        // set after rows are bound reaches only rows bound later.
        mOnItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOndeleteClickLisstener(OndeleteClickLisstener ondeleteClickLisstener) {
        // A null listener leaves the delete button with no click handler on rows bound afterwards.
        this.ondeleteClickLisstener = ondeleteClickLisstener;
    }

    private OndeleteClickLisstener ondeleteClickLisstener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The inflater is built from the application context, not from the parent's context.
        LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        // view type 2: custom conversation item
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.conversation_custom_adapter, parent, false);
            holder = new ConversationCustomHolder(view);
        } else {
            View view = inflater.inflate(R.layout.my_conversation_adapter_layout, parent, false);
            holder = new MyConversationCustomHolder(view);
        }
        ((ConversationBaseHolder) holder).setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ConversationInfo conversationInfo = getItem(position);
        ConversationBaseHolder baseHolder = (ConversationBaseHolder) holder;
        // Type 2 rows use the plain custom layout, which has no swipe menu, so none of the
        // listeners below are attached to them.
        if (getItemViewType(position) != 2) {
            // The swipe container is used only to close the menu through resetStatus after a
            // content click or a delete.
            EasySwipeMenuLayout easySwipeMenuLayout = holder.itemView.findViewById(R.id.es);
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, position, conversationInfo);
                    }
                });
                LinearLayout content = holder.itemView.findViewById(R.id.content);
                // A click on the content area reports the item and also closes the swipe menu; a
                // click elsewhere on the row only reports it.
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position, conversationInfo);
                        easySwipeMenuLayout.resetStatus();
                    }
                });
            }
            if (mOnItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mOnItemLongClickListener.OnItemLongClick(view, position, conversationInfo);
                        // Returning true consumes the long press, so no click is sent after it.
                        return true;
                    }
                });
            }
            if (ondeleteClickLisstener != null) {
                LinearLayout deletelin = holder.itemView.findViewById(R.id.right);
                deletelin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when the row was bound.
                        ondeleteClickLisstener.onDeleteClick(position, conversationInfo);
                        easySwipeMenuLayout.resetStatus();
                    }
                });

            }

        }


        // This runs for every view type, after any listeners are attached.
        baseHolder.layoutViews(conversationInfo, position);
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        // Only ConversationCommonHolder rows have their icon background cleared when recycled.
        if (holder instanceof ConversationCommonHolder) {
            ((ConversationCommonHolder) holder).conversationIconView.setBackground(null);
        }
    }


    public void setItemTopTextSize(int size) {
        mTopTextSize = size;
    }

    public int getItemTopTextSize() {
        return mTopTextSize;
    }

    public void setItemBottomTextSize(int size) {
        mBottomTextSize = size;
    }

    public int getItemBottomTextSize() {
        return mBottomTextSize;
    }

    public void setItemDateTextSize(int size) {
        mDateTextSize = size;
    }

    public int getItemDateTextSize() {
        return mDateTextSize;
    }

    public void setItemAvatarRadius(int radius) {
        mItemAvatarRadius = radius;
    }

    public int getItemAvatarRadius() {
        return mItemAvatarRadius;
    }

    public void disableItemUnreadDot(boolean disable) {
        // The flag is stored inverted, so hasItemUnreadDot returns the opposite of the last
        // argument.
        mHasShowUnreadDot = !disable;
    }

    public boolean hasItemUnreadDot() {
        return mHasShowUnreadDot;
    }

    /**
     * 删除点击事件
     */
    public interface OndeleteClickLisstener {
        void onDeleteClick(int postion, ConversationInfo conversationInfo);
    }
}
