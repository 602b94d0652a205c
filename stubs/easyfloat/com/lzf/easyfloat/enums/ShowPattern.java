/* Stand-in for EasyFloat 2.x (not served): where a float is shown; here always over the current activity. */
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
