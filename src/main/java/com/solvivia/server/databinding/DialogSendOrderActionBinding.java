/*
 * Wraps the dialog_send_order_action layout in one object that holds typed references to its close
 * icon, background view, title, line text and five item rows, so callers never repeat the lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves every child id
 * once, checks each is present and builds the instance through the private constructor. The root
 * must be a ConstraintLayout, and dialogBg is that same root object rather than a child. A missing
 * view stops binding with a NullPointerException naming its resource, so a caller gets a complete
 * binding or none.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * 派单动作弹窗ViewBinding类
 */
public final class DialogSendOrderActionBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View contentBg;

    /**
     * Not looked up by id: bind assigns the root itself here, so dialogBg and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout dialogBg;

    /**
     * Each of the five LinearLayout rows from here down is found by its own id, and bind fails if
     * any one of them is absent.
     */
    @NonNull
    public final LinearLayout itemContactShoper;

    @NonNull
    public final LinearLayout itemEquipmentProblem;

    @NonNull
    public final LinearLayout itemOnline;

    @NonNull
    public final LinearLayout itemReplacementApply;

    @NonNull
    public final LinearLayout itemSignInStore;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView title;

    private DialogSendOrderActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull View contentBg, @NonNull ConstraintLayout dialogBg,
            @NonNull LinearLayout itemContactShoper, @NonNull LinearLayout itemEquipmentProblem,
            @NonNull LinearLayout itemOnline, @NonNull LinearLayout itemReplacementApply,
            @NonNull LinearLayout itemSignInStore, @NonNull TextView line,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentBg = contentBg;
        this.dialogBg = dialogBg;
        this.itemContactShoper = itemContactShoper;
        this.itemEquipmentProblem = itemEquipmentProblem;
        this.itemOnline = itemOnline;
        this.itemReplacementApply = itemReplacementApply;
        this.itemSignInStore = itemSignInStore;
        this.line = line;
        this.title = title;
    }

    /**
     * Returns the top of the bound tree, which is the view to show as dialog content; every public
     * field is a descendant of it or the root itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must attach or set it as content.
     */
    @NonNull
    public static DialogSendOrderActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; parent only supplies layout params, and the root
     * is added by hand afterwards when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static DialogSendOrderActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent, and
        // bind needs that root as its input.
        View root = inflater.inflate(R.layout.dialog_send_order_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants; each cast assumes the layout's declared
     * type, so a view of another type raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static DialogSendOrderActionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // Checks run in field order, so if both close_icon and title are missing the exception
            // names close_icon only.
            id = R.id.close_icon;
            ImageView closeIcon = (ImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.contentBg;
            View contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            // A cast with no lookup: rootView must be a ConstraintLayout, or this line throws
            // before any binding is built.
            ConstraintLayout dialogBg = (ConstraintLayout) rootView;

            id = R.id.itemContactShoper;
            LinearLayout itemContactShoper = (LinearLayout) rootView.findViewById(id);
            if (itemContactShoper == null) {
                break missingId;
            }

            id = R.id.item_equipment_problem;
            LinearLayout itemEquipmentProblem = (LinearLayout) rootView.findViewById(id);
            if (itemEquipmentProblem == null) {
                break missingId;
            }

            id = R.id.item_online;
            LinearLayout itemOnline = (LinearLayout) rootView.findViewById(id);
            if (itemOnline == null) {
                break missingId;
            }

            id = R.id.itemReplacementApply;
            LinearLayout itemReplacementApply = (LinearLayout) rootView.findViewById(id);
            if (itemReplacementApply == null) {
                break missingId;
            }

            id = R.id.itemSignInStore;
            LinearLayout itemSignInStore = (LinearLayout) rootView.findViewById(id);
            if (itemSignInStore == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = (TextView) rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded, so every @NonNull field holds a real
            // view.
            return new DialogSendOrderActionBinding((ConstraintLayout) rootView, closeIcon,
                    contentBg, dialogBg, itemContactShoper, itemEquipmentProblem, itemOnline,
                    itemReplacementApply, itemSignInStore, line, title);
        }
        // getResourceName turns the integer id into its package:type/entry form, so a missing
        // title is reported by a name ending in id/title rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
