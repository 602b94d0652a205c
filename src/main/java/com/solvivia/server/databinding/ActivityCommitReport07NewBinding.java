/*
 * Holds typed references to the views of the activity_commit_report_07_new layout, so callers can
 * use fields instead of repeated id lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind. They can also call bind directly on
 * a view tree that already holds the layout. bind looks up each required id under the root in a
 * fixed order. It either builds the object with every view found or throws, naming the first id it
 * could not find. Once built, the instance keeps only its final fields and does no further work.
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
 * Final, with a private constructor, so the static bind method is the only way to get an instance,
 * and every instance has passed all of bind's checks.
 */
public final class ActivityCommitReport07NewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. Its type is fixed by the cast in bind, so
     * the layout's top-level element must be a ConstraintLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once in the constructor, and bind only reaches the
     * constructor after every lookup returned non-null, so none of these references is null for
     * the life of the instance. Each field's type must match the view class the layout declares
     * for that id. A mismatch surfaces as a ClassCastException at the matching assignment in bind,
     * not here.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final ConstraintLayout ccCompany;

    @NonNull
    public final ConstraintLayout ccDetail;

    @NonNull
    public final ConstraintLayout ccLogistics;

    @NonNull
    public final ConstraintLayout equipmentAddress;

    @NonNull
    public final TextView etCompany;

    @NonNull
    public final EditTextField etLogistics;

    @NonNull
    public final EditTextField etPhone;

    @NonNull
    public final EditTextField etTab2;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final ImageView ivTabEx2;

    @NonNull
    public final ImageView ivWrite;

    /**
     * Plain View fields such as this one are only required to exist. No particular widget class is
     * checked for them.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineDelivery;

    @NonNull
    public final LinearLayoutCompat llInput;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView logo2;

    @NonNull
    public final ImageView logo5;

    @NonNull
    public final ImageView logo6;

    @NonNull
    public final ImageView logo7;

    @NonNull
    public final ImageView logoDelivery;

    @NonNull
    public final RecyclerView rvChoose;

    @NonNull
    public final RecyclerView rvTab1;

    @NonNull
    public final RecyclerView rvTab2;

    @NonNull
    public final RecyclerView rvTab5;

    @NonNull
    public final RecyclerView rvTab7;

    @NonNull
    public final TextView tip;

    /**
     * Not a View but whatever NormalTitleBarFillSysWhiteBinding.bind returned for the view with id
     * topBg. The topBg View itself is not kept as a separate field here.
     */
    @NonNull
    public final NormalTitleBarFillSysWhiteBinding topBg;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvChooose;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvDismantle;

    @NonNull
    public final TextView tvDismantleDetail;

    @NonNull
    public final TextView tvLogistics;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab5;

    @NonNull
    public final TextView tvTab6;

    @NonNull
    public final TextView tvTab7;

    /**
     * Private, so only bind calls it. Arguments arrive in the same order as the fields and are
     * stored without checks, because bind has already rejected every null.
     */
    private ActivityCommitReport07NewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
            @NonNull ConstraintLayout ccCompany, @NonNull ConstraintLayout ccDetail,
            @NonNull ConstraintLayout ccLogistics, @NonNull ConstraintLayout equipmentAddress,
            @NonNull TextView etCompany, @NonNull EditTextField etLogistics, @NonNull EditTextField etPhone,
            @NonNull EditTextField etTab2, @NonNull ImageView ivRight, @NonNull ImageView ivSign,
            @NonNull ImageView ivTabEx2, @NonNull ImageView ivWrite, @NonNull View line, @NonNull View lineBottom,
            @NonNull View lineDelivery, @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo,
            @NonNull ImageView logo2, @NonNull ImageView logo5, @NonNull ImageView logo6, @NonNull ImageView logo7,
            @NonNull ImageView logoDelivery, @NonNull RecyclerView rvChoose, @NonNull RecyclerView rvTab1,
            @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab5, @NonNull RecyclerView rvTab7,
            @NonNull TextView tip, @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvAddress,
            @NonNull TextView tvChooose, @NonNull TextView tvClose, @NonNull TextView tvCompany,
            @NonNull TextView tvCustomer, @NonNull TextView tvDismantle, @NonNull TextView tvDismantleDetail,
            @NonNull TextView tvLogistics, @NonNull TextView tvNote, @NonNull TextView tvPhone,
            @NonNull TextView tvSign, @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab5,
            @NonNull TextView tvTab6, @NonNull TextView tvTab7) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ccCompany = ccCompany;
        this.ccDetail = ccDetail;
        this.ccLogistics = ccLogistics;
        this.equipmentAddress = equipmentAddress;
        this.etCompany = etCompany;
        this.etLogistics = etLogistics;
        this.etPhone = etPhone;
        this.etTab2 = etTab2;
        this.ivRight = ivRight;
        this.ivSign = ivSign;
        this.ivTabEx2 = ivTabEx2;
        this.ivWrite = ivWrite;
        this.line = line;
        this.lineBottom = lineBottom;
        this.lineDelivery = lineDelivery;
        this.llInput = llInput;
        this.logo = logo;
        this.logo2 = logo2;
        this.logo5 = logo5;
        this.logo6 = logo6;
        this.logo7 = logo7;
        this.logoDelivery = logoDelivery;
        this.rvChoose = rvChoose;
        this.rvTab1 = rvTab1;
        this.rvTab2 = rvTab2;
        this.rvTab5 = rvTab5;
        this.rvTab7 = rvTab7;
        this.tip = tip;
        this.topBg = topBg;
        this.tvAddress = tvAddress;
        this.tvChooose = tvChooose;
        this.tvClose = tvClose;
        this.tvCompany = tvCompany;
        this.tvCustomer = tvCustomer;
        this.tvDismantle = tvDismantle;
        this.tvDismantleDetail = tvDismantleDetail;
        this.tvLogistics = tvLogistics;
        this.tvNote = tvNote;
        this.tvPhone = tvPhone;
        this.tvSign = tvSign;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab5 = tvTab5;
        this.tvTab6 = tvTab6;
        this.tvTab7 = tvTab7;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received. This is the
     * top-level view to place in a window or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no LayoutParams from a container. Its own
     * layout_ attributes take effect only once it is added to a container that supplies params.
     */
    @NonNull
    public static ActivityCommitReport07NewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommitReport07NewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With true,
        // LayoutInflater returns the parent rather than the layout's root, and bind would then
        // search and cast the wrong view. A non-null parent here only supplies the LayoutParams
        // type for the root.
        View root = inflater.inflate(R.layout.activity_commit_report_07_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // The root is appended as the last child. The attach happens before binding, so if a
        // required id is missing, bind throws while the view is already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommitReport07NewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed. The code after the block turns that id into the error message.
        int id;
        // Each lookup runs in this fixed order, and the first null jumps with break past the
        // return to the throw. Reaching the end of the block means every required view was found.
        // Example: if btnCommit and cc_company are found but cc_detail is not, id is
        // R.id.cc_detail at the break and the later lookups never run.
        missingId: {
            id = R.id.btnCommit;
            // findViewById searches rootView and all of its descendants, including rootView
            // itself. If the layout repeats an id, the first match found in its depth-first search
            // is the one bound.
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cc_company;
            ConstraintLayout ccCompany = rootView.findViewById(id);
            if (ccCompany == null) {
                break missingId;
            }

            id = R.id.cc_detail;
            ConstraintLayout ccDetail = rootView.findViewById(id);
            if (ccDetail == null) {
                break missingId;
            }

            id = R.id.cc_logistics;
            ConstraintLayout ccLogistics = rootView.findViewById(id);
            if (ccLogistics == null) {
                break missingId;
            }

            id = R.id.equipment_address;
            ConstraintLayout equipmentAddress = rootView.findViewById(id);
            if (equipmentAddress == null) {
                break missingId;
            }

            id = R.id.et_company;
            TextView etCompany = rootView.findViewById(id);
            if (etCompany == null) {
                break missingId;
            }

            id = R.id.et_logistics;
            EditTextField etLogistics = rootView.findViewById(id);
            if (etLogistics == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditTextField etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_tab2;
            EditTextField etTab2 = rootView.findViewById(id);
            if (etTab2 == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.iv_tab_ex_2;
            ImageView ivTabEx2 = rootView.findViewById(id);
            if (ivTabEx2 == null) {
                break missingId;
            }

            id = R.id.iv_write;
            ImageView ivWrite = rootView.findViewById(id);
            if (ivWrite == null) {
                break missingId;
            }

            // Plain View lookups like this one accept any view class, so only the absence of the
            // id can make them fail.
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

            id = R.id.logo2;
            ImageView logo2 = rootView.findViewById(id);
            if (logo2 == null) {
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

            id = R.id.logo_delivery;
            ImageView logoDelivery = rootView.findViewById(id);
            if (logoDelivery == null) {
                break missingId;
            }

            id = R.id.rv_choose;
            RecyclerView rvChoose = rootView.findViewById(id);
            if (rvChoose == null) {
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

            id = R.id.rv_tab5;
            RecyclerView rvTab5 = rootView.findViewById(id);
            if (rvTab5 == null) {
                break missingId;
            }

            id = R.id.rv_tab7;
            RecyclerView rvTab7 = rootView.findViewById(id);
            if (rvTab7 == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.topBg;
            // Only the presence of the topBg view is checked here. What
            // NormalTitleBarFillSysWhiteBinding.bind requires of that view is up to that method.
            // Any exception it throws leaves this method directly, before the lookups that follow
            // it run.
            View topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so the title bar's binding is created even if a
            // later lookup below then breaks out to the throw. In that case the object is simply
            // discarded.
            NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // The field and the id keep this spelling, so the field name and R.id.tv_chooose must
            // change together if either is renamed.
            id = R.id.tv_chooose;
            TextView tvChooose = rootView.findViewById(id);
            if (tvChooose == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = rootView.findViewById(id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_dismantle;
            TextView tvDismantle = rootView.findViewById(id);
            if (tvDismantle == null) {
                break missingId;
            }

            id = R.id.tv_dismantle_detail;
            TextView tvDismantleDetail = rootView.findViewById(id);
            if (tvDismantleDetail == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            TextView tvLogistics = rootView.findViewById(id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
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

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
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

            // The rootView parameter is typed as View, so this cast is what requires the layout
            // root to be a ConstraintLayout. A view of another type throws ClassCastException
            // here, even though every lookup succeeded.
            return new ActivityCommitReport07NewBinding((ConstraintLayout) rootView, btnCommit, ccCompany, ccDetail,
                    ccLogistics, equipmentAddress, etCompany, etLogistics, etPhone, etTab2, ivRight, ivSign, ivTabEx2,
                    ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo2, logo5, logo6, logo7, logoDelivery,
                    rvChoose, rvTab1, rvTab2, rvTab5, rvTab7, tip, binding_topBg, tvAddress, tvChooose, tvClose,
                    tvCompany, tvCustomer, tvDismantle, tvDismantleDetail, tvLogistics, tvNote, tvPhone, tvSign, tvTab1,
                    tvTab2, tvTab5, tvTab6, tvTab7);
        }
        // getResourceName gives the full package:type/entry form of the id. For the cc_detail case
        // above, that is a string ending in id/cc_detail, so the message names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding. The
        // message carries only the resource name, not the layout or the view that was searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
