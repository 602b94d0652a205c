/* Stand-in for XXPermissions (not served): the answer to a permission request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the system will not ask the user again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
