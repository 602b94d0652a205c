/*
 * Follows the same flow as the receiver-row callback, but for the salesperson. The floating window
 * is dismissed on either outcome, a grant dials through CommonUtils with the application instance,
 * and a denial tries the permission settings screen.
 */
package com.solvivia.server.function.order

import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

/** CALL_PHONE result for the salesperson row: calls data.saleUserAccount. */
class SaleUserCallPermissionCallback(
    private val data: RepairDetailData,
    private val activity: OrderDetailActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        EasyFloat.dismiss()
        CommonUtils.TelWithPhone(SolviviaApplication.instance(), data.saleUserAccount)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        EasyFloat.dismiss()
        // Any Throwable raised while opening settings is printed and swallowed rather than
        // propagated.
        try {
            XXPermissions.startPermissionActivity(activity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
