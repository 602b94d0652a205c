/* Stand-in for XPopup 2.x (not served): the type of a popup's show/dismiss animation; popups here
 * are shown without one. */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
