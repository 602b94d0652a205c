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

        // Stored as strings.
        LoginManager.getInstance().getUserInfo(fragment.mContext).latitude = location.latitude.toString()
        LoginManager.getInstance().getUserInfo(fragment.mContext).longitude = location.longitude.toString()
    }

    override fun dealWithError(errMsg: String?) {
    }

    override fun tokenWithError(message: String?) {
    }
}
