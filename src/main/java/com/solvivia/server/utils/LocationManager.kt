/*
 * Keeps two addresses, a chosen one and one from continuous tracking, as Gson JSON under separate
 * keys of the "location_config" preferences, and runs two AMap location clients. The single-shot
 * client has caching on; the continuous client fires every 300 seconds. Each client is created on
 * first use and then reused, and each call sets the given listener and starts it again.
 * stopContinueLocation destroys the continuous client so the next request builds a fresh one.
 */
package com.solvivia.server.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solvivia.server.http.bean.LocalAddressBean
import com.google.gson.Gson

object LocationManager {
    /**
     * Request code 0, for permission requests about needPermissions.
     */
    const val PERMISSON_REQUESTCODE = 0

    /**
     * 需要进行检测的权限数组
     */
    var needPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    //单次定位client
    private var locationClientSingle: AMapLocationClient? = null

    //持续定位client
    private var locationClientContinue: AMapLocationClient? = null

    /**
     * Whole bean serialized to JSON; a second save overwrites the first under the same key.
     */
    fun saveContinueLocationAddress(mContext: Activity?, currentAddressData: LocalAddressBean) {
        SharedPreferencesUtils.putString(
            mContext, "location_config", "continue_location_address",
            Gson().toJson(currentAddressData)
        )
    }

    fun saveCurrentChooseAddress(mContext: Activity, currentAddressData: LocalAddressBean) {
        SharedPreferencesUtils.putString(
            mContext, "location_config", "current_choose_address",
            Gson().toJson(currentAddressData)
        )
    }

    /**
     * Parses the JSON written by saveCurrentChooseAddress; the empty default stands for nothing
     * saved, hence the nullable result.
     */
    fun getCurrentChooseAddress(mContext: Context): LocalAddressBean? {
        val json = SharedPreferencesUtils.getString(
            mContext, "location_config", "current_choose_address", ""
        )
        return Gson().fromJson(json, LocalAddressBean::class.java)
    }

    /**
     * Reads back what saveContinueLocationAddress wrote.
     */
    fun getContinueLocationAddress(mContext: Context): LocalAddressBean? {
        val json = SharedPreferencesUtils.getString(
            mContext, "location_config", "continue_location_address", ""
        )
        return Gson().fromJson(json, LocalAddressBean::class.java)
    }

    fun requestLocationPermission(activity: Activity) {
    }

    /**
     * 单次定位
     */
    fun getCurrentLocation(
        mContext: Context,
        locationSingleListener: AMapLocationListener
    ) {
        // Options are fixed at first creation; later calls reuse this client and their context is
        // not used. The application context keeps the client from holding an Activity.
        if (locationClientSingle == null) {
            locationClientSingle = AMapLocationClient(mContext.applicationContext)
            val option = AMapLocationClientOption()
            //设置只定位一次
            option.isOnceLocation = true
            //开启缓存机制
            option.isLocationCacheEnable = true
            locationClientSingle?.setLocationOption(option)
        }
        // The listener given on this call is set before each start, so every request reports to
        // the latest caller.
        locationClientSingle?.setLocationListener(locationSingleListener)
        locationClientSingle?.startLocation()
    }

    /**
     * 连续定位
     */
    fun getContinueLocation(mContext: Context, locationSingleListener: AMapLocationListener) {
        if (locationClientContinue == null) {
            locationClientContinue = AMapLocationClient(mContext.applicationContext)
            val option = AMapLocationClientOption()
            // Interval in milliseconds: 300 * 1000 = 300000 ms, one fix every five minutes.
            option.interval = (300 * 1000).toLong()
            locationClientContinue?.setLocationOption(option)
        }
        locationClientContinue?.setLocationListener(locationSingleListener)
        locationClientContinue?.startLocation()
    }

    /**
     * 停止连续定位: releases the client and its listener; the next getContinueLocation builds a new one.
     */
    fun stopContinueLocation() {
        locationClientContinue?.onDestroy()
        locationClientContinue = null
    }
}
