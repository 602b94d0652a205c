/* Stand-in for EasyFloat 2.x (not served): callbacks a float reports to; here the touch callback. */
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FloatCallbacks {
    /** Filled by the caller's registerCallback block; the float passes every touch on it to onTouch. */
    public static class Builder implements View.OnTouchListener {
        private Function2<View, MotionEvent, Unit> touchAction;

        public void touchEvent(Function2<View, MotionEvent, Unit> action) {
            touchAction = action;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (touchAction != null) {
                touchAction.invoke(view, event);
            }
            return false;
        }
    }
}
