/* Stand-in for the JPush core SDK (not served): data-collection consent. This stand-in collects nothing,
 * so the consent is only recorded. */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {
    }

    public static synchronized void setAuth(Context context, boolean granted) {
        auth = granted;
    }
}
