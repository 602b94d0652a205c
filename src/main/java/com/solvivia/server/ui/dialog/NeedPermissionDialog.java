/*
 * Shows a bottom sheet with a message about a needed permission. Cancel dismisses it, and the
 * other button calls the listener. The action button does not dismiss, so the sheet stays open
 * after the listener runs unless something else closes it.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.lxj.xpopup.core.BottomPopupView;

public class NeedPermissionDialog extends BottomPopupView {

    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    /**
     * The message shown in the content view.
     */
    private String content;
    private TextView contentTv;
    private TextView tvVeritl;

    public NeedPermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, String content) {
        super(context);
        mContext = context;
        this.content = content;
        this.clickListenerInterface = clickListenerInterface;
    }


    public interface ClickListenerInterface {
        /**
         * Called with no arguments when the action button is tapped.
         */
        void clickTab();
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.need_permission_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentTv = (TextView) findViewById(R.id.content);
        contentTv.setText(content);
        tvVeritl = (TextView) findViewById(R.id.tv_veritl);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike cancel, this button does not call dismiss.
        tvVeritl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();

            }
        });

    }


}
