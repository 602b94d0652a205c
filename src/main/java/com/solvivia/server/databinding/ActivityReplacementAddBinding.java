/*
 * Binds the views of the activity_replacement_add layout, including a ReplacementCounter widget,
 * to final typed fields. inflate builds the tree from that layout and passes its root to bind.
 * bind finds each of the ten required children by id, in a fixed order, and constructs the
 * instance only when none is missing. A missing id stops the lookups at that point and raises a
 * NullPointerException carrying that id's resource name. getRoot returns the ConstraintLayout root
 * that bind received.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.ReplacementCounter;

public final class ActivityReplacementAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final EditText editReplacementType;

  /**
   * Declared with the custom ReplacementCounter type rather than View, so callers get that class's
   * API without casting.
   */
  @NonNull
  public final ReplacementCounter numBg;

  @NonNull
  public final View numLogo;

  @NonNull
  public final TextView numTip;

  @NonNull
  public final View outSide;

  @NonNull
  public final View sendLogo;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final TextView title;

  private ActivityReplacementAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout contentBg,
      @NonNull EditText editReplacementType, @NonNull ReplacementCounter numBg,
      @NonNull View numLogo, @NonNull TextView numTip, @NonNull View outSide,
      @NonNull View sendLogo, @NonNull TextView sendTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentBg = contentBg;
    this.editReplacementType = editReplacementType;
    this.numBg = numBg;
    this.numLogo = numLogo;
    this.numTip = numTip;
    this.outSide = outSide;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the returned root
    // is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_replacement_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it holds the id whose view was not found.
    // Example: if btnConfirm and title are both absent, the first step breaks and only btnConfirm
    // is reported, since checking stops at the first miss.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.editReplacementType;
      EditText editReplacementType = rootView.findViewById(id);
      if (editReplacementType == null) {
        break missingId;
      }

      id = R.id.numBg;
      // findViewById is generic, so if the view under numBg is some other View type, this
      // assignment throws ClassCastException instead of reaching the null check.
      ReplacementCounter numBg = rootView.findViewById(id);
      if (numBg == null) {
        break missingId;
      }

      id = R.id.numLogo;
      View numLogo = rootView.findViewById(id);
      if (numLogo == null) {
        break missingId;
      }

      id = R.id.numTip;
      TextView numTip = rootView.findViewById(id);
      if (numTip == null) {
        break missingId;
      }

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      View sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all ten lookups pass. The root cast fails with ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityReplacementAddBinding((ConstraintLayout) rootView, btnConfirm, contentBg,
          editReplacementType, numBg, numLogo, numTip, outSide, sendLogo, sendTip, title);
    }
    // Converts the id left over from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
