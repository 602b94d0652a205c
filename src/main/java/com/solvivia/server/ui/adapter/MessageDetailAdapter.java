/*
 * Binds message records to rows of a layout chosen by the caller, which must contain tv_title,
 * tv_comments, tv_content and iv_read. Each row shows the title and content. The comments show
 * only for template tag "2", and an unread marker shows while the record is not read.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.response.Record;

/***
*  消息 详情页列表
*
***/
public class MessageDetailAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    /**
     * The layout id comes from the caller, so one adapter can serve different row designs that
     * share these view ids.
     */
    public MessageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvComments = helper.getView(R.id.tv_comments);
        // 2：带备注通知模板
        if ("2".equals(item.getTemplateTag())) {
            helper.setText(R.id.tv_comments, item.getComments());
            // The visibility is set in both branches because holders are recycled; without the
            // else branch, a reused row from a tag "2" message would keep showing stale comments.
            tvComments.setVisibility(View.VISIBLE);
        } else {
            tvComments.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_content, item.getContent());
        // Read records hide iv_read, so the marker appears only on unread ones, and both cases are
        // set for reused holders.
        if (item.isRead()) {
            ((ImageView)helper.getView(R.id.iv_read)).setVisibility(View.GONE);
        } else {
            ((ImageView)helper.getView(R.id.iv_read)).setVisibility(View.VISIBLE);
        }

    }
}
