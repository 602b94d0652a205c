/*
 * Supplies AMap with a custom info window for each marker that shows only the marker's snippet
 * text.
 */
package com.solvivia.server.ui.adapter

import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.solvivia.server.databinding.ViewInfowindowBinding
import com.solvivia.server.function.base.SolviviaApplication

/** Map info window (view_infowindow) showing the marker's snippet text. */
class InfoWinAdapter : AMap.InfoWindowAdapter {

    /**
     * A fresh view is inflated on every call with the application context, so the Activity's theme
     * does not style it.
     */
    override fun getInfoWindow(marker: Marker): View {
        val binding = ViewInfowindowBinding.inflate(LayoutInflater.from(SolviviaApplication.instance()))
        binding.name.text = marker.snippet
        return binding.root
    }

    override fun getInfoContents(marker: Marker): View? = null
}
