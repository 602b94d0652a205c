/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served aar does not match the names the app calls and needs native libraries): result callback without a value. */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
