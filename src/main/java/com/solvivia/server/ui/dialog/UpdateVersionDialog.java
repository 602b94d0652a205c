/*
 * Shows a centered update prompt filled with the version number and release text from the
 * constructor. forceUpdate decides whether the cancel button is shown: true hides it and false
 * shows it. The commit button only calls clickTab and leaves the popup open, so the caller decides
 * what follows. Cancel only dismisses, without any callback.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class UpdateVersionDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;
    /**
     * This is unboxed in onCreate, so it has to be non-null when the popup is created.
     */
    private Boolean forceUpdate;
    private String versionNo;
    private String contentText;

    public UpdateVersionDialog(Context context, ClickListenerInterface clickListenerInterface, Boolean forceUpdate, String versionNo, String contentText) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.forceUpdate = forceUpdate;
        this.versionNo = versionNo;
        this.contentText = contentText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatButton btncancle = findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (forceUpdate) {
            // GONE, unlike INVISIBLE, also removes the button from the layout, so a forced update
            // offers no button inside the dialog to decline.
            btncancle.setVisibility(GONE);
        } else {
            btncancle.setVisibility(VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_version)).setText(versionNo);
        ((TextView) findViewById(R.id.tvContent)).setText(contentText);

        findViewById(R.id.versionchecklib_version_dialog_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here, so the popup stays on screen after clickTab.
                clickListenerInterface.clickTab();
            }
        });
        btncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_vision;
    }

    public interface ClickListenerInterface {
        /**
         * 点击
         */
        void clickTab();
    }
}
