/*
 * Adds no behaviour: both constructors only pass their arguments to SwipeRefreshLayout, so it acts
 * exactly like that class.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh container of the record and message lists. */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
