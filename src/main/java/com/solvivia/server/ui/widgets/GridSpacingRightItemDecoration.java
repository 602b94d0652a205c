package com.solvivia.server.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing to the right of and below each item; the last item of every group of spanCount gets no
 * right spacing unless includeEdge is set.
 */
public class GridSpacingRightItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingRightItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        boolean lastColumn = position % spanCount == spanCount - 1;
        outRect.right = includeEdge || !lastColumn ? spacing : 0;
        outRect.bottom = spacing;
    }
}
