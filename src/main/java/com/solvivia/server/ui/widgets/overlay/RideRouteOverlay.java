/*
 * Holds a route and its two end points and draws only markers for the ends; the path itself is
 * used only to size the camera. addToMap places a start and an end marker and keeps them,
 * removeFromMap takes off every kept marker, and zoomToSpan moves the camera independently of the
 * markers.
 */
package com.solvivia.server.ui.widgets.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.solvivia.server.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A riding route on the map: start and end markers, and a camera that frames the whole path
 * (its end points and every point of its steps).
 */
public class RideRouteOverlay {

    private final AMap aMap;
    private final RidePath ridePath;
    private final LatLonPoint start;
    private final LatLonPoint end;
    /**
     * Each addToMap call adds two more, so calling it twice without removeFromMap keeps four.
     */
    private final List<Marker> markers = new ArrayList<>();

    public RideRouteOverlay(Context context, AMap aMap, RidePath ridePath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.ridePath = ridePath;
        this.start = start;
        this.end = end;
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(start))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start))));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(end))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end_point))));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Cleared so a later removeFromMap does not touch the same markers again.
        markers.clear();
    }

    /** Centres the camera on the route with a zoom at which the whole route fits. */
    public void zoomToSpan() {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(start);
        points.add(end);
        // A null path or null steps leave only the two end points.
        if (ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
                if (step.getPolyline() != null) {
                    points.addAll(step.getPolyline());
                }
            }
        }
        // Starting values lie outside every real coordinate, so the first point sets all four
        // bounds.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLonPoint p : points) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLng = Math.min(minLng, p.getLongitude());
            maxLng = Math.max(maxLng, p.getLongitude());
        }
        // The floor keeps the logarithm finite when all points coincide and the span is 0.
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 1e-4);
        // Each zoom level halves the degrees shown; level 1 shows about 180 degrees.
        float zoom = (float) Math.max(3, Math.min(18, Math.log(180 / span) / Math.log(2)));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), zoom));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
