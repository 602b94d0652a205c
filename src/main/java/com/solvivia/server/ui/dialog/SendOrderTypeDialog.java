/*
 * Shows a bottom popup listing the ChooseBean options given to the constructor and returns the one
 * the user taps. In onCreate it creates a ChooseOrderTypeAdapter, binds it to rv_more with a
 * vertical LinearLayoutManager and loads the stored list. A row tap passes its bean to clickTab
 * and then dismisses, while close_icon dismisses without any callback.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.ui.adapter.ChooseOrderTypeAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SendOrderTypeDialog extends BottomPopupView {

    private Context mContext;
    /**
     * Options to list, stored as given and first handed to the adapter in onCreate.
     */
    private List<ChooseBean> mData;
    private RecyclerView rvMore;
    private ChooseOrderTypeAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;

    public SendOrderTypeDialog(Context context, List<ChooseBean> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData=data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAdapter=new ChooseOrderTypeAdapter();
        rvMore=findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the bean up in the adapter's data by the clicked position, so position 2
                // gives the third ChooseBean passed in.
                ChooseBean bean=mAdapter.getData().get(position);
                clickListenerInterface.clickTab(bean);
                dismiss();
            }
        });
        mAdapter.setNewData(mData);

        // Closing by the icon reports nothing, so a caller waiting on clickTab gets no call when
        // the user leaves this way.
        findViewById(R.id.close_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_send_order_dialog;
    }

    public interface ClickListenerInterface {
        /**
         * 点击
         */
        void clickTab(ChooseBean item);
    }
}
