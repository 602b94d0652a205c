package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solvivia.server.databinding.ActivityGoogleMapBinding
import com.solvivia.server.function.base.BaseActivity

/**
 * 门店位置: the order's position ("longitude,latitude") as a marker on the map.
 */
class GoogleMapActivity : BaseActivity() {
    private lateinit var binding: ActivityGoogleMapBinding

    companion object {
        fun jump(mContext: Activity, longitudeLatitude: String?) {
            val intent = Intent(mContext, GoogleMapActivity::class.java)
            intent.putExtra("longitudeLatitude", longitudeLatitude)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityGoogleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "门店位置"
    }

    override fun initControls() {
        super.initControls()
        binding.mapView.onCreate(null)
        val parts = (intent.getStringExtra("longitudeLatitude") ?: "").split(",")
        val longitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
        val latitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
        if (longitude == null || latitude == null) {
            binding.tvAddress.text = "暂无位置信息"
            return
        }
        binding.tvAddress.text = "经度：$longitude  纬度：$latitude"
        val position = LatLng(latitude, longitude)
        binding.mapView.map.addMarker(MarkerOptions().position(position))
        binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
    }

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
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
