/*
 * Binds each ExtractListData to a row with its name, its amount prefixed by a minus sign, its
 * creation time, and a status text chosen from its dispatch type.
 */
package com.solvivia.server.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.ExtractListData;

public class ExtractRecordQuickAdapter extends BaseQuickAdapter<ExtractListData, BaseViewHolder> {


    public ExtractRecordQuickAdapter() {
        super(R.layout.item_extract_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractListData item) {
        helper.setText(R.id.title, item.getName());
        // The amount is joined as text, so "12.00" shows as "-12.00".
        helper.setText(R.id.price, "-" + item.getAmount());
        helper.setText(R.id.time, item.getCreateTime());

        // 状态码对应的显示文字
        switch (item.getDispatchType()) {
            // Codes 1 to 5 map to: processing, approved, rejected, paid and payment failed. Any
            // other code sets no text, so a recycled row keeps the status of whatever it showed
            // before.
            case "1":
                helper.setText(R.id.staus, "申请处理中");
                break;
            case "2":
                helper.setText(R.id.staus, "审核通过");
                break;
            case "3":
                helper.setText(R.id.staus, "审核未通过");
                break;
            case "4":
                helper.setText(R.id.staus, "已打款");
                break;
            case "5":
                helper.setText(R.id.staus, "打款失败");
                break;

        }

    }
}
