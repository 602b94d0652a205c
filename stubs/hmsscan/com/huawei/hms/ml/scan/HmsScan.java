/* Stand-in for Huawei HMS ScanKit (not served): one decoded code. */
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Every kind of code. */
    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
