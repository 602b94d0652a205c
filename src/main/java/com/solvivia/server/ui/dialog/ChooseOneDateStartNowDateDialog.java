/*
 * A bottom sheet with one date-time picker whose lower bound is the moment it is created. Submit
 * formats the chosen instant as "yyyy-MM-dd HH:mm", replaces the two minute digits with "00" and
 * returns that text. As in the hour picker, startTimeLong is written by the change callback and
 * read by submit, starting at the default the picker shows.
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

public class ChooseOneDateStartNowDateDialog extends BottomPopupView {

    private ClickListenerInterface clickListenerInterface;

    private MyDateTimePicker datePicker;
    private TextView tvSubmit;

    private Context mContext;

    private Long startTimeLong;


    private String startDate;

    public ChooseOneDateStartNowDateDialog(Context context,ClickListenerInterface clickListenerInterface,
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
                new int[] { 0, 1, 2, 3 });
        datePicker.setGlobal(1);
        // The minimum and the default come from two separate clock reads, so the default can fall
        // a few milliseconds after the minimum but never before it.
        datePicker.setMinMillisecond(System.currentTimeMillis());
        long defaultMillis = System.currentTimeMillis();
        datePicker.setDefaultMillisecond(defaultMillis);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));

        // Submit formats this value, which starts at the picker's default, until the picker
        // reports a change. An untouched picker therefore returns the hour shown, now.
        startTimeLong = defaultMillis;

        // Every change overwrites the stored instant, so submit always reflects the wheel's latest
        // position.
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
                String format =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startTimeLong));
                // Zero the minutes so only whole hours are returned
                String time = format.substring(0, format.length() - 2) + "00";
                // HH and mm are zero-padded, so the last two characters are always the minutes: a
                // value ending in 09:47 becomes one ending in 09:00. Because of that truncation,
                // the hour returned can start before the picker's minimum, for example 09:00 when
                // the sheet opened at 09:47.
                clickListenerInterface.clickTab(time);
                dismiss();
            }
        });

    }

    /**
     * Same 65% height cap. For example, a 2000 px window gives 1300 px.
     */
    @Override protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public interface ClickListenerInterface {
        void clickTab(String formatStartTime);
    }
}
