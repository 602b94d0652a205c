/*
 * Stand-in for the AMap SDK (the served jars need native libraries that cannot load here): the map
 * behind a MapView. It keeps the camera, the markers, the listeners and the my-location state;
 * nothing is drawn. Taps on the MapView reach the marker/map click listeners, a marker's info
 * window is the InfoWindowAdapter's view placed in the MapView, and with my-location enabled the
 * LocationSource is activated and its fixes are kept (and followed for types 1 and 2).
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private int myLocationType;
    private Location myLocation;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker and the open info window. */
    public void clear() {
        markers.clear();
        hideInfoWindow();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The style is only stored, and following a fix depends on setMyLocationType alone. This
        // is unlike AMap, where the style's location type decides how the map follows the
        // position.
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setLocationSource(LocationSource source) {
        deactivateLocation();
        locationSource = source;
        activateLocation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) activateLocation();
        else deactivateLocation();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /** Last fix the LocationSource reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    // ---- used by Marker and MapView ----

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindow != null && infoWindow.getTag() == marker) hideInfoWindow();
    }

    /** Places the info window for marker in the MapView, at the marker's pixel. */
    public void showInfoWindow(final Marker marker) {
        View view = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (view == null && infoWindowAdapter != null) view = infoWindowAdapter.getInfoContents(marker);
        // With no adapter view, only the snippet makes the default window, so a marker with a
        // title but no snippet gets no window here. This is unlike AMap, whose default info window
        // shows the title and the snippet.
        if (view == null && marker.getSnippet() != null) {
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getSnippet());
            view = text;
        }
        hideInfoWindow();
        if (view == null) return;
        Point p = getProjection().toScreenLocation(marker.getPosition());
        view.setTag(marker);
        view.setTranslationX(p.x);
        view.setTranslationY(p.y);
        view.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
        mapView.addView(view);
        infoWindow = view;
    }

    void hideInfoWindow() {
        if (infoWindow != null) mapView.removeView(infoWindow);
        infoWindow = null;
    }

    void onLoaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    /** A tap at pixel (x, y): the topmost marker within touchRadius px, else the map. */
    void onTap(int x, int y, int touchRadius) {
        Marker hit = null;
        for (Marker m : markers) {
            Point p = getProjection().toScreenLocation(m.getPosition());
            if (Math.abs(p.x - x) <= touchRadius && Math.abs(p.y - y) <= touchRadius
                    && (hit == null || m.getZIndex() >= hit.getZIndex())) {
                hit = m;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) hit.showInfoWindow();
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
        }
    }

    void deactivateLocation() {
        if (locationActive && locationSource != null) locationSource.deactivate();
        locationActive = false;
    }

    private void activateLocation() {
        if (!myLocationEnabled || locationSource == null || locationActive) return;
        locationActive = true;
        locationSource.activate(location -> {
            myLocation = location;
            if (location != null && (myLocationType == 1 || myLocationType == 2)) {
                camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom);
            }
        });
    }
}
