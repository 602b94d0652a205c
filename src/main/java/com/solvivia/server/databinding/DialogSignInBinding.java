/*
 * Binds the dialog_sign_in layout to typed fields: a content text, an image background, a button
 * row, cancel and tvVeritl texts, and a title, with the root doubling as dialogBg. The inflate
 * overloads build the tree and defer to bind. bind looks up six children by id and creates the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * 签到弹窗ViewBinding类
 */
public final class DialogSignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * bind casts the contentBg view to ImageView, so the layout must declare an image under that
     * id.
     */
    @NonNull
    public final ImageView contentBg;

    /**
     * Not a separate child: bind stores the root cast to ConstraintLayout, so this field and
     * getRoot() refer to one object.
     */
    @NonNull
    public final ConstraintLayout dialogBg;

    /**
     * The LinearLayoutCompat found by ll_btn; tvCancel and tvVeritl are resolved on their own ids,
     * not through this row.
     */
    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVeritl;

    private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull ImageView contentBg, @NonNull ConstraintLayout dialogBg,
            @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvCancel,
            @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
        this.rootView = rootView;
        this.content = content;
        this.contentBg = contentBg;
        this.dialogBg = dialogBg;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvVeritl = tvVeritl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params, then added to it by hand only when
     * attachToParent is true; in that case parent may not be null.
     */
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignInBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Lookups follow field order, and a break leaves id at the first view that returned null,
        // e.g. tv_title when that is the first one absent.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentBg;
            ImageView contentBg = (ImageView) rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type throws ClassCastException
            // here, before the lookups that follow.
            ConstraintLayout dialogBg = (ConstraintLayout) rootView;

            id = R.id.ll_btn;
            LinearLayoutCompat llBtn = (LinearLayoutCompat) rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_veritl;
            TextView tvVeritl = (TextView) rootView.findViewById(id);
            if (tvVeritl == null) {
                break missingId;
            }

            // Reached only when all six findViewById calls returned views, so every @NonNull field
            // is filled.
            return new DialogSignInBinding((ConstraintLayout) rootView, content, contentBg,
                    dialogBg, llBtn, tvCancel, tvTitle, tvVeritl);
        }
        // getResourceName gives the readable package:type/entry name for the failing id, so the
        // exception points at the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
