package com.solvivia.server.function.order

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

/**
 * CALL_PHONE result for the contact row of the order detail: closes the permission hint float,
 * then calls the store contact, or opens the permission settings when denied.
 */
class LinkManCallPermissionCallback(private val activity: OrderDetailActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        EasyFloat.dismiss()
        activity.callLinkMan()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        EasyFloat.dismiss()
        try {
            XXPermissions.startPermissionActivity(activity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
