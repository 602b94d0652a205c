/*
 * Stand-in for TUIKit (not published): the chat's message list. Each row shows the sender and the
 * text (own messages on the right); a long press on the text and a tap on the sender go to the
 * OnItemLongClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> mMessages = new ArrayList<>();
    private OnItemLongClickListener mListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        mListener = listener;
    }

    /** Menu of a message: copy its text. */
    public void showItemPopMenu(int position, final MessageInfo messageInfo, View view) {
        // The menu holds only a copy entry here; TUIKit's message menu also offers actions such as
        // delete and, for one's own messages, recall.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("\u590d\u5236");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getTimMessage().getText()));
            return true;
        });
        menu.show();
    }

    public void setMessages(List<V2TIMMessage> messages) {
        mMessages.clear();
        for (V2TIMMessage m : messages) mMessages.add(new MessageInfo(m));
        getAdapter().notifyDataSetChanged();
        if (!mMessages.isEmpty()) scrollToPosition(mMessages.size() - 1);
    }

    public void addMessage(V2TIMMessage message) {
        mMessages.add(new MessageInfo(message));
        getAdapter().notifyItemInserted(mMessages.size() - 1);
        scrollToPosition(mMessages.size() - 1);
    }

    private class MessageAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            int pad = Math.round(8 * c.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(c));
            row.addView(new TextView(c));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final MessageInfo info = mMessages.get(position);
            V2TIMMessage m = info.getTimMessage();
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(m.isSelf() ? Gravity.END : Gravity.START);
            TextView sender = (TextView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            sender.setText(m.getNickName() == null || m.getNickName().isEmpty() ? m.getSender() : m.getNickName());
            text.setText(m.getText());
            sender.setOnClickListener(v -> {
                if (mListener != null) mListener.onUserIconClick(v, holder.getAdapterPosition(), info);
            });
            text.setOnLongClickListener(v -> {
                if (mListener == null) return false;
                mListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
