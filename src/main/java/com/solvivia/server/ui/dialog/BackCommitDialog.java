/*
 * A centered XPopup dialog with two buttons that reports which one was tapped to a listener passed
 * in at construction, then closes itself. The listener is used only from the click handlers set up
 * in onCreate, so it must be non-null by the time either button is tapped.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BackCommitDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;

    public BackCommitDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commit_back;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each handler calls the listener before dismiss, so the caller's callback runs before the
        // popup starts closing.
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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


    /**
     * clickTab answers the tv_veritl button and clickCancel the tv_cancel button.
     */
    public interface ClickListenerInterface {

        void clickTab();

        void clickCancel();
    }



}
