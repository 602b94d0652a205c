/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): a RecyclerView touch listener that
 * reports a tap on a clickable child view of an item, or else on the item itself. */
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector detector;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    tapAt(event.getX(), event.getY());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void tapAt(float x, float y) {
        View item = recyclerView.findChildViewUnder(x, y);
        if (item == null) {
            return;
        }
        BaseQuickAdapter adapter = recyclerView.getAdapter() instanceof BaseQuickAdapter
                ? (BaseQuickAdapter) recyclerView.getAdapter() : null;
        int position = recyclerView.getChildAdapterPosition(item)
                - (adapter == null ? 0 : adapter.getHeaderLayoutCount());
        if (position < 0) {
            return;
        }
        // Any visible clickable descendant under the tap counts as a child click here, whereas the
        // library's SimpleClickListener only reports child views whose ids the holder registered
        // with addOnClickListener, so an unregistered clickable view still reaches
        // onItemChildClick in this stub.
        View hit = clickableViewAt(item, x - item.getX(), y - item.getY());
        if (hit != null && hit != item) {
            onItemChildClick(adapter, hit, position);
        } else {
            onItemClick(adapter, item, position);
        }
    }

    /** The deepest clickable view under (x, y), given in the view's own coordinates. */
    private static View clickableViewAt(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getX();
                float cy = y + group.getScrollY() - child.getY();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    View hit = clickableViewAt(child, cx, cy);
                    if (hit != null) {
                        return hit;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
