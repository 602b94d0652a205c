/*
 * Binds the my_conversation_adapter layout, whose root is a LinearLayout, into one object that
 * holds every needed child view in a final field. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up each child in a fixed order with findViewById, which
 * searches the root and all its descendants. It stops at the first absent child and throws with
 * that view's resource name. If every child is found, it returns the holder, and its fields never
 * change afterwards.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class MyConversationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * Not a separate child: this is the root LinearLayout itself, the same instance that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivLogoHelper;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewLine;

  private MyConversationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAtMsg, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull LinearLayout itemLeft, @NonNull ImageView ivLogoHelper, @NonNull TextView tvCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
    this.ivLogoHelper = ivLogoHelper;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view itself. The
    // attach happens below, which means parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.my_conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out if the view is null. Control
    // reaches the code after the block only on a failure, and id then names the view that failed.
    missingId: {
      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = rootView.findViewById(R.id.conversation_at_msg);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(R.id.conversation_icon);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = rootView.findViewById(R.id.conversation_last_msg);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = rootView.findViewById(R.id.conversation_time);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = rootView.findViewById(R.id.conversation_title);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      // The declared type matters: if the view with this ID is not an UnreadCountTextView, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      UnreadCountTextView conversationUnread = rootView.findViewById(R.id.conversation_unread);
      if (conversationUnread == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left unchanged. A root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_logo_helper;
      ImageView ivLogoHelper = rootView.findViewById(R.id.iv_logo_helper);
      if (ivLogoHelper == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new MyConversationAdapterBinding((LinearLayout) rootView, conversationAtMsg,
          conversationIcon, conversationLastMsg, conversationTime, conversationTitle,
          conversationUnread, itemLeft, ivLogoHelper, tvCount, viewLine);
    }
    // Example: if conversation_time is absent, the first three lookups succeed and id is
    // R.id.conversation_time. getResourceName then returns a package:type/entry string ending in
    // id/conversation_time, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
