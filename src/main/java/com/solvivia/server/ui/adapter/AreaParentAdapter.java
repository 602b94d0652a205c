/*
 * Shows a caller-supplied list of fault categories as a single-choice column: the selected row
 * gets a grey F5F5F5 background and the others white. The list is held by reference, so the caller
 * and the adapter see the same objects and flags. A tap marks that row selected, clears all
 * others, redraws everything and then reports the position to the listener. While binding, each
 * selected row also sends a Handler message with what 1 and its position, which lets the owner
 * react to the active category.
 */
package com.solvivia.server.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.http.bean.QueryFaultBean;

import java.util.List;

public class AreaParentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<QueryFaultBean> mList;
    private OnItemClickListener onItemClickListener;
    private Handler mHandler;

    /**
     * The list may be null, in which case nothing is bound and the count is 0. The Handler is used
     * whenever a selected row is bound.
     */
    public AreaParentAdapter(Context mContext, List<QueryFaultBean> list, Handler mHandler) {
        this.mContext = mContext;
        this.mList = list;
        this.mHandler=mHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      try {
          ViewHolder viewHolder = (ViewHolder) holder;
          // With a null list the row stays unbound.
          if (mList != null) {
              QueryFaultBean bean = mList.get(position);
              viewHolder.tv_content.setText(bean.getName());
              TextPaint tp1 = viewHolder.tv_content.getPaint();
              // A selected value of 0 means unselected; any other value counts as selected.
              if (bean.getSelected() == 0) {
                  tp1.setFakeBoldText(false);
                  viewHolder.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
              } else {
                  viewHolder.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
                  // This runs on every bind of a selected row, so the Handler gets a message each
                  // time that row is redrawn, including the redraw after every tap, not just once
                  // per selection.
                  Message message = new Message();
                  message.obj = position;
                  message.what = 1;
                  mHandler.sendMessage(message);
              }
              viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // With three rows and a tap on row 1, the flags become 0, 1, 0, so exactly
                      // one row is selected afterwards.
                      for (int i = 0; i < mList.size(); i++) {
                          if (i == position) {
                              mList.get(position).setSelected(1);
                          } else {
                              mList.get(i).setSelected(0);
                          }
                      }
                      // A full refresh is needed because the previously selected row, wherever it
                      // is, also changes its background.
                      notifyDataSetChanged();
                      // The listener runs after the flags and redraw, so it already sees the new
                      // selection in getData.
                      onItemClickListener.onItemClick(position);
                  }
              });
          }
      }catch (Exception e){
          e.printStackTrace();
      }
    }
    public List<QueryFaultBean> getData() {
        return mList;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
