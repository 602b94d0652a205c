/*
 * Shows a centered confirm popup with two actions, each of which reports to the callback and then
 * dismisses. A tap on tv_veritl calls clickTab, and a tap on tv_cancel calls clickCancel. The
 * callback is the only state it holds.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SendDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;

    public SendDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel is reported too, before the popup closes, so the callback must be
                // non-null for both buttons.
                clickListenerInterface.clickCancel();
                dismiss();
            }
        });

        findViewById(R.id.tv_veritl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.clickTab();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_send;
    }

    public interface ClickListenerInterface {
        /**
         * 点击
         */
        void clickTab();

        void clickCancel();
    }
}
