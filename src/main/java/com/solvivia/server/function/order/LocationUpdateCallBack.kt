package com.solvivia.server.function.order

import com.amap.api.location.AMapLocation
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse

class LocationUpdateCallBack(private val fragment: OrderPagerFragment,
                             private val location: AMapLocation) : BaseRequestCallBack<BaseResponse>("OrderPagerFragment") {

    /**
     * Cached coordinates change only after the server accepts the upload; errors and token
     * failures keep the old values.
     */
    override fun dealWithSuccess(data: Any?) {

        // Stored as strings; getUserInfo reads a copy, so it is saved back.
        val user = LoginManager.getInstance().getUserInfo(fragment.mContext) ?: return
        user.latitude = location.latitude.toString()
        user.longitude = location.longitude.toString()
        LoginManager.getInstance().saveUserInfo(fragment.mContext, user)
    }

    override fun dealWithError(errMsg: String?) {
    }

    override fun tokenWithError(message: String?) {
    }
}
