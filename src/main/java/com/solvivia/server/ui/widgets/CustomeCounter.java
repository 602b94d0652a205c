/*
 * Keeps an integer count, starting at 1, shown in the productNum text between minus and add
 * buttons. Button presses go through changeNum, which updates the display and then reports the new
 * count to the callback, while setProductNum updates silently. Only the minus button holds the
 * count at 1; setProductNum accepts any value.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solvivia.server.databinding.ItemCustomeCounterBinding;

/**
 * Quantity stepper inflated from item_custome_counter: minus, the count, and add. The count never
 * goes below 1; each button press reports the new count through the callback.
 */
public class CustomeCounter extends LinearLayout {

    private ItemCustomeCounterBinding binding;
    private int num = 1;
    private ResultCallBack mCallBack;

    public CustomeCounter(Context context) {
        super(context);
        init(context);
    }

    public CustomeCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomeCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ItemCustomeCounterBinding.inflate(LayoutInflater.from(context), this, true);
        binding.productNum.setText(String.valueOf(num));
        binding.minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 or below, minus does nothing. After setProductNum(0), minus stays ignored,
                // and add moves the count to 1 and reports 1.
                if (num > 1) {
                    changeNum(num - 1);
                }
            }
        });
        binding.add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(num + 1);
            }
        });
    }

    private void changeNum(int newNum) {
        setProductNum(newNum);
        // With no callback set, presses still change the shown count.
        if (mCallBack != null) {
            mCallBack.onResult(num);
        }
    }

    public int getCurrentNum() {
        return num;
    }

    /** Shows the count without notifying the callback. */
    public void setProductNum(int num) {
        this.num = num;
        binding.productNum.setText(String.valueOf(num));
    }

    public void setmCallBack(ResultCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface ResultCallBack {
        void onResult(int currentNum);
    }
}
