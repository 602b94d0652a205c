/*
 * Holds typed references to the screen's views for adding a receiving account: a confirm button, a
 * container with its text, two EditTextField inputs, a divider, a tip text and an included white
 * title bar. inflate builds the layout without attaching, adds it to a parent on request, and
 * passes the root to bind. bind resolves the eight children in order, turns the title bar's root
 * into NormalTitleBarWhiteBinding, and reports the first missing id by its resource name in a
 * NullPointerException.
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
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityAddReceiveAccountBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmAdd;

  @NonNull
  public final ConstraintLayout chooseBank;

  @NonNull
  public final TextView chooseBankText;

  /**
   * Uses the app's EditTextField type, so the layout must declare that class for this id, or bind
   * fails when assigning it.
   */
  @NonNull
  public final EditTextField editCardNumber;

  @NonNull
  public final EditTextField editUserName;

  /**
   * Kept as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tip;

  /**
   * A binding object rather than a view, giving access to the included title bar's children.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private; bind is the only caller, and it passes a value for every argument only after all
   * lookups succeed.
   */
  private ActivityAddReceiveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmAdd, @NonNull ConstraintLayout chooseBank,
      @NonNull TextView chooseBankText, @NonNull EditTextField editCardNumber,
      @NonNull EditTextField editUserName, @NonNull View lineBottom, @NonNull TextView tip,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnConfirmAdd = btnConfirmAdd;
    this.chooseBank = chooseBank;
    this.chooseBankText = chooseBankText;
    this.editCardNumber = editCardNumber;
    this.editUserName = editUserName;
    this.lineBottom = lineBottom;
    this.tip = tip;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReceiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and calls addView itself, so bind receives the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_receive_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReceiveAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id assigned just before a failed lookup is what the code after this block reports, so
    // the message names the first missing view.
    missingId: {
      id = R.id.btnConfirmAdd;
      Button btnConfirmAdd = rootView.findViewById(id);
      if (btnConfirmAdd == null) {
        break missingId;
      }

      id = R.id.chooseBank;
      ConstraintLayout chooseBank = rootView.findViewById(id);
      if (chooseBank == null) {
        break missingId;
      }

      id = R.id.chooseBankText;
      TextView chooseBankText = rootView.findViewById(id);
      if (chooseBankText == null) {
        break missingId;
      }

      id = R.id.editCardNumber;
      EditTextField editCardNumber = rootView.findViewById(id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.editUserName;
      EditTextField editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Wrapped only after the title bar's root was found; callers reach its children through
      // topBg.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // Every local is non-null here, and the arguments follow the constructor's order.
      return new ActivityAddReceiveAccountBinding((ConstraintLayout) rootView, btnConfirmAdd,
          chooseBank, chooseBankText, editCardNumber, editUserName, lineBottom, tip, binding_topBg);
    }
    // Turns the numeric id into a name of the form package:id/name, for example ending in
    // chooseBank, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
