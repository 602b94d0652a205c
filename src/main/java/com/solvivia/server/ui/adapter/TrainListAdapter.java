/*
 * Shows a list of dictionary entries by name, each with a checked or unchecked icon.
 */
package com.solvivia.server.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.DictTypeBean;

public class TrainListAdapter extends BaseQuickAdapter<DictTypeBean, BaseViewHolder> {
    //构造
    public TrainListAdapter() {
        super(R.layout.item_train_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, DictTypeBean item) {
        TextView name = helper.getView(R.id.tv_customer_name);
        ImageView icon = helper.getView(R.id.iv_check);
        name.setText(item.getName());
        // The icon is set in both branches, so a recycled row never keeps the icon from its
        // previous item.
        if (item.getCheck()){
            icon.setImageResource(R.drawable.icon_train_check);
        } else {
            icon.setImageResource(R.drawable.icon_train_uncheck);
        }
    }
}
