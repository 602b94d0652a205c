/*
 * Bottom sheet for choosing one ChooseBean, with single-choice marking. ChooseDateNoColorAdapter
 * shows the caller's list. On a row tap, every row's ifChoose is cleared, the tapped row is set,
 * the item goes to the ClickListenerInterface and the sheet closes. Because the flags live on the
 * caller's objects, they carry over to any later dialog built from the same list.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.ui.adapter.ChooseDateNoColorAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteFunctionDialog extends BottomPopupView {

    private Context mContext;
    private List<ChooseBean> mData;
    private ChooseDateNoColorAdapter mAdapter;
    private RecyclerView rvMore;
    private ClickListenerInterface clickListenerInterface;

    public SeleteFunctionDialog(@NonNull Context context, List<ChooseBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseDateNoColorAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting all rows first means at most one is marked. If rows X and Y exist and
                // X was set, tapping Y leaves only Y set.
                for (ChooseBean dict : mAdapter.getData()) {
                    dict.setIfChoose(false);
                }
                ChooseBean dict = mAdapter.getData().get(position);
                // Marked before the callback so the listener sees ifChoose already true.
                dict.setIfChoose(true);
                clickListenerInterface.clickTab(dict);
                dismiss();

            }
        });

        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without touching flags or calling the listener.
                dismiss();

            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // 65% of app height, for example 1170 px on an 1800 px app; longer lists scroll.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }


    /**
     * Called with the item that has just been marked chosen.
     */
    public interface ClickListenerInterface {

        void clickTab(ChooseBean data);

    }
}
