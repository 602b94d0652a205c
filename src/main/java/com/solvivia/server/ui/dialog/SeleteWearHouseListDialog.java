/*
 * Shows a bottom popup listing the WearHoseListBean entries passed to the constructor and hands
 * the tapped entry back to the caller. The constructor only stores the context, list and callback,
 * and onCreate builds the adapter, binds it to rv_more with a vertical LinearLayoutManager and
 * wires the clicks. A row tap reports its bean through ClickListenerInterface.clickTab and then
 * closes the popup, while tv_cancel closes it with no callback.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.WearHoseListBean;
import com.solvivia.server.ui.adapter.ChooseWearHouseListAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SeleteWearHouseListDialog extends BottomPopupView {

    private Context mContext;
    private RecyclerView rvMore;
    private ChooseWearHouseListAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Stored as given and first handed to the adapter in onCreate.
     */
    private List<WearHoseListBean> mData;


    public SeleteWearHouseListDialog(Context context,List<WearHoseListBean> data,ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext=context;
        this.mData=data;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter=new ChooseWearHouseListAdapter(mContext);
        rvMore=findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row back from the adapter's own data by position, so position 0 gives
                // the first bean of the list passed in.
                WearHoseListBean bean=mAdapter.getData().get(position);
                // The callback runs before dismiss, so the receiver gets the choice while the
                // popup is still showing.
                clickListenerInterface.clickTab(bean);
                dismiss();
            }
        });
        // An empty list leaves rv_more with no rows, so clickTab cannot be reached and only
        // tv_cancel remains in this dialog.
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }

    /**
     * Receives the tapped entry once per row tap, just before the popup closes.
     */
    public interface ClickListenerInterface {
        /**
         * 点击
         */
        void clickTab(WearHoseListBean item);
    }
}
