package com.solvivia.server.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for the photo pickers: the columns spaced as in GridSpacingItemDecoration, and the
 * spacing below every row but none above the first.
 */
public class GridSpacingItemDecorationMy extends GridSpacingItemDecoration {

    private final int spacing;

    public GridSpacingItemDecorationMy(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) >= 0) {
            outRect.top = 0;
            outRect.bottom = spacing;
        }
    }
}
