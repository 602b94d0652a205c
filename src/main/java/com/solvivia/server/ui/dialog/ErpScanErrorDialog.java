/*
 * Shows a centered popup that displays an error message and has no listener; both of its buttons
 * only dismiss it.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ErpScanErrorDialog extends CenterPopupView {


    /**
     * The message text placed into tv_content when the popup is created.
     */
    private String content;

    public ErpScanErrorDialog(@NonNull Context context, String content) {
        super(context);
        this.content =content;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_erp_scan_error_dialog;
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
        TextView tvContent =(TextView) findViewById(R.id.tv_content);
        tvContent.setText(content);


        // Confirm behaves exactly like cancel: it closes the popup and reports nothing.
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });


    }


}
