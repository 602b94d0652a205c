/*
 * Binds the my_conversation_adapter_layout layout, a LinearLayout root that contains an
 * EasySwipeMenuLayout along with content and right containers. It stores every needed child in a
 * final field. Both inflate paths hand the inflated root to bind. bind resolves each child in
 * turn, failing fast with the resource name of the first one missing, then builds the holder
 * through the private constructor. Fields are assigned once and never replaced, so a holder always
 * points at the views of the tree it was bound to.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

/**
 * bind is the only factory, so a holder exists only when all thirteen child lookups have
 * succeeded.
 */
public final class MyConversationAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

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
   * The swipe container from the EasySwipeMenuLayout library. It is found by the ID es, and its
   * declared type must match or the assignment throws ClassCastException.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  /**
   * Refers to the root LinearLayout itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView ivLogoHelper;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewLine;

  private MyConversationAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView conversationAtMsg,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull EasySwipeMenuLayout es,
      @NonNull LinearLayout itemLeft, @NonNull ImageView ivLogoHelper, @NonNull LinearLayout right,
      @NonNull TextView tvCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.content = content;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.es = es;
    this.itemLeft = itemLeft;
    this.ivLogoHelper = ivLogoHelper;
    this.right = right;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The result has no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false only supplies layout params. Adding the view to
    // the parent is left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_conversation_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConversationAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for lookup failures. Each step stores its ID in id
    // before checking for null, so the code after the block always reports the lookup that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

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
      UnreadCountTextView conversationUnread = rootView.findViewById(R.id.conversation_unread);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout es = rootView.findViewById(R.id.es);
      if (es == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not updated. If the root is of another type, a
      // ClassCastException is thrown here instead of the missing-view message.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.iv_logo_helper;
      ImageView ivLogoHelper = rootView.findViewById(R.id.iv_logo_helper);
      if (ivLogoHelper == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(R.id.right);
      if (right == null) {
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

      return new MyConversationAdapterLayoutBinding((LinearLayout) rootView, content,
          conversationAtMsg, conversationIcon, conversationLastMsg, conversationTime,
          conversationTitle, conversationUnread, es, itemLeft, ivLogoHelper, right, tvCount,
          viewLine);
    }
    // Example: if right is absent, content through iv_logo_helper are found and id becomes
    // R.id.right. The message then ends with that ID's package:type/entry name, and tv_count and
    // view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
