/*
 * Bottom sheet for choosing one ExpressBean from the caller's list. ChooseCompanyAdapter shows the
 * rows. A row tap passes the tapped item to the ClickListenerInterface and then dismisses the
 * sheet, while the cancel view only dismisses it. The layout is the shared choose_date_dialog, and
 * height is capped at 65% of the app.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ExpressBean;
import com.solvivia.server.ui.adapter.ChooseCompanyAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteCompanyDialog extends BottomPopupView {

    private Context mContext;
    private List<ExpressBean> mData;
    private ChooseCompanyAdapter mAdapter;
    private RecyclerView rvMore;
    private ClickListenerInterface clickListenerInterface;

    public SeleteCompanyDialog(@NonNull Context context,List<ExpressBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseCompanyAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        // The tap handler reads from mAdapter.getData() rather than mData, so it always matches
        // the rows on screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is handed over as is; nothing on it is modified before the callback.
                ExpressBean dict = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(dict);
                dismiss();

            }
        });

        mAdapter.setNewData(mData);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without a callback, so the caller's previous choice stays unchanged.
                dismiss();

            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // 65% of app height: an app 1800 px tall caps the list at 1170 px, and longer lists scroll
        // inside it.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }


    /**
     * Receives the tapped company item, once per tap, before the sheet closes.
     */
    public interface ClickListenerInterface {

        void clickTab(ExpressBean data);

    }
}
