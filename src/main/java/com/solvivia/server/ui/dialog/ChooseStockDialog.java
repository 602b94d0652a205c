/*
 * Shows a bottom sheet listing StockBean entries for a single pick. Tapping a row hands that bean
 * to the listener and dismisses. Cancel only dismisses. It inflates the same
 * choose_function_dialog layout as ChooseProblemTypeDialog and depends on the rv_more and
 * tv_cancel ids it contains.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.StockBean;
import com.solvivia.server.ui.adapter.ChooseStockAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseStockDialog extends BottomPopupView {


    private ChooseStockAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;
    private Context mContext;
    /**
     * The entries shown, passed unchanged to the adapter in onCreate.
     */
    private List<StockBean> mData;

    public ChooseStockDialog(@NonNull Context context, List<StockBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData=mData;
        this.clickListenerInterface = clickListenerInterface;
    }






    /**
     * Gets only the picked bean, not its position.
     */
    public interface ClickListenerInterface {

        void clickTab(StockBean stockBean);
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_function_dialog;
    }
    @Override
    protected int getMaxHeight() {

        // Limits the sheet to 65% of the app height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter=new ChooseStockAdapter();
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data at the tapped position, then
                // reports it before dismissing.
                StockBean item = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(item);

                dismiss();
            }
        });

        // The data is loaded after the listener is attached, so every row is already clickable
        // when shown.
        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });



    }
}
