/* Stand-in for Android-PickerView (not served): a bottom dialog with cancel and submit buttons over a row of
 * NumberPickers, one for each field setType enabled; submit hands the chosen time (kept inside the range) to
 * the OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Builds an Android Dialog on the first show and pins it to the bottom of the screen, with a
 * cancel and submit bar above one platform NumberPicker for each column the builder's type
 * enables; Android-PickerView instead draws its own wheel views. Here the wheel text size and
 * centre colour take effect only on Android 10 and later. Whenever any picker changes, the day
 * column's maximum is worked out again. Submit dismisses the dialog and passes the picked time,
 * clamped to the start and end dates, together with the root layout as the view.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        android.content.Context context = options.context;
        Calendar initial = clamp((Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor != 0 ? options.bgColor : Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (options.titleBgColor != 0) {
            bar.setBackgroundColor(options.titleBgColor);
        }
        Button cancel = button(options.cancelText, options.cancelColor);
        Button submit = button(options.submitText, options.submitColor);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, context.getResources().getDisplayMetrics()));
                if (options.textColorCenter != 0) {
                    picker.setTextColor(options.textColorCenter);
                }
            }
            pickers[i] = picker;
            wheels.addView(picker);
            if (options.labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                wheels.addView(label);
            }
        }
        root.addView(wheels);
        setRanges(pickers, initial);
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setValue(valueOf(initial, i));
            }
        }
        // A new year or month can change how many days the month has.
        NumberPicker.OnValueChangeListener refresh = (p, oldVal, newVal) -> setRanges(pickers, chosen(pickers, initial));
        for (NumberPicker picker : pickers) {
            if (picker != null) {
                picker.setOnValueChangedListener(refresh);
            }
        }

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (options.listener != null) {
                options.listener.onTimeSelect(clamp(chosen(pickers, initial)).getTime(), root);
            }
        });
        return d;
    }

    private Button button(String text, int color) {
        Button button = new Button(options.context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        if (color != 0) {
            button.setTextColor(color);
        }
        return button;
    }

    /** The time the pickers show; fields without a picker keep the initial time's value. */
    private static Calendar chosen(NumberPicker[] pickers, Calendar initial) {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 2; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        return c;
    }

    private void setRanges(NumberPicker[] pickers, Calendar current) {
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12,
                current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] != null) {
                pickers[i].setMinValue(min[i]);
                pickers[i].setMaxValue(Math.max(min[i], max[i]));
            }
        }
    }

    private static int valueOf(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && c.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return c;
    }
}
