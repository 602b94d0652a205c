/*
 * Exposes the views of the dialog_tell_customer layout as typed fields: a content text, an image
 * background, a button row, cancel and tvVeritl texts, and a title. The root also serves as
 * dialogBg. Callers inflate through one of the overloads, which pass the new root to bind. bind
 * resolves six ids in a fixed order and constructs the binding only when none is missing. A
 * missing view produces a NullPointerException carrying its resource name.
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
 * 告知客户弹窗ViewBinding类
 */
public final class DialogTellCustomerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Cast to ImageView in bind, so this layout must declare contentBg as an image.
     */
    @NonNull
    public final ImageView contentBg;

    /**
     * The root itself, not a looked-up child, so changes to dialogBg's properties act on the whole
     * dialog view returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout dialogBg;

    /**
     * The ll_btn container; the texts inside the dialog are found directly on rootView by their
     * own ids.
     */
    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVeritl;

    private DialogTellCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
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
    public static DialogTellCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater, so parent only shapes the layout params;
     * when it is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogTellCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tell_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTellCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Each findViewById result is checked before the next lookup; the break keeps id at the
        // failing view, so only the first absence is ever reported.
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

            // Assumes a ConstraintLayout root; with any other root this throws ClassCastException
            // rather than the missing-view exception.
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

            // Built only when all six lookups succeeded, so the instance never holds a null view.
            return new DialogTellCustomerBinding((ConstraintLayout) rootView, content, contentBg,
                    dialogBg, llBtn, tvCancel, tvTitle, tvVeritl);
        }
        // Translates the numeric id into its resource entry name, e.g. a missing content view is
        // reported as an id/content entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
