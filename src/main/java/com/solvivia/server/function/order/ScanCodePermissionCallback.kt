/*
 * Camera permission result for scanning: a grant shows the activity's scan dialog, and a denial
 * shows a toast and opens permission settings with 32 as the request code.
 */
package com.solvivia.server.function.order

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class ScanCodePermissionCallback(private val activity: OrderDetailActivity) :
    OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        activity.scanCodeDialog.show()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        activity.toast("请开启摄像头权限,用于扫描二维码")
        XXPermissions.startPermissionActivity(
            activity,
            permissions,
            32
        )
    }
}
