/*
 * Bottom-sheet popup built from dialog_record_permission with two buttons. Tapping tv_cancel calls
 * clickCancel and tapping tv_veritl calls clickTab, and each tap then dismisses the sheet.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.server.R;
import com.lxj.xpopup.core.BottomPopupView;

public class RecordPermissionDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;

    public RecordPermissionDialog(Context context,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so if it throws, the sheet stays open.
                clickListenerInterface.clickCancel();
                RecordPermissionDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();
                RecordPermissionDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_record_permission;
    }

    /**
     * Both methods are called on the main thread from click handlers, before the sheet is
     * dismissed.
     */
    public interface ClickListenerInterface {
        void clickTab();
        void clickCancel();
    }
}
