/*
 * A plain View used as a seek bar thumb; its measure pass uses the height spec for both
 * dimensions, so its width follows its height.
 */
package com.solvivia.server.ui.widgets;

import android.content.Context;
import android.view.View;

/** The thumb of the seek bar */
class SBThumbView extends View {

    public SBThumbView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
