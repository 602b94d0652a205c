/*
 * Puts each string of the adapter's data into the tv_customer_name text of an item_search_history
 * row; nothing else is bound.
 */
package com.solvivia.server.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;

/***
*  搜索记录适配器
*
***/
public class HistoryListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryListAdapter(){
        super(R.layout.item_search_history);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_customer_name)).setText(item);
    }
}
