package com.solvivia.server.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing to the right of each item (horizontal tag rows). */
public class RightItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RightItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
