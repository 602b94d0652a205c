/*
 * Shows process records as a vertical timeline with name, description and time. The first row gets
 * the blue icon and the others gray, and connector lines are hidden above the first row and below
 * the last, so the line runs only between entries.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;

public class OperationRecordAdapter extends BaseQuickAdapter<com.solvivia.server.http.bean.Process, BaseViewHolder> {
    public OperationRecordAdapter() {
        super(R.layout.item_operation);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.solvivia.server.http.bean.Process item) {
        ImageView icon = helper.getView(R.id.icon);
        if (helper.getLayoutPosition() == 0) {
            icon.setImageResource(R.drawable.icon_blue);
        } else {
            icon.setImageResource(R.drawable.gray_round_solide);
        }

        helper.setText(R.id.status, item.getProcessName());
        helper.setText(R.id.content, item.getProcessDesc());
        helper.setText(R.id.tv_time, item.getProcessTime());
        // With a single record, position 0 is also the last position, so both lines are hidden.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.bottomLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottomLine).setVisibility(View.VISIBLE);
        }
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.topLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.topLine).setVisibility(View.VISIBLE);
        }
    }
}
