/*
 * Signs the technician in at a store for an order. The store's name, address and coordinates come
 * from the intent and are shown on an AMap MapView, whose lifecycle is forwarded from the
 * activity's own callbacks. locate takes one position fix, shows it and keeps it in location. The
 * sign-in and the store-position upload both refuse to run until a fix is held, and build their
 * bodies from it through positionParams. A successful sign-in posts SignInStoreSuccessEvent with
 * the server's data and closes the screen.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solvivia.server.databinding.ActivitySignInStoreBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.SignInStoreSuccessEvent
import com.solvivia.server.utils.LocationManager
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 到店签到: shows the store's address and the technician's current position, signs in at the store
 * from that position, and can send the position as the store's corrected one.
 */
class SignInStoreActivity : BaseActivity() {
    private lateinit var binding: ActivitySignInStoreBinding
    /**
     * -1 when the extra is missing; sent as is in both request bodies.
     */
    private var orderId = -1
    private var storeId = -1
    /**
     * The last successful fix: null before the first one and set back to null after a failed
     * retry, so a failed attempt never reuses an older position.
     */
    private var location: AMapLocation? = null

    companion object {
        private const val TAG = "SignInStoreActivity"

        fun jump(
            mContext: Activity, totalAddress: String?, longitude: String?, latitude: String?,
            orderId: Int, storeName: String?, storeId: Int
        ) {
            val intent = Intent(mContext, SignInStoreActivity::class.java)
            intent.putExtra("totalAddress", totalAddress)
            intent.putExtra("longitude", longitude)
            intent.putExtra("latitude", latitude)
            intent.putExtra("orderId", orderId)
            intent.putExtra("storeName", storeName)
            intent.putExtra("storeId", storeId)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivitySignInStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "到店签到"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getIntExtra("orderId", -1)
        storeId = intent.getIntExtra("storeId", -1)
        // The MapView needs onCreate before its map is used below; null means no saved map state
        // is restored.
        binding.mapView.onCreate(null)
        // A missing name or address is dropped, so the text holds two lines, one line or nothing.
        val store = listOfNotNull(intent.getStringExtra("storeName"), intent.getStringExtra("totalAddress"))
            .joinToString("\n")
        binding.addressContent.text = store
        binding.addressContentFail.text = store
        // Both coordinates must parse as numbers; otherwise no store marker is placed and the
        // camera keeps its initial position.
        val lat = intent.getStringExtra("latitude")?.toDoubleOrNull()
        val lng = intent.getStringExtra("longitude")?.toDoubleOrNull()
        if (lat != null && lng != null) {
            val position = LatLng(lat, lng)
            binding.mapView.map.addMarker(MarkerOptions().position(position))
            // Centres the camera on the store at zoom level 16.
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
        }
    }

    override fun setListener() {
        super.setListener()
        binding.ivBack.setOnClickListener { finish() }
        // The one-second throttle keeps a double tap from sending two sign-ins or two uploads.
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { signInStroe() }
        RxView.clicks(binding.uploadLocation).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { uploadStorePosition() }
        RxView.clicks(binding.ccLocationFail).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { locate() }
    }

    override fun onLoad() {
        super.onLoad()
        // A fix is taken on each load; the fail row retries through the same method.
        locate()
    }

    private fun locate() {
        showLoading()
        LocationManager.getCurrentLocation(this, AMapLocationListener { aMapLocation ->
            stopLoading()
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                location = aMapLocation
                binding.tvCity.text = aMapLocation.province + aMapLocation.city + aMapLocation.district
                binding.tvStree.text = aMapLocation.address
                // Prefilled so that the store-position upload sends the located address unless the
                // user edits it.
                binding.etAddress.setText(aMapLocation.address)
                binding.ccLocation.visibility = View.VISIBLE
                binding.ccLocationFail.visibility = View.GONE
                // A successful fix adds a marker at the technician's position.
                binding.mapView.map.addMarker(
                    MarkerOptions().position(LatLng(aMapLocation.latitude, aMapLocation.longitude))
                )
            } else {
                location = null
                binding.tvFailNotice.text = "未获取到您的位置信息，点击重试"
                binding.ccLocation.visibility = View.GONE
                binding.ccLocationFail.visibility = View.VISIBLE
            }
        })
    }

    /** The position fields shared by the sign-in and the store-position bodies. */
    private fun positionParams(current: AMapLocation): HashMap<String, Any> {
        // Coordinates go out as strings, e.g. 116.397 becomes "116.397".
        val map = HashMap<String, Any>()
        map["provinceName"] = current.province
        map["cityName"] = current.city
        map["districtName"] = current.district
        map["addressName"] = current.address
        map["longitude"] = current.longitude.toString()
        map["latitude"] = current.latitude.toString()
        return map
    }

    private fun signInStroe() {
        val current = location
        // Signing in needs a fix; without one the user is told and nothing is sent.
        if (current == null) {
            toast("签到失败请重试，未获取到您的位置信息")
            return
        }
        showLoading()
        val map = positionParams(current)
        // The order id and the user id are added to the shared position fields.
        map["id"] = orderId
        map["receiptUserId"] = LoginManager.getInstance().getUserId(this)
        requestApi.service.signInStroe(map).enqueue(object : BaseRequestCallBack<CommonResponse<Any>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                toast("签到成功！")
                // A "show" in the data makes the order detail offer the dismantled-asset shipping.
                val type = (result as? CommonResponse<*>)?.data?.toString()
                // The event is posted before finish, so subscribers learn of the sign-in as this
                // screen closes.
                EventBus.getDefault().post(SignInStoreSuccessEvent(type))
                finish()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /** Sends the current position, with the address as typed in etAddress, as the store's. */
    private fun uploadStorePosition() {
        val current = location
        if (current == null) {
            toast("未获取到您的位置信息")
            return
        }
        val map = positionParams(current)
        map["id"] = orderId
        map["storeId"] = storeId
        // A typed address replaces the located one; blank or whitespace-only input keeps the
        // located address from positionParams.
        val address = binding.etAddress.text.toString().trim()
        if (!TextUtils.isEmpty(address)) {
            map["addressName"] = address
        }
        KRetrofitFactory.createService(Api::class.java)
            .uploadStorePosition(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Success only shows a toast and leaves the screen open, unlike the sign-in.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("门店位置上传成功")
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * onResume, onPause and onSaveInstanceState forward the activity lifecycle to the MapView, as
     * AMap's MapView requires.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
