/*
 * Shows each complaint-detail entry as a timeline point icon next to its content text.
 */
package com.solvivia.server.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ShowComplaintsDetailBean;

public class TimeLineAdapter extends BaseQuickAdapter<ShowComplaintsDetailBean, BaseViewHolder> {
    //构造
    public TimeLineAdapter() {
        super(R.layout.item_com_time_line);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShowComplaintsDetailBean item) {
        helper.getView(R.id.icon).setBackgroundResource(R.drawable.timelinepoint);
        helper.setText(R.id.content, item.getContent());
    }
}
