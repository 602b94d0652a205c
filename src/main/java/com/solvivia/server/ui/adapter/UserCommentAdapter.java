/*
 * Shows each user as an "@name" tag with a delete icon. A tap on the icon reports the row's
 * position through the Delclick listener, which must be set with setDelclick before any tap.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.User;

public class UserCommentAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    //构造
    public UserCommentAdapter() {
        super(R.layout.item_user_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        TextView name = helper.getView(R.id.tv_customer_name);
        ImageView del = helper.getView(R.id.selectDel);
        name.setText("@"+item.getName());
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after rows move.
                mClicker.del(helper.getLayoutPosition());
            }
        });
    }


    public interface Delclick {
        /**
         * The argument is the tapped row's layout position, not a user id.
         */
        void del(int id);
    }

    public Delclick mClicker;

    public void setDelclick(Delclick clicker) {
        mClicker = clicker;
    }

}
