/*
 * Binds the five views of the layout activity_sign_write, three buttons, a HandwritingBoardView
 * and a note text, to typed fields. inflate creates the layout and calls bind. bind finds each id
 * below the root and builds the object through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.function.view.HandwritingBoardView;

public final class ActivitySignWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnSignCancel;

  @NonNull
  public final Button btnSignConfirm;

  @NonNull
  public final HandwritingBoardView llSignPanel;

  @NonNull
  public final TextView tvNote;

  /**
   * Private and reached only from bind, after every view has been found, so none of the five
   * fields is ever null.
   */
  private ActivitySignWriteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRedo,
      @NonNull Button btnSignCancel, @NonNull Button btnSignConfirm,
      @NonNull HandwritingBoardView llSignPanel, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnRedo = btnRedo;
    this.btnSignCancel = btnSignCancel;
    this.btnSignConfirm = btnSignConfirm;
    this.llSignPanel = llSignPanel;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, comes back and is
    // searched by bind. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_sign_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the id being tried. A break leaves the block with the id that was just found
    // missing, which becomes the subject of the exception.
    missingId: {
      id = R.id.btn_redo;
      Button btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_sign_cancel;
      Button btnSignCancel = rootView.findViewById(id);
      if (btnSignCancel == null) {
        break missingId;
      }

      id = R.id.btn_sign_confirm;
      Button btnSignConfirm = rootView.findViewById(id);
      if (btnSignConfirm == null) {
        break missingId;
      }

      id = R.id.ll_sign_panel;
      // The panel must be a HandwritingBoardView or a subclass, or the assignment throws
      // ClassCastException.
      HandwritingBoardView llSignPanel = rootView.findViewById(id);
      if (llSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast.
      return new ActivitySignWriteBinding((ConstraintLayout) rootView, btnRedo, btnSignCancel,
          btnSignConfirm, llSignPanel, tvNote);
    }
    // If btn_redo is absent, the message ends in id/btn_redo, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
