/*
 * Shows a bottom sheet listing ChooseBean rows for a single pick. Tapping a row reports that bean
 * and its position to the listener, then closes the sheet. Cancel closes it without a callback.
 * The list passed to the constructor is the one given to the adapter, so the reported position
 * lines up with the caller's list.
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
import com.solvivia.server.ui.adapter.ChooseProblemTypeAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseProblemTypeDialog extends BottomPopupView {

    private ChooseProblemTypeAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;
    private Context mContext;
    /**
     * The caller's list of rows. ChooseProblemDialog passes its type flags here and later maps the
     * reported index back into its own parallel data.
     */
    private List<ChooseBean> mData;

    public ChooseProblemTypeDialog(@NonNull Context context, List<ChooseBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData=mData;
        this.clickListenerInterface = clickListenerInterface;
    }



    /**
     * index is the row position within the list given to the adapter.
     */
    public interface ClickListenerInterface {
        void clickTab(ChooseBean  chooseBean,int index);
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

        // Caps the sheet at 65% of the app height; for example, 2000 px gives at most 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter=new ChooseProblemTypeAdapter();
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before dismiss, so the caller updates its own views while this
                // sheet is still closing.
                ChooseBean item = mAdapter.getData().get(position);
                clickListenerInterface.clickTab(item,position);

                dismiss();
            }
        });

        // Rows are loaded after the click listener is wired.
        mAdapter.setNewData(mData);




        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });


    }
}
