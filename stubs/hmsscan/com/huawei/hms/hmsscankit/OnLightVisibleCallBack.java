/* Stand-in for Huawei HMS ScanKit (not served): told whether the torch button should be offered. */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
