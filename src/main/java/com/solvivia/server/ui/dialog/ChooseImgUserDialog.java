/*
 * A bottom sheet that shows ChooseBean options through ChooseFunctionAdapter, using the same
 * choose_function_dialog layout as the tab-style chooser. Tapping a row returns that bean to the
 * caller and closes the sheet, while cancel closes it with no callback. The options come in
 * through the constructor and are bound once in onCreate, so how each row looks is up to the
 * adapter.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.ui.adapter.textadapter.ChooseFunctionAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseImgUserDialog extends BottomPopupView {

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;
    private Context mContext;
    private ChooseFunctionAdapter mAdapter;
    private List<ChooseBean> mData;

    public ChooseImgUserDialog(Context context, List<ChooseBean> data,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with another dialog, so the rv_more and tv_cancel ids looked up
        // below must stay in it.
        return R.layout.choose_function_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseFunctionAdapter();
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which setNewData filled from mData, so
                // the bean passed on matches the row tapped.
                ChooseBean item = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(item);
                dismiss();
            }
        });
        // The only binding of the options, so they must be given before the sheet is first shown.
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Caps the sheet at 65% of the app height. For example, a 1600 px window gives 1040 px.
     */
    @Override protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public interface ClickListenerInterface {
        void clickTab(ChooseBean item);
    }
}
