/* Stand-in for EasyRefreshLayout (not served): whether reaching the end of the content asks for more. */
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL,
    NONE
}
