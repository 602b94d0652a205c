/*
 * App-bar state listener bound to the enclosing listener's activity; each reported state change
 * sets that activity's toolbar visibility.
 */
package com.solvivia.server.function.order;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

class OrderDetailRepairNewActivity$9$4 extends OrderDetailRepairNewActivity.AppBarStateChangeListener {
    final OrderDetailRepairNewActivity$9 outer;

    OrderDetailRepairNewActivity$9$4(OrderDetailRepairNewActivity$9 outer) {
        super();
        this.outer = outer;
    }

    /**
     * Expanded, collapsed and every other state all set VISIBLE, so the toolbar stays shown
     * whatever offset the app bar reports.
     */
    public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
        if (state == State.EXPANDED) {
            this.outer.this$0.toolbar.setVisibility(View.VISIBLE);
        } else if (state == State.COLLAPSED) {
            this.outer.this$0.toolbar.setVisibility(View.VISIBLE);
        } else {
            this.outer.this$0.toolbar.setVisibility(View.VISIBLE);
        }
    }
}
