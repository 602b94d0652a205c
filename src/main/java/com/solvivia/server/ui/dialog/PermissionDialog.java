/*
 * Centered popup built from dialog_permission with two buttons. Tapping tv_cancel calls
 * clickCancel and tapping tv_veritl calls clickTab. In both cases the popup is dismissed only
 * after the callback returns.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PermissionDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;


    /**
     * The callback is used without a null check, so a null listener makes either tap throw before
     * dismiss runs.
     */
    public PermissionDialog(Context context,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickCancel();
                PermissionDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_veritl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();


                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_permission;
    }

    public interface ClickListenerInterface {
        void clickCancel();

        void clickTab();
    }
}
