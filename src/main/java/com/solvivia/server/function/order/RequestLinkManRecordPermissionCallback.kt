/*
 * On grant, dismisses the floating window and asks OrderDetailActivity to request the contact
 * record; on denial, dismisses the window and tries to open permission settings.
 */
package com.solvivia.server.function.order

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

class RequestLinkManRecordPermissionCallback(
    private val activity: OrderDetailActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        EasyFloat.dismiss()
        activity.requestLinkManRecord()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        EasyFloat.dismiss()
        // Errors from opening settings are only printed, so a denial cannot throw.
        try {
            XXPermissions.startPermissionActivity(activity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
