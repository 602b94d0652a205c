package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** On/off switch that can be set with or without animation and with or without notifying. */
public class FSwitchButton extends SwitchCompat {

    private OnCheckedChangeListener listener;

    public FSwitchButton(Context context) {
        super(context);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * @param animate false jumps the thumb straight to its end position
     * @param notify  false changes the state without calling the change listener
     */
    public void setChecked(boolean checked, boolean animate, boolean notify) {
        if (!notify) {
            super.setOnCheckedChangeListener(null);
        }
        setChecked(checked);
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
        if (!notify) {
            super.setOnCheckedChangeListener(listener);
        }
    }
}
