/*
 * Binds the dialog_update_vision layout to typed fields: a close image, several texts, a
 * background image and two buttons. The inflate overloads produce the view tree and pass its root
 * to bind. bind finds ten views by id in field order and then builds the instance, casting the
 * root to ConstraintLayout. Unlike the other dialog bindings here, no field aliases the root, so
 * getRoot is the only handle on it. The first missing id aborts binding with a
 * NullPointerException that names it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * 更新版本弹窗ViewBinding类
 */
public final class DialogUpdateVisionBinding implements ViewBinding {
    /**
     * Not looked up by id; it is the bind argument cast to ConstraintLayout, reachable only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView focusNote;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTips;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * Declared as AppCompatImageView, a narrower type than close's ImageView; bind's cast fails
     * unless the layout uses that class or a subclass for update_bg.
     */
    @NonNull
    public final AppCompatImageView updateBg;

    /**
     * The two buttons are cast to AppCompatButton, so the layout must declare them with that class
     * or a subclass under the versionchecklib_version_dialog_cancel and
     * versionchecklib_version_dialog_commit ids.
     */
    @NonNull
    public final AppCompatButton versionchecklibVersionDialogCancel;

    @NonNull
    public final AppCompatButton versionchecklibVersionDialogCommit;

    private DialogUpdateVisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull TextView focusNote, @NonNull TextView tvContent,
            @NonNull TextView tvContentTips, @NonNull TextView tvFileSize,
            @NonNull TextView tvTitle, @NonNull TextView tvVersion,
            @NonNull AppCompatImageView updateBg,
            @NonNull AppCompatButton versionchecklibVersionDialogCancel,
            @NonNull AppCompatButton versionchecklibVersionDialogCommit) {
        this.rootView = rootView;
        this.close = close;
        this.focusNote = focusNote;
        this.tvContent = tvContent;
        this.tvContentTips = tvContentTips;
        this.tvFileSize = tvFileSize;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.updateBg = updateBg;
        this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
        this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params, and the root joins parent only when
     * attachToParent is true; in that case parent must be non-null.
     */
    @NonNull
    public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_vision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVisionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Ten lookups run in field order, and a null result breaks out with id set to that view,
        // so the exception names only the first absence.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.focus_note;
            TextView focusNote = (TextView) rootView.findViewById(id);
            if (focusNote == null) {
                break missingId;
            }

            // The ids mix styles (tvContent and tvTitle beside tv_version and focus_note), so each
            // lookup must use the exact name the layout declares.
            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentTips;
            TextView tvContentTips = (TextView) rootView.findViewById(id);
            if (tvContentTips == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = (TextView) rootView.findViewById(id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = (TextView) rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.update_bg;
            AppCompatImageView updateBg = (AppCompatImageView) rootView.findViewById(id);
            if (updateBg == null) {
                break missingId;
            }

            id = R.id.versionchecklib_version_dialog_cancel;
            AppCompatButton versionchecklibVersionDialogCancel = (AppCompatButton) rootView.findViewById(id);
            if (versionchecklibVersionDialogCancel == null) {
                break missingId;
            }

            id = R.id.versionchecklib_version_dialog_commit;
            AppCompatButton versionchecklibVersionDialogCommit = (AppCompatButton) rootView.findViewById(id);
            if (versionchecklibVersionDialogCommit == null) {
                break missingId;
            }

            // The root is cast only here, after all ten lookups succeeded, so a
            // non-ConstraintLayout root fails with ClassCastException only once every child was
            // found.
            return new DialogUpdateVisionBinding((ConstraintLayout) rootView, close, focusNote,
                    tvContent, tvContentTips, tvFileSize, tvTitle, tvVersion, updateBg,
                    versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
        }
        // getResourceName yields the package:type/entry name of the failing id, e.g. an entry
        // ending in id/tv_version when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
