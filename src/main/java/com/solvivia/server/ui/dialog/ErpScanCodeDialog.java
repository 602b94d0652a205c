/*
 * Shows a centered popup with a scanned code and a quantity field prefilled from count, and hands
 * back the trimmed field text on confirm. Blank input raises a toast and leaves the popup open.
 * Non-numeric text is still passed through, because nothing parses it here. Cancel closes the
 * popup without a callback.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;
import com.solvivia.server.utils.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class ErpScanCodeDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;
    private String codeText;
    /**
     * Initial quantity text. A null value would fail at the length() call in onCreate.
     */
    private String count;

    public ErpScanCodeDialog(@NonNull Context context, String text, ClickListenerInterface clickListenerInterface, String count) {
        super(context);
        this.codeText =text;
        this.clickListenerInterface = clickListenerInterface;
        this.count =count;
    }



    public interface ClickListenerInterface {
        /**
         * Gets the field text after trim, never empty, and not converted to a number.
         */
        void doConfirm(String count);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_erp_scan_code_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvCode =(TextView) findViewById(R.id.tv_code);
        tvCode.setText(codeText);
        
        EditTextField tvCount=(EditTextField) findViewById(R.id.tv_count);
        tvCount.setText(count);
        // Highlights the full prefill so a new entry overwrites it; for example, "5" selects
        // positions 0 to 1.
        tvCount.setSelection(0,count.length());
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tvCount.getText().toString().trim();

                // After trim, spaces alone count as empty, so only visible characters reach the
                // listener.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(getContext(), "数量不能为空");
                } else {
                    clickListenerInterface.doConfirm(s);
                    dismiss();
                }
            }
        });


    }

    /**
     * Delegates straight to the base class, so the default animation is used.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
