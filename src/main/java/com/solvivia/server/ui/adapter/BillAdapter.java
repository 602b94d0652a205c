/*
 * Lists bill records in two row kinds: a header per statistical date showing total income and an
 * arrow, and detail rows for individual orders. BaseMultiItemQuickAdapter picks each row's kind
 * from the Record4 item type and maps it to a layout registered in the constructor. Type 1 rows
 * are handed to FullSpanUtil both when the adapter attaches and when each row attaches. The
 * record's selected flag turns a header's arrow up and collapses a detail row to zero size.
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

public class BillAdapter extends BaseMultiItemQuickAdapter<Record4, BaseViewHolder> {

    // item type 1: header row, 2: detail row
    public BillAdapter(List<Record4> data) {
        super(data);

        // Type 1 here must agree with the type passed to FullSpanUtil below.
        addItemType(1, R.layout.details_head_item);
        addItemType(2, R.layout.details_item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView-level step runs after super so the base adapter's own attach handling
        // is kept.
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
                // The income is appended as a string after the ¥ sign, so a total of 300 shows as
                // "收入 ¥300".
                helper.setText(R.id.total, "收入 ¥" + item.getTotalIncome());
                if (item.getSelected()) {
                    helper.setImageResource(R.id.iv_down, R.drawable.icon_up_trange);
                } else {
                    helper.setImageResource(R.id.iv_down, R.drawable.icon_down_trange);
                }
                break;
            case 2:

                // Records whose dispatch type is "D09" show their fault description as the name;
                // all others show the store name.
                if ("D09".equals(item.getDispatchType())) {
                    helper.setText(R.id.tv_name, item.getFaultDesc());
                } else {
                    helper.setText(R.id.tv_name, item.getStoreName());
                }
                helper.setText(R.id.tv_type, "订单编号： " + item.getRepairCode());
                helper.setText(R.id.tv_time, item.getFinishTime() + "  " + item.getRepairInfoTag());
                helper.setText(R.id.tv_money, item.getRepairerIncome());

                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                // The cast relies on the row being laid out by a RecyclerView, whose LayoutParams
                // type this is.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
                // Both visibility and size are set in each branch because holders are recycled.
                // Without the else branch, a reused row could stay collapsed at 0 by 0 for a
                // record that should show.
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
