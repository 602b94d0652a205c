/*
 * Gives typed access to the dialog_service_set layout: two ConstraintLayout rows, a close icon, a
 * right-hand image, city, count, order-count, phone and title texts, and two background
 * containers. inflate creates the view tree, and bind resolves eleven views by id in a fixed order
 * before constructing the instance, so every public field is non-null once an instance exists.
 * Unlike the other dialog bindings here, dialogBg is looked up by its own id instead of being the
 * root. The root is still cast to ConstraintLayout for getRoot. The first missing view ends
 * binding with a NullPointerException that names it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * 服务设置弹窗ViewBinding类
 */
public final class DialogServiceSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both row containers are cast to ConstraintLayout in bind, so changing their type in the
     * layout means changing the field type and cast here too.
     */
    @NonNull
    public final ConstraintLayout ccCity;

    @NonNull
    public final ConstraintLayout ccCount;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A ConstraintLayout here, while the contentBg id is a View or an ImageView in the other
     * dialog bindings; each binding casts to its own layout's type.
     */
    @NonNull
    public final ConstraintLayout contentBg;

    /**
     * Found by the id dialogBg rather than taken from the root; it is the same object as getRoot()
     * only if the root itself carries that id.
     */
    @NonNull
    public final ConstraintLayout dialogBg;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    private DialogServiceSetBinding(@NonNull ConstraintLayout rootView, 
                                  @NonNull ConstraintLayout ccCity,
                                  @NonNull ConstraintLayout ccCount,
                                  @NonNull ImageView closeIcon,
                                  @NonNull ConstraintLayout contentBg,
                                  @NonNull ConstraintLayout dialogBg,
                                  @NonNull ImageView ivRight,
                                  @NonNull TextView tvCity,
                                  @NonNull TextView tvCount,
                                  @NonNull TextView tvOrderCount,
                                  @NonNull TextView tvPhone,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ccCity = ccCity;
        this.ccCount = ccCount;
        this.closeIcon = closeIcon;
        this.contentBg = contentBg;
        this.dialogBg = dialogBg;
        this.ivRight = ivRight;
        this.tvCity = tvCity;
        this.tvCount = tvCount;
        this.tvOrderCount = tvOrderCount;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the view passed to bind, which may differ from dialogBg; callers that need the whole
     * tree should use this.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params to the inflated root; the root is added to parent only when
     * attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static DialogServiceSetBinding inflate(@NonNull LayoutInflater inflater, 
                                                @Nullable ViewGroup parent, 
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceSetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Eleven lookups, dialogBg among them, run in field order; the first one that returns null
        // fixes id for the exception below.
        missingId: {
            id = R.id.cc_city;
            ConstraintLayout ccCity = (ConstraintLayout) rootView.findViewById(id);
            if (ccCity == null) {
                break missingId;
            }

            id = R.id.cc_count;
            ConstraintLayout ccCount = (ConstraintLayout) rootView.findViewById(id);
            if (ccCount == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = (ImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.contentBg;
            ConstraintLayout contentBg = (ConstraintLayout) rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            // View.findViewById checks rootView itself before its descendants, so a root carrying
            // the id dialogBg also satisfies this lookup.
            id = R.id.dialogBg;
            ConstraintLayout dialogBg = (ConstraintLayout) rootView.findViewById(id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = (TextView) rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            TextView tvOrderCount = (TextView) rootView.findViewById(id);
            if (tvOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once all its children were
            // found.
            return new DialogServiceSetBinding((ConstraintLayout) rootView, ccCity, ccCount, 
                                             closeIcon, contentBg, dialogBg, ivRight, tvCity, 
                                             tvCount, tvOrderCount, tvPhone, tvTitle);
        }
        // Maps the numeric id back to its resource name, so a missing tv_phone is reported by its
        // id/tv_phone entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
