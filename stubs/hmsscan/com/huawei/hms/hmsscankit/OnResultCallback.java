/* Stand-in for Huawei HMS ScanKit (not served): receives the codes found by a scanning view. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
