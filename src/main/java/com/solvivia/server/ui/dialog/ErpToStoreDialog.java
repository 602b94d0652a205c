/*
 * Shows a centered popup with styled caller text and asks for confirmation. Confirm invokes the
 * listener and then closes the popup. Cancel closes it with no callback.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ErpToStoreDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;
    /**
     * Passed straight to setText, so the caller's spans, such as colored parts, stay visible.
     */
    private SpannableString content;

    public ErpToStoreDialog(@NonNull Context context, SpannableString content, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.content =content;
        this.clickListenerInterface = clickListenerInterface;
    }



    public interface ClickListenerInterface {
        /**
         * Takes no arguments; the listener itself carries whatever context it needs.
         */
        void doConfirm();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_erp_to_store_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        TextView tvContent =(TextView) findViewById(R.id.tv_content);
        tvContent.setText(content);

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, in that order.
                clickListenerInterface.doConfirm();
                dismiss();
            }
        });


    }


}
