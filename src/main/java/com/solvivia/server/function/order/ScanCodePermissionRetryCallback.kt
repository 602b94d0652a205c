package com.solvivia.server.function.order

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Behaves exactly like ScanCodePermissionCallback: a grant shows the scan dialog, and a denial
 * toasts and opens permission settings with 32 as the request code.
 */
class ScanCodePermissionRetryCallback(private val activity: OrderDetailActivity) :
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
