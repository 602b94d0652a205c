/*
 * Reuses all of PasswordCode's input handling and changes only the two hooks it calls: a four-cell
 * layout and plain digits instead of a mask.
 */
package com.solvivia.server.ui.widgets.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solvivia.server.databinding.PhoneCodeForlengBinding;
import com.solvivia.server.ui.widgets.PasswordCode;

/**
 * Four-digit code entry (phone_code_forleng layout): a PasswordCode whose cells show the digits.
 */
public class PasswordCode4Length extends PasswordCode {

    public PasswordCode4Length(Context context) {
        super(context);
    }

    public PasswordCode4Length(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordCode4Length(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView[] inflateCells(LayoutInflater inflater) {
        // Called from PasswordCode's constructor; four cells make the parent trim input to four
        // digits and report success at four. The layout must also hold et_code and ll_code, which
        // the parent looks up after this returns.
        PhoneCodeForlengBinding binding = PhoneCodeForlengBinding.inflate(inflater, this, true);
        return new TextView[] {binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4};
    }

    @Override
    protected String showDigit(char digit) {
        return String.valueOf(digit);
    }
}
