/*
 * A bottom sheet holding a single date-time picker whose earliest and initial choice is thirty
 * minutes after the sheet is created. Submit formats the selected instant as "yyyy-MM-dd HH:mm"
 * and returns that string to the caller. startTimeLong is the only state the picker's change
 * callback and the submit button share: the callback overwrites it and submit reads it.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MyDateTimePicker;
import com.solvivia.server.utils.DateUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseHourDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;

    private MyDateTimePicker datePicker;
    private TextView tvSubmit;

    private Context mContext;

    private Long startTimeLong;


    private String startDate;

    public ChooseHourDialog(Context context, ClickListenerInterface clickListenerInterface,
            String startDate) {
        super(context);
        this.mContext = context;
        this.clickListenerInterface = clickListenerInterface;
        this.startDate = startDate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_one_date_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(
                new int[]{1, 2, 3, 4});
        datePicker.setGlobal(1);
        // The earliest selectable time is 30 minutes ahead (30 × 60 × 1000 = 1,800,000 ms). The
        // default is the same instant as the minimum.
        long defaultMillisecond = System.currentTimeMillis() + 30 * 60 * 1000L;
        datePicker.setMinMillisecond(defaultMillisecond);
        datePicker.setDefaultMillisecond(defaultMillisecond);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));

        // Until the picker reports a change, submit formats the default the picker shows.
        startTimeLong = defaultMillisecond;

        // Each change replaces the stored instant, so submit returns whatever the wheel showed
        // last.
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                String format =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(aLong));
                startTimeLong = aLong;
                return null;
            }
        });

        tvSubmit = findViewById(R.id.tv_submit);

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // SimpleDateFormat uses the device's default time zone, so the string is the local
                // clock time of the instant, with minutes kept as picked.
                String format =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startTimeLong));
                // The caller gets text, not milliseconds, so any code turning it back into a time
                // needs the same pattern and zone.
                clickListenerInterface.clickTab(format);
                dismiss();
            }
        });

    }

    /**
     * Same 65% cap as the other sheets. For example, a 2400 px window gives 1560 px.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public interface ClickListenerInterface {
        void clickTab(String formatStartTime);
    }
}
