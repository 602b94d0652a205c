/*
 * Reacts to the CALL_PHONE request made from OrderDetailActivity: a grant hands off to the
 * activity to place the call, and a denial shows a toast and opens the permission settings screen
 * for the denied permissions.
 */
package com.solvivia.server.function.order

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** CALL_PHONE result of the "联系客户" action: calls the store contact. */
class CallLinkManPermissionCallback(private val activity: OrderDetailActivity) :
    OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        activity.callLinkMan()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        activity.toast("请打开拨打电话权限")
        XXPermissions.startPermissionActivity(
            activity,
            permissions
        )
    }
}
