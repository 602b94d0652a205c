/* Stand-in for EasyFloat 2.x (not served): receives the float's inflated layout so the caller can bind it. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
