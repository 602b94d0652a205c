/*
 * Shows a confirmation dialog built on the dialog_base_notice layout and set up through the nested
 * Builder. The Builder collects the message, title, confirm-button text and two listeners. Then
 * create() makes the dialog, fills in the texts and wires the cancel and confirm views so each one
 * dismisses the dialog and then calls its listener if one was set. show() adds the window
 * animation and full-screen size after the base show.
 */
package com.solvivia.server.function.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solvivia.server.R;
import com.solvivia.server.databinding.DialogBaseNoticeBinding;

/**
 * Confirmation dialog (dialog_base_notice): title, message, a cancel button and a confirm button.
 * Built with Builder; either button closes the dialog and then calls its listener.
 */
public class BaseNoticeDialog extends Dialog {

    /**
     * Inflated once in the constructor; create() reaches into it to fill the texts and attach the
     * click handlers.
     */
    private final DialogBaseNoticeBinding binding;

    public BaseNoticeDialog(Context context) {
        this(context, R.style.dialog);
    }

    public BaseNoticeDialog(Context context, int themeStyle) {
        super(context, themeStyle);
        binding = DialogBaseNoticeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Window settings are applied after super.show(). MATCH_PARENT in both directions makes
        // the dialog window fill the screen.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public interface OnConfirmListener {
        void onClick(Dialog dialog);
    }

    public interface OnCancelListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to an empty string, so create() always sets the message view even when
         * setContent is never called.
         */
        private String content = "";
        private String title;
        private String ver;
        private OnConfirmListener confirmListener;
        private OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle_2(String title) {
            this.title = title;
            return this;
        }

        /** Text of the confirm button. */
        public Builder setVer_2(String ver) {
            this.ver = ver;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public BaseNoticeDialog create() {
            // A new dialog is built on each call, so one Builder can produce several dialogs.
            final BaseNoticeDialog dialog = new BaseNoticeDialog(context, R.style.dialog);
            dialog.binding.content.setText(content);
            // Unset texts keep the layout's own title and button label.
            if (!TextUtils.isEmpty(title)) {
                dialog.binding.tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(ver)) {
                dialog.binding.tvVeritl.setText(ver);
            }
            // The click handlers read cancelListener and confirmListener from the Builder when
            // clicked, not when create() runs. A setter called on the same Builder after create()
            // therefore still changes what an existing dialog calls.
            dialog.binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener gets an
                    // already dismissed dialog. With no listener, the click only closes it.
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog);
                    }
                }
            });
            // The confirm view is also the one whose text comes from ver.
            dialog.binding.tvVeritl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog);
                    }
                }
            });
            return dialog;
        }
    }
}
