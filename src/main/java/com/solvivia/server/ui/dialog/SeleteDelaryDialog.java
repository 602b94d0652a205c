/*
 * Bottom sheet for choosing one DeliveryStr from the caller's list, shown through
 * ChooseDelaryAdapter. Tapping a row sends that item to the ClickListenerInterface and then
 * dismisses the sheet, while cancel dismisses it without a callback. It reuses the
 * choose_date_dialog layout, and its height is capped at 65% of the app.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.DeliveryStr;
import com.solvivia.server.ui.adapter.ChooseDelaryAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteDelaryDialog extends BottomPopupView {

    private Context mContext;
    private List<DeliveryStr> mData;
    private ChooseDelaryAdapter mAdapter;
    private RecyclerView rvMore;
    private ClickListenerInterface clickListenerInterface;

    public SeleteDelaryDialog(@NonNull Context context, List<DeliveryStr> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseDelaryAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        // Position indexes the adapter's current data, which is the list passed in the
        // constructor.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item goes to the callback unchanged; no selection flag is touched here.
                DeliveryStr dict = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(dict);
                dismiss();

            }
        });

        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without notifying the listener, leaving the caller's value as it was.
                dismiss();

            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Height cap: an app 2400 px tall gives a limit of 1560 px, and longer lists scroll.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }


    /**
     * Gets exactly the tapped DeliveryStr, before dismiss runs.
     */
    public interface ClickListenerInterface {

        void clickTab(DeliveryStr data);

    }
}
