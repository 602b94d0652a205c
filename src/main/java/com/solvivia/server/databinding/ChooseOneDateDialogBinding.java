/*
 * Binds the choose_one_date_dialog layout, which needs just a MyDateTimePicker and a submit text
 * view under a ConstraintLayout root. Callers either inflate it, which routes through bind, or
 * bind a root they already have. bind checks both views and throws on the first one it cannot
 * find, so a returned binding always holds both.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MyDateTimePicker;

public final class ChooseOneDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyDateTimePicker dateTimePicker;

  @NonNull
  public final TextView tvSubmit;

  private ChooseOneDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimePicker dateTimePicker, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOneDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOneDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView below runs when
    // attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.choose_one_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOneDateDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dateTimePicker;
      MyDateTimePicker dateTimePicker = rootView.findViewById(id);
      if (dateTimePicker == null) {
        break missingId;
      }

      // This lookup is checked second, so if both views are missing, the error names
      // dateTimePicker and this lookup never runs.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ChooseOneDateDialogBinding((ConstraintLayout) rootView, dateTimePicker, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
