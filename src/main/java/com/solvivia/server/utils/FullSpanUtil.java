/*
 * Makes items of one view type span a grid list's full width, for both grid kinds. Grid layouts
 * get a span lookup wrapped around the existing one, while staggered grids get full-span layout
 * params per holder, so each method belongs in the matching adapter callback.
 */
package com.solvivia.server.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 让某种类型的条目（如分组头）在网格列表中占满一行。
 */
public class FullSpanUtil {

    /** In a grid, items of pinnedType take every column. */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int pinnedType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The previous lookup is kept so other items keep their spans; each further call wraps
            // the current lookup again.
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == pinnedType) {
                        return grid.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    /** In a staggered grid, a holder of pinnedType takes the full width. */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int pinnedType) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // getLayoutPosition gives the holder's position as last laid out; other layout managers
        // are left untouched.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && adapter.getItemViewType(holder.getLayoutPosition()) == pinnedType) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
