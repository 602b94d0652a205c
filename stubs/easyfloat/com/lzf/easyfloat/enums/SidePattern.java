/* Stand-in for EasyFloat 2.x (not served): the side a float keeps to; here it sits at the top. */
package com.lzf.easyfloat.enums;

public enum SidePattern {
    TOP
}
