/*
 * A bottom sheet that lists ChooseBean options in a vertical RecyclerView through
 * ChooseTabAdapter. Tapping a row hands that bean to the caller and closes the sheet. The cancel
 * button closes it with no callback. The options arrive through the constructor and are bound to
 * the adapter once, in onCreate.
 */
package com.solvivia.server.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ChooseBean;
import com.solvivia.server.ui.adapter.ChooseTabAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseFunctionDialog extends BottomPopupView {

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;
    private Context mContext;
    private ChooseTabAdapter mAdapter;
    private List<ChooseBean> mData;

    public ChooseFunctionDialog(Context context, List<ChooseBean> data,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_function_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseTabAdapter();
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in the adapter's own data, so the bean passed
                // on is the one the tapped row was drawn from.
                ChooseBean item = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(item);
                dismiss();
            }
        });
        // This is the only place the list is bound, so the options must be passed to the
        // constructor before the sheet is first shown.
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Limits the sheet to 65% of the app height. For example, a 1920 px window gives 1248 px.
     */
    @Override protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    public interface ClickListenerInterface {
        void clickTab(ChooseBean item);
    }
}
