/*
 * Sets a fixed right and bottom inset on every item whatever its position; left and top are not
 * touched, so items get no spacing on those sides.
 */
package com.solvivia.server.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Separate spacings to the right of and below each item. */
public class SpacesItemRightBottomDecoration extends RecyclerView.ItemDecoration {

    private final int right;
    private final int bottom;

    public SpacesItemRightBottomDecoration(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
