/*
 * Keeps one Calendar as the picked time and six NumberPicker wheels built from it. Every setter
 * changes this shared state and then calls refresh, which rebuilds each wheel's range, labels and
 * value from the calendar and the minimum. A wheel turn goes through onPicked, which builds a
 * whole time from the turned wheel's new value plus the calendar's other fields, clamps it to the
 * minimum, refreshes, and only then calls the listener. Changes made through the setters are never
 * reported.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Date/time wheels: year, month, day, hour, minute, second (display types 0 to 5). Only the types
 * passed to setDisplayType are shown. The picked time never goes below the minimum, and every
 * change made on the wheels is reported in milliseconds.
 */
public class MyDateTimePicker extends FrameLayout {

    /**
     * Indexed by display type; month is the one field whose Calendar value (0 to 11) differs from
     * its wheel value, which valueOf shifts.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    /**
     * One wheel per display type, all created in init; hidden wheels still exist and are still
     * refreshed.
     */
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    /**
     * Starts at the current time in the default time zone.
     */
    private final Calendar calendar = Calendar.getInstance();
    /** 0 means no minimum. */
    private long minMillisecond;
    /** 1 shows the Chinese unit after each value. */
    private int global;
    private boolean wrapSelectorWheel = true;
    private Function1<? super Long, Unit> onDateTimeChangedListener;

    public MyDateTimePicker(Context context) {
        super(context);
        init(context);
    }

    public MyDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            final int type = i;
            NumberPicker picker = new NumberPicker(context);
            // Keeps the wheel's inner text field from taking focus, so values can only be
            // scrolled, not typed.
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    // type is a per-iteration copy of i, so each wheel reports its own index.
                    onPicked(type, newVal);
                }
            });
            pickers[i] = picker;
            // Zero width with weight 1: visible wheels share the row equally, and GONE wheels take
            // no space.
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Seconds are hidden until setDisplayType says otherwise; this call also runs the first
        // refresh.
        setDisplayType(new int[] {0, 1, 2, 3, 4});
    }

    /** Shows only the wheels of these types (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second). */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = false;
            // Types outside 0 to 5 match no wheel and are ignored; an empty array hides every
            // wheel.
            for (int type : types) {
                shown |= type == i;
            }
            pickers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        refresh();
    }

    public void setGlobal(int global) {
        this.global = global;
        refresh();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        refresh();
    }

    public void setThemeColor(int color) {
        // NumberPicker.setTextColor exists only from API 29, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker picker : pickers) {
                picker.setTextColor(color);
            }
        }
    }

    /** Moves the wheels to this time (not below the minimum) without reporting a change. */
    public void setDefaultMillisecond(long millisecond) {
        // With no minimum set the bound is 0, so a negative time becomes 0.
        calendar.setTimeInMillis(Math.max(millisecond, minMillisecond));
        refresh();
    }

    public void setMinMillisecond(long millisecond) {
        minMillisecond = millisecond;
        // Only raises the picked time; a later time already picked stays, and the listener is not
        // called.
        if (calendar.getTimeInMillis() < millisecond) {
            calendar.setTimeInMillis(millisecond);
        }
        refresh();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.onDateTimeChangedListener = listener;
    }

    private int valueOf(Calendar c, int type) {
        return type == 1 ? c.get(Calendar.MONTH) + 1 : c.get(FIELDS[type]);
    }

    private void onPicked(int type, int value) {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < values.length; i++) {
            // Every other field comes from the calendar, so turning one wheel keeps the rest,
            // hidden wheels included.
            values[i] = i == type ? value : valueOf(calendar, i);
        }
        Calendar picked = Calendar.getInstance();
        // clear() resets every field, so the result carries whole seconds with zero milliseconds.
        picked.clear();
        // Day 1 first, so getActualMaximum below reads the new month's length rather than one
        // skewed by an overflowing day.
        picked.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        // A day past the end of the new month becomes its last day, e.g. 31 March -> 30 April.
        picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.setTimeInMillis(Math.max(picked.getTimeInMillis(), minMillisecond));
        // Refreshing before the listener call means the wheels already show the clamped time when
        // it runs.
        refresh();
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener.invoke(calendar.getTimeInMillis());
        }
    }

    /** Sets each wheel's range and value; while the higher wheels sit on the minimum, a wheel starts at it. */
    private void refresh() {
        Calendar min = null;
        // A minimum of 0 or below gives no lower bound at all.
        if (minMillisecond > 0) {
            min = Calendar.getInstance();
            min.setTimeInMillis(minMillisecond);
        }
        // Stays true only while every wheel so far, hidden ones included, equals the minimum's
        // value.
        boolean onMin = min != null;
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < pickers.length; i++) {
            int value = valueOf(calendar, i);
            int lo;
            int hi;
            switch (i) {
                case 0:
                    // Ten years either side of both the picked year and the current year, so the
                    // picked year is always inside the range.
                    lo = Math.min(value, nowYear) - 10;
                    hi = Math.max(value, nowYear) + 10;
                    break;
                case 1:
                    lo = 1;
                    hi = 12;
                    break;
                case 2:
                    lo = 1;
                    // Follows the picked month and year, e.g. 29 for February of a leap year.
                    hi = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    lo = 0;
                    hi = 23;
                    break;
                default:
                    lo = 0;
                    hi = 59;
                    break;
            }
            if (onMin) {
                // Example: minimum and picked time in the same year and month, on days 10 and 12:
                // year and month start at the minimum's values, the day wheel starts at 10, and
                // since 12 is not 10 the hour wheel gets its full 0 to 23.
                lo = Math.max(lo, valueOf(min, i));
                onMin = value == valueOf(min, i);
            }
            String[] labels = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                // Years unpadded, the rest padded to two digits (7 gives "07"), plus the unit when
                // global is 1.
                labels[v - lo] = (i == 0 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v))
                        + (global == 1 ? UNITS[i] : "");
            }
            NumberPicker picker = pickers[i];
            // Clearing the labels first lets the bounds change without the old labels array having
            // to fit the new range.
            picker.setDisplayedValues(null);
            picker.setMinValue(lo);
            picker.setMaxValue(hi);
            picker.setDisplayedValues(labels);
            // value lies within lo to hi because the calendar is never below the minimum and the
            // year range is built around it.
            picker.setValue(value);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
        }
    }
}
