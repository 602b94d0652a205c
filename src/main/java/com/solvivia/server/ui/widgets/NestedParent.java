/*
 * Implements the older NestedScrollingParent contract: it accepts every vertical nested scroll,
 * and its real work happens in onNestedPreScroll, where it takes part or all of each drag step
 * before the child sees it. Its own offset is held within 0 to maxHeight by the scrollTo override,
 * which setMaxHeight and the pre-scroll both go through. Flings are never consumed here.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical container whose top part scrolls away (up to maxHeight) before the nested list below
 * scrolls; scrolling back down, the list scrolls to its top first and then the header comes back.
 * Every change of the scroll offset is reported to the OnScrollListener.
 */
public class NestedParent extends LinearLayout implements NestedScrollingParent {

    /**
     * Records the accepted axes for getNestedScrollAxes.
     */
    private final NestedScrollingParentHelper helper = new NestedScrollingParentHelper(this);
    private int maxHeight;
    private OnScrollListener onScrollListener;
    /** The list currently scrolling inside this container; forgotten when the page changes. */
    private RecyclerView recyclerView;

    public NestedParent(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NestedParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** How far the content may scroll up before the nested list takes over. */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Clamps the current offset into the new range; shrinking maxHeight below getScrollY pulls
        // the header partly back.
        scrollTo(0, getScrollY());
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void removeRecyclerView() {
        recyclerView = null;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        helper.onNestedScrollAccepted(child, target, axes);
        // Only RecyclerView targets are remembered; for others the target itself is checked in
        // onNestedPreScroll.
        if (target instanceof RecyclerView) {
            recyclerView = (RecyclerView) target;
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        helper.onStopNestedScroll(target);
    }

    @Override
    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        int y = getScrollY();
        // dy > 0 moves content up; the header hides until the offset reaches maxHeight.
        boolean hideHeader = dy > 0 && y < maxHeight;
        View list = recyclerView != null ? recyclerView : target;
        // The header returns only once the list is at its top, so dragging down scrolls the list
        // first.
        boolean showHeader = dy < 0 && y > 0 && !list.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            // Example: maxHeight 200, offset 150, dy 80 gives newY 200 and 50 consumed, leaving 30
            // for the list.
            int newY = Math.max(0, Math.min(maxHeight, y + dy));
            scrollTo(0, newY);
            consumed[1] = newY - y;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // False leaves flings to the child; the header moves only with drag steps.
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY,
                                 boolean consumed) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including ones from outside, is clamped; with maxHeight 0 the content
        // cannot scroll.
        super.scrollTo(x, Math.max(0, Math.min(maxHeight, y)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
