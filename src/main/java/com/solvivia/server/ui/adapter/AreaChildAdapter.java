/*
 * Shows a list of fault details as text rows, colouring each row by its selected flag and passing
 * the tapped item to a listener. The adapter owns its list. addData replaces the whole content and
 * cleanData empties it, and both redraw every row. getData returns that same live list. The
 * listener is set through setOnChildItemClickListener and is called on every tap.
 */
package com.solvivia.server.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.server.R;
import com.solvivia.server.http.bean.FaultDetail;

import java.util.ArrayList;
import java.util.List;

public class AreaChildAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<FaultDetail> mList;
    private OnItemClickListener onItemClickListener;


    public AreaChildAdapter(Context mContext) {
        this.mContext = mContext;
        // The list starts empty, so getItemCount returns 0 until addData fills it.
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The position stays within 0..size-1 because getItemCount reports mList.size().
            FaultDetail detail = mList.get(position);
            viewHolder.tv_content.setText(detail.getFaultPhenomenon());
            TextPaint tp1 = viewHolder.tv_content.getPaint();
            // A selected value of 0 means unselected and gets the ff3333 colour; any other value,
            // for example 1, gets colorPrimary.
            if (detail.getSelected() == 0) {
                tp1.setFakeBoldText(false);
                viewHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.color_ff3333));
            } else {
                viewHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }

            // The item is looked up again by the bound position at tap time, so the listener gets
            // whatever the list holds at that index when the tap happens.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(mList.get(position));
                }
            });
        }catch (Exception e){
            // Any exception thrown while binding, such as a failed cast or a bad index, is printed
            // and swallowed, so the row keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * This replaces rather than appends: calling it twice with the same three items still shows
     * three rows.
     */
    public void addData(List<FaultDetail> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    public void cleanData(){
        mList.clear();
        notifyDataSetChanged();
    }
    public List<FaultDetail> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the single text view so binding does not search the layout again.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_content =  view.findViewById(R.id.tv_content);
        }
    }

    public void setOnChildItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(FaultDetail item);
    }
}
