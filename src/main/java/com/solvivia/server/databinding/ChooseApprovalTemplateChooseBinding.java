/*
 * Wraps the views of the choose_approval_template_choose layout in one object, so callers reach
 * them through typed fields instead of repeated lookups. Callers either use an inflate overload,
 * which loads the layout and then calls bind, or pass a root they already inflated straight to
 * bind. bind resolves each required view once, and the fields never change after that. getRoot
 * returns the top ConstraintLayout, which is the view to hand to a dialog or container.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ChooseApprovalTemplateChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvParent;

  private ChooseApprovalTemplateChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView ivClose, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvParent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivClose = ivClose;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // without attaching it. Attaching is a separate step below, and it dereferences parent when
    // attachToParent is true, so a null parent only works with false.
    View root = inflater.inflate(R.layout.choose_approval_template_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseApprovalTemplateChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      return new ChooseApprovalTemplateChooseBinding((ConstraintLayout) rootView, btnCommit,
          ivClose, rvChild, rvParent);
    }
    // Reached only when a lookup broke out, and id still holds that lookup's id. If both iv_close
    // and rv_child are absent, only iv_close is named, because rv_child is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
