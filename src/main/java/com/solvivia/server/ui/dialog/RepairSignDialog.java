/*
 * Shows a one-button notice built from the shared dialog_base_notice layout, with the cancel
 * button and its divider hidden. Builder stores a message and a confirm listener. Each create call
 * makes a new dialog that shows that message and, on confirm, dismisses itself before calling the
 * listener with the dismissed dialog. show resizes the window to fill the screen once it is up.
 */
package com.solvivia.server.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solvivia.server.R;
import com.solvivia.server.databinding.DialogBaseNoticeBinding;

/**
 * Notice shown on the repair order page (e.g. the distance to the store and what can be earned):
 * the message and a single confirm button, laid out like dialog_base_notice.
 */
public class RepairSignDialog extends Dialog {

    private final DialogBaseNoticeBinding binding;

    public RepairSignDialog(Context context, int themeStyle) {
        super(context, themeStyle);
        binding = DialogBaseNoticeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Hiding both leaves the confirm button as the only action.
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvVLine.setVisibility(View.GONE);
        // Back closes the dialog but a touch outside does not; only the confirm button reaches the
        // listener.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog);
            // Both dimensions match the parent, so the window covers the screen and the layout
            // decides where the notice sits.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public interface OnConfirmListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        private final Context context;
        private OnConfirmListener confirmListener;
        private CharSequence content;

        public Builder(Context context) {
            this.context = context;
        }

        /** The listener of the confirm button, and the message to show. */
        public Builder setOnConfirmListener(OnConfirmListener confirmListener, CharSequence content) {
            this.confirmListener = confirmListener;
            this.content = content;
            return this;
        }

        public RepairSignDialog create() {
            final RepairSignDialog dialog = new RepairSignDialog(context, R.style.dialog);
            // content stays null until setOnConfirmListener is called, and setText then shows an
            // empty message.
            dialog.binding.content.setText(content);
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
