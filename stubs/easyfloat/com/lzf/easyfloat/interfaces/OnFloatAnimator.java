/* Stand-in for EasyFloat 2.x (not served): the animation a float enters with. */
package com.lzf.easyfloat.interfaces;

import android.animation.Animator;
import android.view.View;

public interface OnFloatAnimator {
    Animator enterAnim(View view);
}
