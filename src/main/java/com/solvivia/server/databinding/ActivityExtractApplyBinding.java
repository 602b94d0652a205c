/*
 * Gives the withdrawal-apply screen's code typed, final references to the input field, button,
 * texts and list of its layout, plus a nested binding for the white title bar. Both inflate
 * overloads build the layout and hand its root to bind, which callers with an inflated root may
 * call directly. bind checks nineteen ids in a fixed order, stops at the first absent one, and
 * throws with its resource name. Otherwise it passes every view to the private constructor, so a
 * returned binding never holds a null field.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityExtractApplyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so the layout's
   * root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnBg;

  /**
   * Holds the EditText found under editValue; the lookup's result is cast to EditText on
   * assignment in bind.
   */
  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView extractAll;

  @NonNull
  public final TextView extractFeeTip;

  @NonNull
  public final TextView extractTip;

  @NonNull
  public final TextView extractValue;

  @NonNull
  public final TextView inroduceContent;

  @NonNull
  public final TextView inroduceContent2;

  @NonNull
  public final TextView inroduceContent3;

  @NonNull
  public final TextView inroduceContent4;

  @NonNull
  public final TextView inroduceTitle;

  @NonNull
  public final LinearLayout itemAddAcount;

  /**
   * line and line1 are typed as plain View, so any view class under those ids passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView titleTip;

  /**
   * Holds the nested binding built around the topBg view, through which the title bar's own
   * children are reached.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView valueTip;

  /**
   * Only bind calls this, after all nineteen lookups succeeded. Many neighbouring parameters are
   * TextViews, so the order must match bind's argument list exactly. A swap would still compile
   * but would put views in the wrong fields.
   */
  private ActivityExtractApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnBg, @NonNull EditText editValue, @NonNull TextView extractAll,
      @NonNull TextView extractFeeTip, @NonNull TextView extractTip, @NonNull TextView extractValue,
      @NonNull TextView inroduceContent, @NonNull TextView inroduceContent2,
      @NonNull TextView inroduceContent3, @NonNull TextView inroduceContent4,
      @NonNull TextView inroduceTitle, @NonNull LinearLayout itemAddAcount, @NonNull View line,
      @NonNull View line1, @NonNull RecyclerView recy, @NonNull TextView titleTip,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView valueTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnBg = btnBg;
    this.editValue = editValue;
    this.extractAll = extractAll;
    this.extractFeeTip = extractFeeTip;
    this.extractTip = extractTip;
    this.extractValue = extractValue;
    this.inroduceContent = inroduceContent;
    this.inroduceContent2 = inroduceContent2;
    this.inroduceContent3 = inroduceContent3;
    this.inroduceContent4 = inroduceContent4;
    this.inroduceTitle = inroduceTitle;
    this.itemAddAcount = itemAddAcount;
    this.line = line;
    this.line1 = line1;
    this.recy = recy;
    this.titleTip = titleTip;
    this.topBg = topBg;
    this.valueTip = valueTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_extract_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractApplyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn;
      // findViewById searches the root and its descendants. Its result is cast to Button on
      // assignment, so a view of another class under this id throws a ClassCastException instead
      // of reaching the break.
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnBg;
      LinearLayout btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.extractAll;
      TextView extractAll = rootView.findViewById(id);
      if (extractAll == null) {
        break missingId;
      }

      id = R.id.extractFeeTip;
      TextView extractFeeTip = rootView.findViewById(id);
      if (extractFeeTip == null) {
        break missingId;
      }

      id = R.id.extractTip;
      TextView extractTip = rootView.findViewById(id);
      if (extractTip == null) {
        break missingId;
      }

      id = R.id.extractValue;
      TextView extractValue = rootView.findViewById(id);
      if (extractValue == null) {
        break missingId;
      }

      id = R.id.inroduceContent;
      TextView inroduceContent = rootView.findViewById(id);
      if (inroduceContent == null) {
        break missingId;
      }

      id = R.id.inroduceContent2;
      TextView inroduceContent2 = rootView.findViewById(id);
      if (inroduceContent2 == null) {
        break missingId;
      }

      id = R.id.inroduceContent3;
      TextView inroduceContent3 = rootView.findViewById(id);
      if (inroduceContent3 == null) {
        break missingId;
      }

      id = R.id.inroduceContent4;
      TextView inroduceContent4 = rootView.findViewById(id);
      if (inroduceContent4 == null) {
        break missingId;
      }

      id = R.id.inroduceTitle;
      TextView inroduceTitle = rootView.findViewById(id);
      if (inroduceTitle == null) {
        break missingId;
      }

      id = R.id.itemAddAcount;
      LinearLayout itemAddAcount = rootView.findViewById(id);
      if (itemAddAcount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.titleTip;
      TextView titleTip = rootView.findViewById(id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is created as soon as topBg is found, so anything it throws propagates
      // before valueTip, the last id, is checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.valueTip;
      TextView valueTip = rootView.findViewById(id);
      if (valueTip == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null.
      return new ActivityExtractApplyBinding((ConstraintLayout) rootView, btn, btnBg, editValue,
          extractAll, extractFeeTip, extractTip, extractValue, inroduceContent, inroduceContent2,
          inroduceContent3, inroduceContent4, inroduceTitle, itemAddAcount, line, line1, recy,
          titleTip, binding_topBg, valueTip);
    }
    // Only a break reaches here, and id holds the failed lookup. For example, if valueTip is
    // absent, every other view was already found, id equals R.id.valueTip, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
