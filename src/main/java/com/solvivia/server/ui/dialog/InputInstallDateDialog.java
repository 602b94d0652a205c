/*
 * Collects an install date in a centered popup. Tapping the field opens
 * ChooseOneDateStartNowDateDialog, seeded with today's short date, and the picked string replaces
 * both the field text and startDate. Confirm passes startDate as it stands and then dismisses. If
 * no date was picked, that is the constructor value, and it is not checked for empty or null.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.solvivia.server.utils.DateUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class InputInstallDateDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;
    /**
     * The value reported on confirm. It starts as the constructor argument and is replaced by each
     * pick.
     */
    private String startDate;

    public InputInstallDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, String startDate) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.startDate =startDate;
    }



    public interface ClickListenerInterface {
        void doConfirm(String installDate);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_input_install_date_dialog;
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
        TextView  contentTv =(TextView) findViewById(R.id.et_content);
        contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new date picker on each tap of the field.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(false).asCustom(new ChooseOneDateStartNowDateDialog(getContext(), new ChooseOneDateStartNowDateDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(String time) {
                         // Updates the stored value and the shown text together, so confirm
                         // reports what the user sees.
                         startDate=time;
                        contentTv.setText(time);
                    }
                }, DateUtil.getNowDateShort())).show();
            }
        });


        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Reads startDate rather than the field text.
                    clickListenerInterface.doConfirm(startDate);
                    dismiss();

            }
        });


    }



}
