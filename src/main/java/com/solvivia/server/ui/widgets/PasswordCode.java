package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivia.server.R;
import com.solvivia.server.databinding.PhoneCodeBinding;

/**
 * Six-digit password entry (phone_code layout). Digits are typed into the hidden et_code field
 * and each one is shown masked in its own cell; when all six are in, onSucess gets the code.
 */
public class PasswordCode extends RelativeLayout {

    private EditText etCode;
    private TextView[] cells;
    private OnInputListener onInputListener;

    public PasswordCode(Context context) {
        super(context);
        init(context);
    }

    public PasswordCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        cells = inflateCells(LayoutInflater.from(context));
        etCode = findViewById(R.id.et_code);
        etCode.setCursorVisible(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s);
            }
        });
        // A tap anywhere on the cells brings up the keyboard for the hidden field.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
        findViewById(R.id.ll_code).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
    }

    /** Inflates the entry's layout into this view and returns its cells in order. */
    protected TextView[] inflateCells(LayoutInflater inflater) {
        PhoneCodeBinding binding = PhoneCodeBinding.inflate(inflater, this, true);
        return new TextView[] {binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
    }

    /** What a cell shows for a typed digit: a mask. */
    protected String showDigit(char digit) {
        return "●";
    }

    /** Keeps digits only, at most one per cell, then refreshes the cells and reports. */
    private void onCodeChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > cells.length) {
            digits = digits.substring(0, cells.length);
        }
        if (!digits.equals(s.toString())) {
            s.replace(0, s.length(), digits);
            return;
        }
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < digits.length() ? showDigit(digits.charAt(i)) : "");
        }
        if (onInputListener == null) {
            return;
        }
        if (digits.length() == cells.length) {
            onInputListener.onSucess(digits);
        } else {
            onInputListener.onInput();
        }
    }

    public String getPhoneCode() {
        return etCode.getText().toString();
    }

    /** Clears every typed digit. */
    public void showEmptyCode() {
        etCode.setText("");
    }

    public void showSoftInput() {
        etCode.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etCode, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        /** All digits are in. */
        void onSucess(String code);

        /** A digit was typed or deleted and the code is not complete. */
        void onInput();
    }
}
