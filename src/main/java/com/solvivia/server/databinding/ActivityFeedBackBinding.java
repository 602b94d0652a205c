/*
 * Gathers the fifteen required children of one inflated layout, among them three CheckedTextViews,
 * an EditText, an EditTextField, a RecyclerView and a nested title-bar binding, into final fields
 * of one object. Both inflate overloads end in bind, which looks each id up in declaration order,
 * casts it to the field's class and builds the object only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the first missing id. The object holds references
 * only, so state such as text or checked flags lives in the views themselves.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNumbers;

  @NonNull
  public final Button btnconform;

  @NonNull
  public final EditText editDetailInfo;

  @NonNull
  public final EditTextField etContant;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nowNumbers;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final CheckedTextView tvType1;

  @NonNull
  public final CheckedTextView tvType2;

  @NonNull
  public final CheckedTextView tvType3;

  @NonNull
  public final TextView tvUpload;

  /**
   * With seven TextView and three CheckedTextView parameters, a swapped argument would still
   * compile, so the call at the end of bind must keep this exact order.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNumbers,
      @NonNull Button btnconform, @NonNull EditText editDetailInfo,
      @NonNull EditTextField etContant, @NonNull TextView line, @NonNull TextView nowNumbers,
      @NonNull RecyclerView rvPhoto, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvDescribe, @NonNull TextView tvPhone, @NonNull TextView tvProType,
      @NonNull CheckedTextView tvType1, @NonNull CheckedTextView tvType2,
      @NonNull CheckedTextView tvType3, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.allNumbers = allNumbers;
    this.btnconform = btnconform;
    this.editDetailInfo = editDetailInfo;
    this.etContant = etContant;
    this.line = line;
    this.nowNumbers = nowNumbers;
    this.rvPhoto = rvPhoto;
    this.topBg = topBg;
    this.tvDescribe = tvDescribe;
    this.tvPhone = tvPhone;
    this.tvProType = tvProType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater shapes the root's layout params only; attaching happens
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.allNumbers;
      TextView allNumbers = (TextView) rootView.findViewById(id);
      if (allNumbers == null) {
        break missingId;
      }

      id = R.id.btnconform;
      Button btnconform = (Button) rootView.findViewById(id);
      if (btnconform == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      EditText editDetailInfo = (EditText) rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.et_contant;
      // Any view under this id that is not an EditTextField fails the cast with
      // ClassCastException, which bind does not catch, so that case never reaches the missing-id
      // message.
      EditTextField etContant = (EditTextField) rootView.findViewById(id);
      if (etContant == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nowNumbers;
      TextView nowNumbers = (TextView) rootView.findViewById(id);
      if (nowNumbers == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Found as a plain View because it is wrapped by NormalTitleBarWhiteBinding.bind instead of
      // being stored directly; seven lookups precede it and seven follow.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pro_type;
      TextView tvProType = (TextView) rootView.findViewById(id);
      if (tvProType == null) {
        break missingId;
      }

      // Each of the three type views is cast to CheckedTextView, so the layout must declare them
      // with that class or a subclass of it.
      id = R.id.tv_type_1;
      CheckedTextView tvType1 = (CheckedTextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      CheckedTextView tvType2 = (CheckedTextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      CheckedTextView tvType3 = (CheckedTextView) rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all fifteen children were found; rootView itself becomes the root
      // returned by getRoot.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, allNumbers, btnconform,
          editDetailInfo, etContant, line, nowNumbers, rvPhoto, binding_topBg, tvDescribe, tvPhone,
          tvProType, tvType1, tvType2, tvType3, tvUpload);
    }
    // Example: if rv_photo were absent, id would hold R.id.rv_photo here and the exception would
    // name rv_photo even if tv_upload were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
