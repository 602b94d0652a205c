/*
 * Binds the dialog_feed_back layout: a content TextView, an ImageView background, a
 * LinearLayoutCompat button row, and cancel, title and tv_veritl TextViews. Either inflate
 * overload creates the layout and defers to bind. bind finds each child by ID and constructs the
 * binding only after all six lookups succeed. dialogBg and the root are the same view.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the return value is always the layout root. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // Each break carries id out of the block. If tv_cancel is missing, id is R.id.tv_cancel and
    // tv_title and tv_veritl are not searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ImageView contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // The root is cast here, between the contentBg and ll_btn lookups, so a root of another
      // class throws ClassCastException instead of the missing-view exception.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogFeedBackBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          llBtn, tvCancel, tvTitle, tvVeritl);
    }
    // The resource name lookup turns id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
