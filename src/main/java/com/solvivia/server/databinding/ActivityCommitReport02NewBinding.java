/*
 * Binds the views of the activity_commit_report02_new layout to typed final fields so callers
 * reach them without repeated lookups. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already have. bind looks up each
 * required view by ID in a fixed order, wraps the included title bar in its own binding, and
 * passes everything to the private constructor. If a lookup returns null, bind stops at that view
 * and throws with its resource name, so no binding is built from a failed lookup. getRoot returns
 * the same root view that bind received.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Instances come only from bind, because the constructor is private; every field is public and
 * final, so a binding keeps pointing at the views it was built with for its whole life.
 */
public final class ActivityCommitReport02NewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type; a root of any other
   * view type fails with ClassCastException at that cast, after every lookup has already
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab10;

  @NonNull
  public final EditTextField etTab2;

  /**
   * Found by the ID iv_check10_1; the field name drops the underscore, so ivCheck101 and
   * ivCheck102 correspond to iv_check10_1 and iv_check10_2, and the matching containers llCheck101
   * and llCheck102 follow the same pattern.
   */
  @NonNull
  public final ImageView ivCheck101;

  @NonNull
  public final ImageView ivCheck102;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTabEx1;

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
   * A plain View, as are lineBottom and lineDelivery, so only base View methods are available on
   * these three without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final LinearLayoutCompat llCheck101;

  @NonNull
  public final LinearLayoutCompat llCheck102;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logo;

  /**
   * Fields are ordered by their names as strings, so logo10 sits between logo and logo2, and
   * tvTab10 between tvTab1 and tvTab2; the constructor parameters and the lookups in bind follow
   * the same order.
   */
  @NonNull
  public final ImageView logo10;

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

  @NonNull
  public final RecyclerView rvTab1;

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
   * A nested binding for the included title bar rather than a View, so its child views are reached
   * through this object instead of through separate lookups here.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvCheck10;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab10;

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

  /**
   * Stores each argument unchanged and does no checks of its own; it relies on bind having
   * rejected every null lookup before it is called.
   */
  private ActivityCommitReport02NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditTextField etPhone, @NonNull EditTextField etTab10,
      @NonNull EditTextField etTab2, @NonNull ImageView ivCheck101, @NonNull ImageView ivCheck102,
      @NonNull ImageView ivSign, @NonNull ImageView ivTabEx1, @NonNull ImageView ivTabEx2,
      @NonNull ImageView ivTabEx3, @NonNull ImageView ivTabEx4, @NonNull ImageView ivTabEx5,
      @NonNull ImageView ivTabEx6, @NonNull ImageView ivTabEx7, @NonNull ImageView ivTabEx8,
      @NonNull ImageView ivTabEx9, @NonNull ImageView ivWrite, @NonNull View line,
      @NonNull View lineBottom, @NonNull View lineDelivery, @NonNull LinearLayoutCompat llCheck101,
      @NonNull LinearLayoutCompat llCheck102, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logo, @NonNull ImageView logo10, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logo6, @NonNull ImageView logo7, @NonNull ImageView logo8,
      @NonNull ImageView logo9, @NonNull ImageView logoDelivery, @NonNull RecyclerView rvTab1,
      @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab3, @NonNull RecyclerView rvTab4,
      @NonNull RecyclerView rvTab5, @NonNull RecyclerView rvTab6, @NonNull RecyclerView rvTab7,
      @NonNull RecyclerView rvTab8, @NonNull RecyclerView rvTab9, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvCheck10,
      @NonNull TextView tvCustomer, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull TextView tvTab1, @NonNull TextView tvTab10, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull TextView tvTab6, @NonNull TextView tvTab7, @NonNull TextView tvTab8,
      @NonNull TextView tvTab9) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.etTab10 = etTab10;
    this.etTab2 = etTab2;
    this.ivCheck101 = ivCheck101;
    this.ivCheck102 = ivCheck102;
    this.ivSign = ivSign;
    this.ivTabEx1 = ivTabEx1;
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
    this.llCheck101 = llCheck101;
    this.llCheck102 = llCheck102;
    this.llInput = llInput;
    this.logo = logo;
    this.logo10 = logo10;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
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
    this.tvCheck10 = tvCheck10;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab10 = tvTab10;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.tvTab9 = tvTab9;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting; it is the same object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the root is not attached anywhere; the caller must place it, for example by passing
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityCommitReport02NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport02NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches by hand below; inflating with true
    // would make the inflater return the parent instead of the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_commit_report02_new, parent, false);
    // When attachToParent is true a parent must also be supplied; with a null parent, the addView
    // call below is made on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it has been attached, since findViewById
    // searches the root and its descendants, not the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every ID listed below; findViewById
   * searches the root and all views beneath it, so IDs may sit at any depth.
   */
  @NonNull
  public static ActivityCommitReport02NewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A labeled block is used as a jump target: each failed lookup breaks out to the error code
    // after the block, while the success path returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // EditTextField is the project's own widget, and the assignment needs the view found under
      // et_phone to be of that type; a view of another type there fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab10;
      EditTextField etTab10 = rootView.findViewById(id);
      if (etTab10 == null) {
        break missingId;
      }

      id = R.id.et_tab2;
      EditTextField etTab2 = rootView.findViewById(id);
      if (etTab2 == null) {
        break missingId;
      }

      id = R.id.iv_check10_1;
      ImageView ivCheck101 = rootView.findViewById(id);
      if (ivCheck101 == null) {
        break missingId;
      }

      id = R.id.iv_check10_2;
      ImageView ivCheck102 = rootView.findViewById(id);
      if (ivCheck102 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // The nine iv_tab_ex IDs, like rv_tab1 to rv_tab9, are checked in ascending order, so if
      // several are missing, the lowest number is the one reported.
      id = R.id.iv_tab_ex_1;
      ImageView ivTabEx1 = rootView.findViewById(id);
      if (ivTabEx1 == null) {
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

      // Stored under the generic name line; bind assigns it with no type constraint beyond View,
      // so the layout may use any view class for this ID.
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

      id = R.id.ll_check10_1;
      LinearLayoutCompat llCheck101 = rootView.findViewById(id);
      if (llCheck101 == null) {
        break missingId;
      }

      id = R.id.ll_check10_2;
      LinearLayoutCompat llCheck102 = rootView.findViewById(id);
      if (llCheck102 == null) {
        break missingId;
      }

      // A LinearLayoutCompat is needed here, so changing this element to another layout class in
      // the XML means changing this type and the field type to match.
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

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = rootView.findViewById(id);
      if (rvTab1 == null) {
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

      // Looked up as a plain View because the ID marks an included layout whose views are bound
      // separately by the nested binding.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is built as soon as topBg is found, before the remaining text views are
      // checked, so its own lookups run even if a later ID below turns out to be missing.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      // From here the lookups cover the text views; tv_check10 has no numbered pair, unlike
      // iv_check10_1 and iv_check10_2 above.
      id = R.id.tv_check10;
      TextView tvCheck10 = rootView.findViewById(id);
      if (tvCheck10 == null) {
        break missingId;
      }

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

      // tv_tab10 is looked up before tv_tab2 to keep the string order used by the fields; the
      // order affects only which ID is reported when several are missing.
      id = R.id.tv_tab10;
      TextView tvTab10 = rootView.findViewById(id);
      if (tvTab10 == null) {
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

      // Arguments must match the constructor's parameter order exactly; many neighbours share a
      // type, so swapping two ImageViews or two TextViews still compiles but binds fields to the
      // wrong views.
      return new ActivityCommitReport02NewBinding((ConstraintLayout) rootView, btnCommit, etPhone,
          etTab10, etTab2, ivCheck101, ivCheck102, ivSign, ivTabEx1, ivTabEx2, ivTabEx3, ivTabEx4,
          ivTabEx5, ivTabEx6, ivTabEx7, ivTabEx8, ivTabEx9, ivWrite, line, lineBottom, lineDelivery,
          llCheck101, llCheck102, llInput, logo, logo10, logo2, logo3, logo4, logo5, logo6, logo7,
          logo8, logo9, logoDelivery, rvTab1, rvTab2, rvTab3, rvTab4, rvTab5, rvTab6, rvTab7,
          rvTab8, rvTab9, tip, binding_topBg, tvCheck10, tvCustomer, tvPhone, tvSign, tvTab1,
          tvTab10, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTab7, tvTab8, tvTab9);
    }
    // Reached only through a break, so id is the first ID in lookup order whose view was not
    // found; getResourceName turns it into the package:type/entry form, so a missing tv_tab9 is
    // reported with a name ending in id/tv_tab9.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to flag a required view that is absent from the inflated
    // layout; inflate passes it to its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
