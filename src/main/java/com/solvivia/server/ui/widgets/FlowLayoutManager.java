package com.solvivia.server.ui.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right like words in a paragraph, wrapping to a new line when the next
 * item does not fit; scrolls vertically when the lines are taller than the list. Works with
 * wrap_content lists (tag rows inside list items).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int verticalOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // Keep the previous scroll position where it is still valid.
        int offset = verticalOffset;
        verticalOffset = 0;
        scrollBy(Math.min(offset, maxOffset()));
    }

    private int maxOffset() {
        return Math.max(0, totalHeight - getHeight());
    }

    private int scrollBy(int dy) {
        int target = Math.max(0, Math.min(maxOffset(), verticalOffset + dy));
        int delta = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }

    @Override
    public boolean canScrollVertically() {
        // Only when the lines overflow, so a fully shown tag row leaves drags to its parent list.
        return maxOffset() > 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }
}
