/*
 * Fetches one location fix with AMap's cache turned off, so each request asks for a fresh fix
 * rather than a cached one. The client is created on the first call and reused with the first
 * call's options until release() stops and destroys it. After that the next call builds a new
 * client.
 */
package com.solvivia.server.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

object LocationManager2 {

    private var locationClientSingle2: AMapLocationClient? = null

    /**
     * 单次定位
     */
    @Throws(Exception::class)
    fun getCurrentLocation(mContext: Context,
                           locationSingleListener: AMapLocationListener) {
        if(locationClientSingle2 == null){
            locationClientSingle2 = AMapLocationClient(mContext.applicationContext)
            val option = AMapLocationClientOption()
            //设置只定位一次
            option.isOnceLocation = true
            //关闭缓存机制
            option.isLocationCacheEnable = false
            locationClientSingle2?.setLocationOption(option)
        }
        locationClientSingle2?.setLocationListener(locationSingleListener)
        locationClientSingle2?.startLocation()
    }

    /**
     * Does nothing if no client exists; otherwise stops, destroys and clears it so later calls
     * start over.
     */
    fun release(){
        if(locationClientSingle2 != null){
            locationClientSingle2!!.stopLocation()
            locationClientSingle2!!.onDestroy()
            locationClientSingle2 = null
        }
    }

}
