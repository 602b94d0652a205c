/*
 * Builds and holds typed references to the views of the fragment_message layout, so callers do not
 * repeat id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each of the twelve required views in a fixed order, wraps the combg and sysbg subtrees in
 * their own MyConversationAdapterBinding, and passes everything to the private constructor. A
 * missing view stops construction with an exception naming that id, so a returned binding has
 * every field set.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccNotify;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This is a binding of the included combg subtree, not a View; its root and children are reached
   * through its own fields.
   */
  @NonNull
  public final MyConversationAdapterBinding combg;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * This uses the same binding type as combg but is bound from the separate sysbg subtree, so the
   * two hold different view instances.
   */
  @NonNull
  public final MyConversationAdapterBinding sysbg;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitle;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccNotify, @NonNull ImageView closeIcon,
      @NonNull MyConversationAdapterBinding combg, @NonNull ConversationLayout conversationLayout,
      @NonNull MyConversationAdapterBinding sysbg, @NonNull TextView tvAllRead,
      @NonNull TextView tvAllow, @NonNull TextView tvLine, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNotice, @NonNull TextView tvTitle, @NonNull View vTitle) {
    this.rootView = rootView;
    this.ccNotify = ccNotify;
    this.closeIcon = closeIcon;
    this.combg = combg;
    this.conversationLayout = conversationLayout;
    this.sysbg = sysbg;
    this.tvAllRead = tvAllRead;
    this.tvAllow = tvAllow;
    this.tvLine = tvLine;
    this.tvOpen = tvOpen;
    this.tvOpenNotice = tvOpenNotice;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is this layout's root,
    // which bind needs. addView below does the attaching, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first null wins. For example, if tv_line is absent, ccNotify through tvAllow are
      // found, id is left at R.id.tv_line and nothing after it is searched.
      id = R.id.cc_notify;
      ConstraintLayout ccNotify = rootView.findViewById(id);
      if (ccNotify == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.combg;
      View combg = rootView.findViewById(id);
      if (combg == null) {
        break missingId;
      }
      // The nested bind runs right after combg is found and can itself throw for a view missing
      // inside that subtree, before conversation_layout is checked.
      MyConversationAdapterBinding binding_combg = MyConversationAdapterBinding.bind(combg);

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.sysbg;
      View sysbg = rootView.findViewById(id);
      if (sysbg == null) {
        break missingId;
      }
      MyConversationAdapterBinding binding_sysbg = MyConversationAdapterBinding.bind(sysbg);

      id = R.id.tv_all_read;
      TextView tvAllRead = rootView.findViewById(id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException even when every id is present.
      return new FragmentMessageBinding((ConstraintLayout) rootView, ccNotify, closeIcon,
          binding_combg, conversationLayout, binding_sysbg, tvAllRead, tvAllow, tvLine, tvOpen,
          tvOpenNotice, tvTitle, vTitle);
    }
    // getResourceName turns the int id into its package:id/name form for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
