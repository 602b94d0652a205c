/*
 * Shows plain strings in rows that each have a delete icon. A tap on the icon passes the row's
 * position to the Delclick set through setDelclick. The adapter does not remove anything itself;
 * that is left to the callback.
 */
package com.solvivia.server.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;

public class CityListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public CityListAdapter(){
        super(R.layout.item_user_comment);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_customer_name)).setText(item);
        ((ImageView) helper.getView(R.id.selectDel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time rather than captured at bind, so the
                // index stays correct after rows above it are removed.
                mClicker.del(helper.getLayoutPosition());
            }
        });
    }
    public interface Delclick{
        void del(int pos);
    }

    /**
     * Every delete tap calls this callback.
     */
    public Delclick mClicker;

    public void setDelclick(Delclick delclick){
        this.mClicker=delclick;
    }
}
