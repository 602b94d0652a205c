/*
 * Draws a copy of a section header over the list after its rows are drawn, using one view holder
 * from the list's own adapter. On each draw it finds the nearest header at or above the first
 * visible row, binds and lays out that holder outside the list, then shifts it up by how far the
 * next visible header overlaps it. No row offsets are added, so the pinned copy covers the rows
 * under it.
 */
package com.solvivia.server.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the section header of the topmost visible row drawn at the top of the list; the next
 * header pushes it up as it arrives. Headers are the rows whose view type is headerType; rows
 * before dataPositionOffset (the adapter's own header views) are never taken as sections.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean enableDivider;
    private final Paint dividerPaint = new Paint();
    private int dataPositionOffset;
    /**
     * Created on the first draw that finds a header, then rebound each frame; always of
     * headerType.
     */
    private RecyclerView.ViewHolder pinnedHolder;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        enableDivider = builder.enableDivider;
        dividerPaint.setColor(Color.LTGRAY);
    }

    public int getDataPositionOffset() {
        return dataPositionOffset;
    }

    /**
     * Set to the number of rows placed before the data, so those rows are never scanned as
     * headers.
     */
    public void setDataPositionOffset(int dataPositionOffset) {
        this.dataPositionOffset = dataPositionOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        // Walks back from the first visible row; the min keeps the index inside the adapter. A
        // first child with no adapter position gives -1, so with a non-negative offset the loop
        // does not run.
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= dataPositionOffset; p--) {
            if (adapter.getItemViewType(p) == headerType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindHeader(adapter, parent, headerPosition);
        int height = header.getHeight();
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only rows below the pinned section count; the bound check skips positions the
            // adapter no longer has.
            if (position > headerPosition && position < adapter.getItemCount()
                    && adapter.getItemViewType(position) == headerType) {
                // Example: header height 60 and next header top at 40 give offset -20, drawing it
                // 20 pixels above the top; a top of 100 gives 0.
                offset = Math.min(0, child.getTop() - height);
                break;
            }
        }
        c.save();
        // Padding aligns the copy with the content area.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        if (enableDivider) {
            // One-pixel line along the header's bottom edge.
            c.drawRect(0, height - 1, header.getWidth(), height, dividerPaint);
        }
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
        }
        // Rebound each frame because the pinned section may have changed.
        adapter.bindViewHolder(pinnedHolder, position);
        View header = pinnedHolder.itemView;
        // Measured at content width with free height, then laid out at 0,0 since it is only drawn
        // and never added to the list.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    public static class Builder {
        private final int headerType;
        private boolean enableDivider;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /** Draws a thin line under the pinned header. */
        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        /** Tapping the pinned header to scroll back to its section is not supported; pass false. */
        public Builder setSpringback(boolean springback) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
