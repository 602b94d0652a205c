/*
 * Holds typed references to the dialog_send_order layout: a content text, an image background, a
 * button row, cancel and tvVeritl texts, and a title. inflate builds the tree and passes it to
 * bind. bind resolves six children by id, reuses the root as dialogBg, and fails with a
 * NullPointerException naming the first missing id. DialogSignInBinding and
 * DialogTellCustomerBinding share the same field set and lookup order; only the inflated layout
 * differs.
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
 * 派单弹窗ViewBinding类
 */
public final class DialogSendOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Here contentBg is an ImageView, unlike the plain View under the same id in
     * DialogSendOrderActionBinding; the cast in bind relies on this layout declaring an image.
     */
    @NonNull
    public final ImageView contentBg;

    /**
     * The same object as rootView; bind assigns the cast root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout dialogBg;

    /**
     * Found by the id ll_btn; tvCancel and tvVeritl are looked up on their own, not through this
     * container.
     */
    @NonNull
    public final LinearLayoutCompat llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVeritl;

    private DialogSendOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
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
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params; the root is added to it afterwards only
     * when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_send_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Six findViewById calls run in field order; the first null leaves id pointing at that
        // view for the message below.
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

            // Needs the layout root to be a ConstraintLayout; any other root type fails here with
            // ClassCastException.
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

            // Only reached with all six lookups non-null, so no field of the new instance is null.
            return new DialogSendOrderBinding((ConstraintLayout) rootView, content, contentBg,
                    dialogBg, llBtn, tvCancel, tvTitle, tvVeritl);
        }
        // Converts the numeric id into its resource name, so a missing tv_cancel is reported by
        // its id/tv_cancel entry instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
