/*
 * Shows cancelled-order records grouped the same way as the bill list. A type 1 header per date
 * shows total deductions and an arrow. Type 2 detail rows use the cancel layout and show the
 * cancel time. Headers go through FullSpanUtil, and a true selected flag flips a header's arrow
 * and collapses detail rows to zero size.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.Record4;
import com.solvivia.server.utils.FullSpanUtil;

import java.util.List;

public class CancelBillAdapter extends BaseMultiItemQuickAdapter<Record4, BaseViewHolder> {

    // item type 1: header row, 2: detail row
    public CancelBillAdapter(List<Record4> data) {
        super(data);
        addItemType(1, R.layout.details_head_item);
        addItemType(2, R.layout.details_item_cancel);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Type 1 matches the header type registered in the constructor.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record4 item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.item_time, item.getStatisticalDate());
                // Shows deductions instead of income, for example "扣款 ¥50" for a total of 50.
                helper.setText(R.id.total, "扣款 ¥" + item.getTotalDeductions());
                if (item.getSelected()) {
                    helper.setImageResource(R.id.iv_down, R.drawable.icon_up_trange);
                } else {
                    helper.setImageResource(R.id.iv_down, R.drawable.icon_down_trange);
                }
                break;
            case 2:

                // Unlike the bill list, the name is always the fault description whatever the
                // dispatch type.
                helper.setText(R.id.tv_name, item.getFaultDesc());
                // The cancel time and the info tag are joined with two spaces.
                helper.setText(R.id.tv_time, item.getCancelTime() + "  " + item.getRepairInfoTag());
                helper.setText(R.id.tv_type, "订单编号： " + item.getRepairCode());
                helper.setText(R.id.tv_money, item.getRepairerIncome());

                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                // The cast assumes the RecyclerView's own LayoutParams type.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
                // Both branches reset visibility and size so a recycled holder never keeps a
                // previous record's collapsed state.
                if (item.getSelected()) {
                    helper.itemView.setVisibility(View.GONE);
                    lp.height = 0;
                    lp.width = 0;
                } else {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    helper.itemView.setVisibility(View.VISIBLE);
                }
                break;
        }


    }
}
