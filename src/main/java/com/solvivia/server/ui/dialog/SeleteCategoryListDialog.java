/*
 * Bottom sheet for choosing one CateGoryBean from the caller's list. ChooseCateGoryListAdapter
 * shows the rows. A row tap passes that row's item to the ClickListenerInterface and closes the
 * sheet, while cancel closes it without a callback. It uses the same choose_date_dialog layout as
 * the other pickers but does not override getMaxHeight, so XPopup's default height limit applies.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.CateGoryBean;
import com.solvivia.server.ui.adapter.ChooseCateGoryListAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SeleteCategoryListDialog extends BottomPopupView {

    private Context mContext;
    private List<CateGoryBean> mData;
    private ChooseCateGoryListAdapter mAdapter;
    private RecyclerView rvMore;
    private ClickListenerInterface clickListenerInterface;

    public SeleteCategoryListDialog(@NonNull Context context,List<CateGoryBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseCateGoryListAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        // The listener is attached before setNewData. Taps can only happen after the data is
        // shown, so the position always refers to a loaded row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which came from the caller's
                // list. Unlike the dictionary and function pickers, no selection flag is changed
                // here.
                CateGoryBean dict = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(dict);
                dismiss();

            }
        });

        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without notifying the listener, so whatever the caller
                // had selected before stays in place.
                dismiss();

            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }


    /**
     * Called once per row tap, just before the sheet dismisses.
     */
    public interface ClickListenerInterface {

        void clickTab(CateGoryBean data);

    }
}
