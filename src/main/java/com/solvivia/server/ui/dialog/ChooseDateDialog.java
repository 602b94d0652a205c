/*
 * A bottom sheet for picking a date range. One date picker edits either the start or the end, and
 * tapping the start or end row chooses which. chooseTab routes every picker change into the
 * matching label and millisecond field. The row taps also recolor the labels to mark the active
 * end and move the picker to that end's stored value. Submit passes both stored values to the
 * caller. Reset sets both values to 0 while the labels show today's date.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MyDateTimePicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseDateDialog extends BottomPopupView {

    private ClickListenerInterface clickListenerInterface;

    private MyDateTimePicker datePicker;
    private TextView startTime;
    private TextView endTime;
    private LinearLayoutCompat llstart;
    private TextView startTab;
    private TextView endTab;
    private TextView tvReset;

    private LinearLayoutCompat llEnd;


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_approval_dialog;
    }
    
    private Context mContext;

    /**
     * 0 while the start is being edited and 1 for the end. The change callback treats any value
     * other than 0 as the end.
     */
    private int chooseTab = 0;

    /**
     * Epoch milliseconds, taken from the clock, so they carry the time of day as well as the date.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    public ChooseDateDialog(Context context,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    private TextView tvSubmit;

    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(new int[] { 0, 1, 2 });
        datePicker.setGlobal(1);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.crm_prime));

        startTime = findViewById(R.id.tv_start_time);
        endTime = findViewById(R.id.tv_end_time);
        llEnd = findViewById(R.id.ll_end_time);
        llstart = findViewById(R.id.ll_start_time);
        startTab = findViewById(R.id.tv_tab_start);
        endTab = findViewById(R.id.tv_tab_end);
        tvReset = findViewById(R.id.tv_reset);
        // 获取当前的准确时间
        String format =
                new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        startTime.setText(format);
        endTime.setText(format);

        // Seeding both ends with the current instant means an untouched dialog submits the same
        // moment twice.
        startTimeLong = System.currentTimeMillis();
        endTimeLong = startTimeLong;

        // A change goes to whichever end chooseTab names, so the user has to tap the end row
        // before the wheel edits the end date.
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                String str = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(aLong));
                if (chooseTab == 0) {
                    startTime.setText(str);
                    startTimeLong = aLong;
                } else {
                    endTime.setText(str);
                    endTimeLong = aLong;
                }
                return null;
            }
        });
        
        // Switches editing to the start: its labels take crm_prime, the end's labels take
        // color_ff3333, and the wheel jumps to the stored start so it agrees with the label.
        llstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 0;
                startTime.setTextColor(getResources().getColor(R.color.crm_prime));
                startTab.setTextColor(getResources().getColor(R.color.crm_prime));
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                datePicker.setDefaultMillisecond(startTimeLong);
            }
        });

        // Mirror of the start-row handler, with the roles of start and end swapped.
        llEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 1;
                endTime.setTextColor(getResources().getColor(R.color.crm_prime));
                endTab.setTextColor(getResources().getColor(R.color.crm_prime));
                startTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                startTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                datePicker.setDefaultMillisecond(endTimeLong);
            }
        });

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored values go out unchanged. After a reset both are 0 unless a date has
                // been picked since, and this code imposes no order between start and end.
                clickListenerInterface.clickTab(startTimeLong,endTimeLong);
                dismiss();
            }
        });

        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String format =
                        new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
                startTime.setText(format);
                endTime.setText(format);
                // Both ends become 0 while the labels still read today's date. chooseTab is left
                // as it was, so the next wheel change still goes to the last selected end, even
                // though all four labels now share color_ff3333.
                startTimeLong = 0L;
                endTimeLong = 0L;
                startTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                startTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
            }
        });

    }

    /**
     * Caps the sheet at 65% of the app height. For example, a 2000 px window gives a cap of 1300
     * px, with the fraction cut off by the int cast.
     */
    @Override protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public interface ClickListenerInterface {
        void clickTab(Long startTime, Long endTimeLong);
    }

}
