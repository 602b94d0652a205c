package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** One tab of the warehouse tab bar (TabIndicatorWareHouse); same views and sizing as CellView. */
public class BlueCellView extends CellView {

    public BlueCellView(Context context) {
        super(context);
    }

    public BlueCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
