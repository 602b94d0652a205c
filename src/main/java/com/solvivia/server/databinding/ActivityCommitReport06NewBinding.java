/*
 * Holds typed references to the views of one screen layout, so callers reach them through fields
 * instead of looking up IDs again and again. A caller either inflates the layout with one of the
 * inflate overloads, which hand off to bind, or passes an already inflated root to bind directly.
 * bind looks up each required ID under the root in a fixed order and stops at the first one that
 * is absent, throwing with that ID's resource name. If every lookup succeeds, bind passes all the
 * views to the private constructor, which stores them in public final fields. The title-bar area
 * is kept as its own nested binding rather than as a raw view.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

/**
 * A view binding class for the layout activity_commit_report06_new.xml.
 */
public final class ActivityCommitReport06NewBinding implements ViewBinding {
  /**
   * The root passed to bind is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is public and final: it is assigned once in the constructor and never
   * reassigned, though callers can still change the state of the view it points to. Each one is
   * non-null because bind throws rather than construct when any lookup returns null.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * bind refers to R.id.cc_upload_wash_data by name, and every field here follows the same
   * camel-case mapping from its ID. Renaming an ID in the layout therefore breaks the matching
   * R.id reference in bind.
   */
  @NonNull
  public final ConstraintLayout ccUploadWashData;

  /**
   * EditTextField is a widget type from the project's ui.widgets package. In bind, the generic
   * result of findViewById is cast to it at the assignment, so a view with this ID but a different
   * class throws ClassCastException there instead of yielding null.
   */
  @NonNull
  public final EditTextField etPhone;

  /**
   * etTab13 and etTab14 are declared apart from the later etTab1 to etTab12 run, but they are
   * resolved in the same way. Declaration order has no effect on behavior; only the lookup order
   * in bind decides which missing ID is reported first.
   */
  @NonNull
  public final EditTextField etTab13;

  @NonNull
  public final EditTextField etTab14;

  @NonNull
  public final ImageView ivSign;

  /**
   * The ivTabEx fields cover suffixes 1 to 11 and 14, with no field for 12 or 13. Callers that
   * pick one of these views by number must treat 12 and 13 as absent.
   */
  @NonNull
  public final ImageView ivTabEx1;

  @NonNull
  public final ImageView ivTabEx10;

  @NonNull
  public final ImageView ivTabEx11;

  @NonNull
  public final ImageView ivTabEx14;

  @NonNull
  public final ImageView ivTabEx2;

  @NonNull
  public final ImageView ivTabEx3;

  @NonNull
  public final ImageView ivTabEx4;

  @NonNull
  public final ImageView ivTabEx5;

  @NonNull
  public final ImageView ivTabEx6;

  @NonNull
  public final ImageView ivTabEx7;

  @NonNull
  public final ImageView ivTabEx8;

  @NonNull
  public final ImageView ivTabEx9;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Typed as plain View, so a widget of any class with this ID is accepted and no cast in bind can
   * fail for it. The same holds for lineBottom and lineDelivery.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDelivery;

  /**
   * llInput is a LinearLayoutCompat from AppCompat, which is not a subclass of the
   * android.widget.LinearLayout used by the llTab fields. A layout element of the other class
   * under this ID fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llInput;

  /**
   * The logo fields are logo, logo2 to logo15 and logoDelivery. Like the other groups they are
   * ordered as strings, so logo10 through logo15 come before logo2.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo10;

  @NonNull
  public final ImageView logo11;

  @NonNull
  public final ImageView logo12;

  @NonNull
  public final ImageView logo13;

  @NonNull
  public final ImageView logo14;

  @NonNull
  public final ImageView logo15;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final ImageView logo5;

  @NonNull
  public final ImageView logo6;

  @NonNull
  public final ImageView logo7;

  @NonNull
  public final ImageView logo8;

  @NonNull
  public final ImageView logo9;

  @NonNull
  public final ImageView logoDelivery;

  /**
   * The RecyclerView fields are only located here. No adapter is set in this class, so each list
   * stays empty until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvProblem;

  /**
   * rvTab covers 1 to 12 and 14, with no rvTab13. The tvTab text views, by contrast, run without a
   * gap from 1 to 15.
   */
  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab10;

  @NonNull
  public final RecyclerView rvTab11;

  @NonNull
  public final RecyclerView rvTab12;

  @NonNull
  public final RecyclerView rvTab14;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final RecyclerView rvTab4;

  @NonNull
  public final RecyclerView rvTab5;

  @NonNull
  public final RecyclerView rvTab6;

  @NonNull
  public final RecyclerView rvTab7;

  @NonNull
  public final RecyclerView rvTab8;

  @NonNull
  public final RecyclerView rvTab9;

  @NonNull
  public final TextView tip;

  /**
   * This is not a view but the binding of the title-bar layout. bind produces it by passing the
   * view with ID topBg to NormalTitleBarFillSysWhiteBinding.bind, and that layout's children are
   * reached through this object.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  /**
   * tvTab1 to tvTab15 are separate views from tvTab01 to tvTab09 further down. Their IDs differ
   * (tv_tab1 versus tv_tab01), so the leading zero matters when choosing a field.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab10;

  @NonNull
  public final TextView tvTab11;

  @NonNull
  public final TextView tvTab12;

  @NonNull
  public final TextView tvTab13;

  @NonNull
  public final TextView tvTab14;

  @NonNull
  public final TextView tvTab15;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final TextView tvTab9;

  @NonNull
  public final TextView tvType;

  /**
   * Second run of EditTextField fields: 1 to 12 and 15 to 17 are here, while 13 and 14 are
   * declared near the top. The zero-padded etTab01 onward are different IDs again.
   */
  @NonNull
  public final EditTextField etTab1;

  @NonNull
  public final EditTextField etTab2;

  @NonNull
  public final EditTextField etTab3;

  @NonNull
  public final EditTextField etTab4;

  @NonNull
  public final EditTextField etTab5;

  @NonNull
  public final EditTextField etTab6;

  @NonNull
  public final EditTextField etTab7;

  @NonNull
  public final EditTextField etTab8;

  @NonNull
  public final EditTextField etTab9;

  @NonNull
  public final EditTextField etTab10;

  @NonNull
  public final EditTextField etTab11;

  @NonNull
  public final EditTextField etTab12;

  @NonNull
  public final EditTextField etTab15;

  @NonNull
  public final EditTextField etTab16;

  @NonNull
  public final EditTextField etTab17;

  /**
   * The zero-padded fields (01 to 06 and 09) map to et_tab01 and similar IDs. Each has an llTab
   * container and a tvTab label with the same suffix, but this class keeps no link between them,
   * so any grouping is for the caller to apply.
   */
  @NonNull
  public final EditTextField etTab01;

  @NonNull
  public final EditTextField etTab02;

  @NonNull
  public final EditTextField etTab03;

  @NonNull
  public final EditTextField etTab04;

  @NonNull
  public final EditTextField etTab05;

  @NonNull
  public final EditTextField etTab06;

  @NonNull
  public final EditTextField etTab09;

  /**
   * LinearLayout containers for suffixes 01 to 06 and 09, plus 10 to 14. The 10 to 14 ones share
   * their suffixes with etTab10 to etTab14 and tvTab10 to tvTab14 from the unpadded runs.
   */
  @NonNull
  public final LinearLayout llTab01;

  @NonNull
  public final LinearLayout llTab02;

  @NonNull
  public final LinearLayout llTab03;

  @NonNull
  public final LinearLayout llTab04;

  @NonNull
  public final LinearLayout llTab05;

  @NonNull
  public final LinearLayout llTab06;

  @NonNull
  public final LinearLayout llTab09;

  @NonNull
  public final LinearLayout llTab10;

  @NonNull
  public final LinearLayout llTab11;

  @NonNull
  public final LinearLayout llTab12;

  @NonNull
  public final LinearLayout llTab13;

  @NonNull
  public final LinearLayout llTab14;

  @NonNull
  public final TextView tvTab01;

  @NonNull
  public final TextView tvTab02;

  @NonNull
  public final TextView tvTab03;

  @NonNull
  public final TextView tvTab04;

  @NonNull
  public final TextView tvTab05;

  @NonNull
  public final TextView tvTab06;

  @NonNull
  public final TextView tvTab09;

  @NonNull
  public final TextView tvTab16;

  /**
   * Each yes and no option is a separate CheckBox view. Nothing in this class makes a pair
   * exclusive, so keeping at most one of them checked is left to the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbTab02Yes;

  @NonNull
  public final CheckBox cbTab02No;

  @NonNull
  public final CheckBox cbTab13Yes;

  @NonNull
  public final CheckBox cbTab13No;

  @NonNull
  public final CheckBox cbTabNoSee;

  /**
   * Looked up from the root like every other view. findViewById searches the whole subtree, and if
   * two views share an ID, the first one the search reaches is the one bound.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance. The parameters are positional and many
   * share a type (ImageView, TextView, EditTextField), so the argument list in bind must keep
   * exactly this order. Swapping two arguments of the same type still compiles but binds the wrong
   * views to the fields.
   */
  private ActivityCommitReport06NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccUploadWashData,
      @NonNull EditTextField etPhone, @NonNull EditTextField etTab13, @NonNull EditTextField etTab14,
      @NonNull ImageView ivSign, @NonNull ImageView ivTabEx1, @NonNull ImageView ivTabEx10,
      @NonNull ImageView ivTabEx11, @NonNull ImageView ivTabEx14, @NonNull ImageView ivTabEx2,
      @NonNull ImageView ivTabEx3, @NonNull ImageView ivTabEx4, @NonNull ImageView ivTabEx5,
      @NonNull ImageView ivTabEx6, @NonNull ImageView ivTabEx7, @NonNull ImageView ivTabEx8,
      @NonNull ImageView ivTabEx9, @NonNull ImageView ivWrite, @NonNull View line,
      @NonNull View lineBottom, @NonNull View lineDelivery, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logo, @NonNull ImageView logo10, @NonNull ImageView logo11,
      @NonNull ImageView logo12, @NonNull ImageView logo13, @NonNull ImageView logo14,
      @NonNull ImageView logo15, @NonNull ImageView logo2, @NonNull ImageView logo3,
      @NonNull ImageView logo4, @NonNull ImageView logo5, @NonNull ImageView logo6,
      @NonNull ImageView logo7, @NonNull ImageView logo8, @NonNull ImageView logo9,
      @NonNull ImageView logoDelivery, @NonNull RecyclerView rvProblem,
      @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab10, @NonNull RecyclerView rvTab11,
      @NonNull RecyclerView rvTab12, @NonNull RecyclerView rvTab14, @NonNull RecyclerView rvTab2,
      @NonNull RecyclerView rvTab3, @NonNull RecyclerView rvTab4, @NonNull RecyclerView rvTab5,
      @NonNull RecyclerView rvTab6, @NonNull RecyclerView rvTab7, @NonNull RecyclerView rvTab8,
      @NonNull RecyclerView rvTab9, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvCustomer,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvTab1,
      @NonNull TextView tvTab10, @NonNull TextView tvTab11, @NonNull TextView tvTab12,
      @NonNull TextView tvTab13, @NonNull TextView tvTab14, @NonNull TextView tvTab15,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5, @NonNull TextView tvTab6, @NonNull TextView tvTab7,
      @NonNull TextView tvTab8, @NonNull TextView tvTab9, @NonNull TextView tvType,
      @NonNull EditTextField etTab1, @NonNull EditTextField etTab2, @NonNull EditTextField etTab3,
      @NonNull EditTextField etTab4, @NonNull EditTextField etTab5, @NonNull EditTextField etTab6,
      @NonNull EditTextField etTab7, @NonNull EditTextField etTab8, @NonNull EditTextField etTab9,
      @NonNull EditTextField etTab10, @NonNull EditTextField etTab11,
      @NonNull EditTextField etTab12, @NonNull EditTextField etTab15,
      @NonNull EditTextField etTab16, @NonNull EditTextField etTab17,
      @NonNull EditTextField etTab01, @NonNull EditTextField etTab02,
      @NonNull EditTextField etTab03, @NonNull EditTextField etTab04,
      @NonNull EditTextField etTab05, @NonNull EditTextField etTab06,
      @NonNull EditTextField etTab09, @NonNull LinearLayout llTab01, @NonNull LinearLayout llTab02,
      @NonNull LinearLayout llTab03, @NonNull LinearLayout llTab04, @NonNull LinearLayout llTab05,
      @NonNull LinearLayout llTab06, @NonNull LinearLayout llTab09, @NonNull LinearLayout llTab10,
      @NonNull LinearLayout llTab11, @NonNull LinearLayout llTab12, @NonNull LinearLayout llTab13,
      @NonNull LinearLayout llTab14, @NonNull TextView tvTab01, @NonNull TextView tvTab02,
      @NonNull TextView tvTab03, @NonNull TextView tvTab04, @NonNull TextView tvTab05,
      @NonNull TextView tvTab06, @NonNull TextView tvTab09, @NonNull TextView tvTab16,
      @NonNull CheckBox cbTab02Yes, @NonNull CheckBox cbTab02No, @NonNull CheckBox cbTab13Yes,
      @NonNull CheckBox cbTab13No, @NonNull CheckBox cbTabNoSee, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlSign, @NonNull TextView tvSubmit) {
    // Each parameter is assigned to the field of the same name with no checks. The non-null
    // guarantee comes from bind and is not enforced here.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccUploadWashData = ccUploadWashData;
    this.etPhone = etPhone;
    this.etTab13 = etTab13;
    this.etTab14 = etTab14;
    this.ivSign = ivSign;
    this.ivTabEx1 = ivTabEx1;
    this.ivTabEx10 = ivTabEx10;
    this.ivTabEx11 = ivTabEx11;
    this.ivTabEx14 = ivTabEx14;
    this.ivTabEx2 = ivTabEx2;
    this.ivTabEx3 = ivTabEx3;
    this.ivTabEx4 = ivTabEx4;
    this.ivTabEx5 = ivTabEx5;
    this.ivTabEx6 = ivTabEx6;
    this.ivTabEx7 = ivTabEx7;
    this.ivTabEx8 = ivTabEx8;
    this.ivTabEx9 = ivTabEx9;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo10 = logo10;
    this.logo11 = logo11;
    this.logo12 = logo12;
    this.logo13 = logo13;
    this.logo14 = logo14;
    this.logo15 = logo15;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.logoDelivery = logoDelivery;
    this.rvProblem = rvProblem;
    this.rvTab1 = rvTab1;
    this.rvTab10 = rvTab10;
    this.rvTab11 = rvTab11;
    this.rvTab12 = rvTab12;
    this.rvTab14 = rvTab14;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.rvTab4 = rvTab4;
    this.rvTab5 = rvTab5;
    this.rvTab6 = rvTab6;
    this.rvTab7 = rvTab7;
    this.rvTab8 = rvTab8;
    this.rvTab9 = rvTab9;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab10 = tvTab10;
    this.tvTab11 = tvTab11;
    this.tvTab12 = tvTab12;
    this.tvTab13 = tvTab13;
    this.tvTab14 = tvTab14;
    this.tvTab15 = tvTab15;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.tvTab9 = tvTab9;
    this.tvType = tvType;
    this.etTab1 = etTab1;
    this.etTab2 = etTab2;
    this.etTab3 = etTab3;
    this.etTab4 = etTab4;
    this.etTab5 = etTab5;
    this.etTab6 = etTab6;
    this.etTab7 = etTab7;
    this.etTab8 = etTab8;
    this.etTab9 = etTab9;
    this.etTab10 = etTab10;
    this.etTab11 = etTab11;
    this.etTab12 = etTab12;
    this.etTab15 = etTab15;
    this.etTab16 = etTab16;
    this.etTab17 = etTab17;
    this.etTab01 = etTab01;
    this.etTab02 = etTab02;
    this.etTab03 = etTab03;
    this.etTab04 = etTab04;
    this.etTab05 = etTab05;
    this.etTab06 = etTab06;
    this.etTab09 = etTab09;
    this.llTab01 = llTab01;
    this.llTab02 = llTab02;
    this.llTab03 = llTab03;
    this.llTab04 = llTab04;
    this.llTab05 = llTab05;
    this.llTab06 = llTab06;
    this.llTab09 = llTab09;
    this.llTab10 = llTab10;
    this.llTab11 = llTab11;
    this.llTab12 = llTab12;
    this.llTab13 = llTab13;
    this.llTab14 = llTab14;
    this.tvTab01 = tvTab01;
    this.tvTab02 = tvTab02;
    this.tvTab03 = tvTab03;
    this.tvTab04 = tvTab04;
    this.tvTab05 = tvTab05;
    this.tvTab06 = tvTab06;
    this.tvTab09 = tvTab09;
    this.tvTab16 = tvTab16;
    this.cbTab02Yes = cbTab02Yes;
    this.cbTab02No = cbTab02No;
    this.cbTab13Yes = cbTab13Yes;
    this.cbTab13No = cbTab13No;
    this.cbTabNoSee = cbTabNoSee;
    this.imgBack = imgBack;
    this.rlSign = rlSign;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, layout parameters declared on
   * the layout's root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityCommitReport06NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCommitReport06NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout's own root. LayoutInflater returns the parent instead when it attaches the view
    // itself. parent is still passed so that layout parameters for the root are generated from it.
    View root = inflater.inflate(R.layout.activity_commit_report06_new, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation. bind then runs on the root, which finds the
      // same descendants whether or not it is attached.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout change that removes one of these IDs fails
    // here, at inflation time.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere. All lookups run before the cast to
   * ConstraintLayout. A root of the wrong type that holds every ID therefore throws
   * ClassCastException at the return, while a missing ID throws NullPointerException first.
   */
  @NonNull
  public static ActivityCommitReport06NewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each break missingId skips the rest of the block, including the return, and
    // resumes at the statements after it. At that point id still holds the ID that just failed.
    missingId: {
      // btnCommit is checked first. If it is missing along with other views, the message names
      // btnCommit's ID and none of the others.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_upload_wash_data;
      ConstraintLayout ccUploadWashData = rootView.findViewById(id);
      if (ccUploadWashData == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab13;
      EditTextField etTab13 = rootView.findViewById(id);
      if (etTab13 == null) {
        break missingId;
      }

      id = R.id.et_tab14;
      EditTextField etTab14 = rootView.findViewById(id);
      if (etTab14 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // Lookups follow field order, so the ivTabEx IDs are tried as 1, 10, 11, 14, 2 and so on. If
      // both iv_tab_ex_2 and iv_tab_ex_10 are missing, the error names iv_tab_ex_10.
      id = R.id.iv_tab_ex_1;
      ImageView ivTabEx1 = rootView.findViewById(id);
      if (ivTabEx1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_10;
      ImageView ivTabEx10 = rootView.findViewById(id);
      if (ivTabEx10 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_11;
      ImageView ivTabEx11 = rootView.findViewById(id);
      if (ivTabEx11 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_14;
      ImageView ivTabEx14 = rootView.findViewById(id);
      if (ivTabEx14 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_2;
      ImageView ivTabEx2 = rootView.findViewById(id);
      if (ivTabEx2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_3;
      ImageView ivTabEx3 = rootView.findViewById(id);
      if (ivTabEx3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_4;
      ImageView ivTabEx4 = rootView.findViewById(id);
      if (ivTabEx4 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_5;
      ImageView ivTabEx5 = rootView.findViewById(id);
      if (ivTabEx5 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_6;
      ImageView ivTabEx6 = rootView.findViewById(id);
      if (ivTabEx6 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_7;
      ImageView ivTabEx7 = rootView.findViewById(id);
      if (ivTabEx7 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_8;
      ImageView ivTabEx8 = rootView.findViewById(id);
      if (ivTabEx8 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_9;
      ImageView ivTabEx9 = rootView.findViewById(id);
      if (ivTabEx9 == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_delivery;
      View lineDelivery = rootView.findViewById(id);
      if (lineDelivery == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo10;
      ImageView logo10 = rootView.findViewById(id);
      if (logo10 == null) {
        break missingId;
      }

      id = R.id.logo11;
      ImageView logo11 = rootView.findViewById(id);
      if (logo11 == null) {
        break missingId;
      }

      id = R.id.logo12;
      ImageView logo12 = rootView.findViewById(id);
      if (logo12 == null) {
        break missingId;
      }

      id = R.id.logo13;
      ImageView logo13 = rootView.findViewById(id);
      if (logo13 == null) {
        break missingId;
      }

      id = R.id.logo14;
      ImageView logo14 = rootView.findViewById(id);
      if (logo14 == null) {
        break missingId;
      }

      id = R.id.logo15;
      ImageView logo15 = rootView.findViewById(id);
      if (logo15 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = rootView.findViewById(id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo5;
      ImageView logo5 = rootView.findViewById(id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo6;
      ImageView logo6 = rootView.findViewById(id);
      if (logo6 == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = rootView.findViewById(id);
      if (logo7 == null) {
        break missingId;
      }

      id = R.id.logo8;
      ImageView logo8 = rootView.findViewById(id);
      if (logo8 == null) {
        break missingId;
      }

      id = R.id.logo9;
      ImageView logo9 = rootView.findViewById(id);
      if (logo9 == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = rootView.findViewById(id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab10;
      RecyclerView rvTab10 = rootView.findViewById(id);
      if (rvTab10 == null) {
        break missingId;
      }

      id = R.id.rv_tab11;
      RecyclerView rvTab11 = rootView.findViewById(id);
      if (rvTab11 == null) {
        break missingId;
      }

      id = R.id.rv_tab12;
      RecyclerView rvTab12 = rootView.findViewById(id);
      if (rvTab12 == null) {
        break missingId;
      }

      id = R.id.rv_tab14;
      RecyclerView rvTab14 = rootView.findViewById(id);
      if (rvTab14 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = rootView.findViewById(id);
      if (rvTab3 == null) {
        break missingId;
      }

      id = R.id.rv_tab4;
      RecyclerView rvTab4 = rootView.findViewById(id);
      if (rvTab4 == null) {
        break missingId;
      }

      id = R.id.rv_tab5;
      RecyclerView rvTab5 = rootView.findViewById(id);
      if (rvTab5 == null) {
        break missingId;
      }

      id = R.id.rv_tab6;
      RecyclerView rvTab6 = rootView.findViewById(id);
      if (rvTab6 == null) {
        break missingId;
      }

      id = R.id.rv_tab7;
      RecyclerView rvTab7 = rootView.findViewById(id);
      if (rvTab7 == null) {
        break missingId;
      }

      id = R.id.rv_tab8;
      RecyclerView rvTab8 = rootView.findViewById(id);
      if (rvTab8 == null) {
        break missingId;
      }

      id = R.id.rv_tab9;
      RecyclerView rvTab9 = rootView.findViewById(id);
      if (rvTab9 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // topBg is found as a plain View because only its presence is checked here. Its typed
      // children are resolved by the nested binding on the next line.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before the lookups that follow it. Any exception raised by the nested bind therefore
      // propagates before a missing tv_customer or any later ID can be reported.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab10;
      TextView tvTab10 = rootView.findViewById(id);
      if (tvTab10 == null) {
        break missingId;
      }

      id = R.id.tv_tab11;
      TextView tvTab11 = rootView.findViewById(id);
      if (tvTab11 == null) {
        break missingId;
      }

      id = R.id.tv_tab12;
      TextView tvTab12 = rootView.findViewById(id);
      if (tvTab12 == null) {
        break missingId;
      }

      id = R.id.tv_tab13;
      TextView tvTab13 = rootView.findViewById(id);
      if (tvTab13 == null) {
        break missingId;
      }

      id = R.id.tv_tab14;
      TextView tvTab14 = rootView.findViewById(id);
      if (tvTab14 == null) {
        break missingId;
      }

      id = R.id.tv_tab15;
      TextView tvTab15 = rootView.findViewById(id);
      if (tvTab15 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      id = R.id.tv_tab8;
      TextView tvTab8 = rootView.findViewById(id);
      if (tvTab8 == null) {
        break missingId;
      }

      id = R.id.tv_tab9;
      TextView tvTab9 = rootView.findViewById(id);
      if (tvTab9 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.et_tab1;
      EditTextField etTab1 = rootView.findViewById(id);
      if (etTab1 == null) {
        break missingId;
      }

      id = R.id.et_tab2;
      EditTextField etTab2 = rootView.findViewById(id);
      if (etTab2 == null) {
        break missingId;
      }

      id = R.id.et_tab3;
      EditTextField etTab3 = rootView.findViewById(id);
      if (etTab3 == null) {
        break missingId;
      }

      id = R.id.et_tab4;
      EditTextField etTab4 = rootView.findViewById(id);
      if (etTab4 == null) {
        break missingId;
      }

      id = R.id.et_tab5;
      EditTextField etTab5 = rootView.findViewById(id);
      if (etTab5 == null) {
        break missingId;
      }

      id = R.id.et_tab6;
      EditTextField etTab6 = rootView.findViewById(id);
      if (etTab6 == null) {
        break missingId;
      }

      id = R.id.et_tab7;
      EditTextField etTab7 = rootView.findViewById(id);
      if (etTab7 == null) {
        break missingId;
      }

      id = R.id.et_tab8;
      EditTextField etTab8 = rootView.findViewById(id);
      if (etTab8 == null) {
        break missingId;
      }

      id = R.id.et_tab9;
      EditTextField etTab9 = rootView.findViewById(id);
      if (etTab9 == null) {
        break missingId;
      }

      id = R.id.et_tab10;
      EditTextField etTab10 = rootView.findViewById(id);
      if (etTab10 == null) {
        break missingId;
      }

      id = R.id.et_tab11;
      EditTextField etTab11 = rootView.findViewById(id);
      if (etTab11 == null) {
        break missingId;
      }

      id = R.id.et_tab12;
      EditTextField etTab12 = rootView.findViewById(id);
      if (etTab12 == null) {
        break missingId;
      }

      id = R.id.et_tab15;
      EditTextField etTab15 = rootView.findViewById(id);
      if (etTab15 == null) {
        break missingId;
      }

      id = R.id.et_tab16;
      EditTextField etTab16 = rootView.findViewById(id);
      if (etTab16 == null) {
        break missingId;
      }

      id = R.id.et_tab17;
      EditTextField etTab17 = rootView.findViewById(id);
      if (etTab17 == null) {
        break missingId;
      }

      // Lookups for zero-padded IDs come after the unpadded ones. et_tab01 and et_tab1 are
      // distinct resources, and both must exist for bind to succeed.
      id = R.id.et_tab01;
      EditTextField etTab01 = rootView.findViewById(id);
      if (etTab01 == null) {
        break missingId;
      }

      id = R.id.et_tab02;
      EditTextField etTab02 = rootView.findViewById(id);
      if (etTab02 == null) {
        break missingId;
      }

      id = R.id.et_tab03;
      EditTextField etTab03 = rootView.findViewById(id);
      if (etTab03 == null) {
        break missingId;
      }

      id = R.id.et_tab04;
      EditTextField etTab04 = rootView.findViewById(id);
      if (etTab04 == null) {
        break missingId;
      }

      id = R.id.et_tab05;
      EditTextField etTab05 = rootView.findViewById(id);
      if (etTab05 == null) {
        break missingId;
      }

      id = R.id.et_tab06;
      EditTextField etTab06 = rootView.findViewById(id);
      if (etTab06 == null) {
        break missingId;
      }

      id = R.id.et_tab09;
      EditTextField etTab09 = rootView.findViewById(id);
      if (etTab09 == null) {
        break missingId;
      }

      // The llTab lookups expect android.widget.LinearLayout. A LinearLayoutCompat or another
      // ViewGroup under one of these IDs fails the cast at the assignment.
      id = R.id.ll_tab01;
      LinearLayout llTab01 = rootView.findViewById(id);
      if (llTab01 == null) {
        break missingId;
      }

      id = R.id.ll_tab02;
      LinearLayout llTab02 = rootView.findViewById(id);
      if (llTab02 == null) {
        break missingId;
      }

      id = R.id.ll_tab03;
      LinearLayout llTab03 = rootView.findViewById(id);
      if (llTab03 == null) {
        break missingId;
      }

      id = R.id.ll_tab04;
      LinearLayout llTab04 = rootView.findViewById(id);
      if (llTab04 == null) {
        break missingId;
      }

      id = R.id.ll_tab05;
      LinearLayout llTab05 = rootView.findViewById(id);
      if (llTab05 == null) {
        break missingId;
      }

      id = R.id.ll_tab06;
      LinearLayout llTab06 = rootView.findViewById(id);
      if (llTab06 == null) {
        break missingId;
      }

      id = R.id.ll_tab09;
      LinearLayout llTab09 = rootView.findViewById(id);
      if (llTab09 == null) {
        break missingId;
      }

      id = R.id.ll_tab10;
      LinearLayout llTab10 = rootView.findViewById(id);
      if (llTab10 == null) {
        break missingId;
      }

      id = R.id.ll_tab11;
      LinearLayout llTab11 = rootView.findViewById(id);
      if (llTab11 == null) {
        break missingId;
      }

      id = R.id.ll_tab12;
      LinearLayout llTab12 = rootView.findViewById(id);
      if (llTab12 == null) {
        break missingId;
      }

      id = R.id.ll_tab13;
      LinearLayout llTab13 = rootView.findViewById(id);
      if (llTab13 == null) {
        break missingId;
      }

      id = R.id.ll_tab14;
      LinearLayout llTab14 = rootView.findViewById(id);
      if (llTab14 == null) {
        break missingId;
      }

      id = R.id.tv_tab01;
      TextView tvTab01 = rootView.findViewById(id);
      if (tvTab01 == null) {
        break missingId;
      }

      id = R.id.tv_tab02;
      TextView tvTab02 = rootView.findViewById(id);
      if (tvTab02 == null) {
        break missingId;
      }

      id = R.id.tv_tab03;
      TextView tvTab03 = rootView.findViewById(id);
      if (tvTab03 == null) {
        break missingId;
      }

      id = R.id.tv_tab04;
      TextView tvTab04 = rootView.findViewById(id);
      if (tvTab04 == null) {
        break missingId;
      }

      id = R.id.tv_tab05;
      TextView tvTab05 = rootView.findViewById(id);
      if (tvTab05 == null) {
        break missingId;
      }

      id = R.id.tv_tab06;
      TextView tvTab06 = rootView.findViewById(id);
      if (tvTab06 == null) {
        break missingId;
      }

      id = R.id.tv_tab09;
      TextView tvTab09 = rootView.findViewById(id);
      if (tvTab09 == null) {
        break missingId;
      }

      id = R.id.tv_tab16;
      TextView tvTab16 = rootView.findViewById(id);
      if (tvTab16 == null) {
        break missingId;
      }

      // Check boxes are only located; their checked state is neither read nor set here, so it
      // starts as the layout declares.
      id = R.id.cb_tab02_yes;
      CheckBox cbTab02Yes = rootView.findViewById(id);
      if (cbTab02Yes == null) {
        break missingId;
      }

      id = R.id.cb_tab02_no;
      CheckBox cbTab02No = rootView.findViewById(id);
      if (cbTab02No == null) {
        break missingId;
      }

      id = R.id.cb_tab13_yes;
      CheckBox cbTab13Yes = rootView.findViewById(id);
      if (cbTab13Yes == null) {
        break missingId;
      }

      id = R.id.cb_tab13_no;
      CheckBox cbTab13No = rootView.findViewById(id);
      if (cbTab13No == null) {
        break missingId;
      }

      id = R.id.cb_tab_no_see;
      CheckBox cbTabNoSee = rootView.findViewById(id);
      if (cbTabNoSee == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every ID above resolved to a view.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded. The
      // nested binding_topBg is passed in place of the raw topBg view. Arguments must line up one
      // for one with the constructor parameters.
      return new ActivityCommitReport06NewBinding((ConstraintLayout) rootView, btnCommit,
          ccUploadWashData, etPhone, etTab13, etTab14, ivSign, ivTabEx1, ivTabEx10, ivTabEx11,
          ivTabEx14, ivTabEx2, ivTabEx3, ivTabEx4, ivTabEx5, ivTabEx6, ivTabEx7, ivTabEx8, ivTabEx9,
          ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo10, logo11, logo12, logo13,
          logo14, logo15, logo2, logo3, logo4, logo5, logo6, logo7, logo8, logo9, logoDelivery,
          rvProblem, rvTab1, rvTab10, rvTab11, rvTab12, rvTab14, rvTab2, rvTab3, rvTab4, rvTab5,
          rvTab6, rvTab7, rvTab8, rvTab9, tip, binding_topBg, tvCustomer, tvPhone, tvSign, tvTab1,
          tvTab10, tvTab11, tvTab12, tvTab13, tvTab14, tvTab15, tvTab2, tvTab3, tvTab4, tvTab5,
          tvTab6, tvTab7, tvTab8, tvTab9, tvType,
          etTab1, etTab2, etTab3, etTab4, etTab5, etTab6, etTab7, etTab8, etTab9, etTab10, etTab11,
          etTab12, etTab15, etTab16, etTab17, etTab01, etTab02, etTab03, etTab04, etTab05, etTab06,
          etTab09, llTab01, llTab02, llTab03, llTab04, llTab05, llTab06, llTab09, llTab10, llTab11,
          llTab12, llTab13, llTab14, tvTab01, tvTab02, tvTab03, tvTab04, tvTab05, tvTab06, tvTab09,
          tvTab16, cbTab02Yes, cbTab02No, cbTab13Yes, cbTab13No, cbTabNoSee, imgBack, rlSign,
          tvSubmit);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // if rv_tab5 were missing, the message would end with :id/rv_tab5 after the resource package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, which keeps the @NonNull contract
    // of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
