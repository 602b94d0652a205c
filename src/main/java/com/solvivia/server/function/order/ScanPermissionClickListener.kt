package com.solvivia.server.function.order

import com.solvivia.server.function.scan.ScanCodeActivity
import com.solvivia.server.ui.dialog.NeedPermissionDialog
import com.solvivia.server.ui.dialog.ScanPermissionDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat

class ScanPermissionClickListener(private val fragment: OrderPagerFragment) : ScanPermissionDialog.ClickListenerInterface {

    override fun clickTab() {
        // Storage and camera permissions are requested together; the float window is dismissed
        // whether they are granted or denied.
        XXPermissions.with(fragment.mContext).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA).request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        EasyFloat.dismiss()
                        if (permissions.contains(Permission.CAMERA)) {
                            ScanCodeActivity.jump(fragment.mContext)
                        }
                    }

                    // On denial the dialog's action opens the settings page for the permissions
                    // this callback received.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        EasyFloat.dismiss()
                        XPopup.Builder(fragment.mContext).asCustom(NeedPermissionDialog(fragment.mContext, {
                            // A failure to open settings is only printed, so the dialog still
                            // closes normally.
                            try {
                                XXPermissions.startPermissionActivity(fragment.mContext, permissions, 32)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        },
                                "需要摄像头权限才能使用扫码功能")).show()

                    }
                })
    }

    /**
     * Cancel also closes the float window.
     */
    override fun clickCancel() {
        EasyFloat.dismiss()
    }
}
