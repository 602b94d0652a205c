/*
 * Shows a centered popup that asks for a whole number greater than zero, prefilled with num, and
 * passes the parsed int to the listener. The input is trimmed, matched against a pattern of a
 * nonzero digit followed by any digits, and then parsed. The parse catch covers values that match
 * the pattern but exceed int, such as "3000000000". Either failure shows the same toast and keeps
 * the popup open.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.server.R;
import com.solvivia.server.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Pattern;

public class InputCountDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;
    private int num;
    /**
     * Accepts "1" or "120" and rejects "0", "007", "-3", "1.5" and "+4".
     */
    private static final String POSITIVE_INTEGER_REGEX = "^[1-9]\\d*$";
    /**
     * Compiled once and shared by every instance.
     */
    private static final Pattern pattern = Pattern.compile(POSITIVE_INTEGER_REGEX);
    public InputCountDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, int num) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.num=num;
    }



    public interface ClickListenerInterface {
        /**
         * Always receives a value of at least 1 that fits in an int.
         */
        void doConfirm(int num);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_input_count_dialog;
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
        EditText contentTv =(EditText) findViewById(R.id.et_content);
        // Prefills with num as given. If num is zero or negative, confirming without an edit fails
        // the check.
        contentTv.setText(String.valueOf(num));
        contentTv.setSelection(0,  String.valueOf(num).length());

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = contentTv.getText().toString().trim();
                boolean validPositiveInteger = isValidPositiveInteger(s);
                if (!validPositiveInteger) {

                    ToastUtils.showToast(getContext(), "数量必需是大于0的整数");
                } else {
                    int value;
                    try {
                        value = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getContext(), "数量必需是大于0的整数");
                        return;
                    }
                    clickListenerInterface.doConfirm(value);
                    dismiss();
                }
            }
        });


    }


    /**
     * Returns false for null or empty input before the matcher runs; otherwise the whole string
     * must match the pattern.
     */
    public boolean isValidPositiveInteger(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }
        return pattern.matcher(input).matches();
    }


}
