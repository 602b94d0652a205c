/*
 * Two-button bottom sheet that reports the user's choice to a ClickListenerInterface and then
 * closes itself. Cancel calls clickCancel and the other button calls clickTab.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ScanPermissionDialog extends BottomPopupView {


    private ClickListenerInterface clickListenerInterface;

    public ScanPermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener cannot rely on the sheet
                // already being gone.
                clickListenerInterface.clickCancel();
                dismiss();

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
        return R.layout.dialog_scan_permission;
    }

    /**
     * Each button calls exactly one of these methods, and the sheet then dismisses itself.
     */
    public interface ClickListenerInterface {

        void clickTab();

        void clickCancel();

    }

}
