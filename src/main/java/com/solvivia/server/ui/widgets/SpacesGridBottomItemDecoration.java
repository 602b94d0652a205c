package com.solvivia.server.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing to the right of and below each item (wrapping tag lists). */
public class SpacesGridBottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesGridBottomItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
