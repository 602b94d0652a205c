/*
 * Shows a centered popup with a message and two buttons, cancel and confirm. The constructor
 * stores the message, the callback and an optional confirm label, and onCreate connects the
 * inflated layout's views. Each button dismisses the popup first and then calls the matching
 * callback method.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvivia.server.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class NoticeDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;
    private String contentText;

    private String confirmText;

    /**
     * clickListenerInterface must not be null, because both button handlers call it without a
     * check.
     */
    public NoticeDialog(Context context,String contentText,ClickListenerInterface clickListenerInterface,String confirmText) {
        super(context);
        this.contentText = contentText;
        this.clickListenerInterface = clickListenerInterface;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView btnCancel = (TextView) findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doCancel();
            }
        });

        TextView contentTv = (TextView) findViewById(R.id.tv_content);
        contentTv.setText(contentText);

        TextView btnOK = (TextView) findViewById(R.id.tv_confirm);
        // A null or empty confirmText leaves tv_confirm with the label the layout gives it.
        if(!TextUtils.isEmpty(confirmText)){
            btnOK.setText(confirmText);
        }
        btnOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                clickListenerInterface.doConfirm();
            }
        });
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_notice_dialog;
    }

    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }
}
