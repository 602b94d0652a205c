/*
 * Shows the users mentioned in a comment as "@name " tags, using the same row layout as
 * UserCommentAdapter but with the delete icon hidden.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.CommentAtUser;

public class UserCommentListAdapter extends BaseQuickAdapter<CommentAtUser, BaseViewHolder> {
    //构造
    public UserCommentListAdapter() {
        super(R.layout.item_user_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentAtUser item) {
        TextView name = helper.getView(R.id.tv_customer_name);
        ImageView del = helper.getView(R.id.selectDel);
        // A trailing space follows each name.
        name.setText("@"+item.getUserName()+" ");
        // The icon is hidden on every row, so this list cannot delete entries.
        del.setVisibility(View.GONE);
    }


    public interface Delclick {
        void del(int id);
    }

    public Delclick mClicker;

    public void setDelclick(Delclick clicker) {
        mClicker = clicker;
    }

}
