/*
 * Stand-in for the AMap location SDK (the served jars need native libraries that cannot load here,
 * and this machine has no GPS). The device's position comes from the Java system property
 * "amap.location" = "lat,lng,province,city,district,address", e.g.
 * "31.2304,121.4737,上海市,上海市,黄浦区,人民大道200号". Each startLocation reports one result,
 * posted to the main looper like a real client; with the property unset (or unreadable) the result
 * is a failure (errorCode 13, errorInfo saying there is no location). A single-fix client stops
 * itself after reporting; a continuous one stays started until stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final int ERROR_NO_LOCATION = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Runnable pending;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context must not be null");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        if (pending != null) handler.removeCallbacks(pending);
        pending = () -> {
            pending = null;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(readLocation());
        };
        handler.post(pending);
    }

    public void stopLocation() {
        started = false;
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readLocation() {
        AMapLocation loc = new AMapLocation("lbs");
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            loc.errorCode = ERROR_NO_LOCATION;
            loc.errorInfo = "no location: the device position (" + LOCATION_PROPERTY + ") is not set";
            return loc;
        }
        String[] f = value.split(",", 6);
        try {
            loc.setLatitude(Double.parseDouble(f[0].trim()));
            loc.setLongitude(Double.parseDouble(f[1].trim()));
        } catch (RuntimeException e) {
            loc.errorCode = ERROR_NO_LOCATION;
            loc.errorInfo = "no location: unreadable " + LOCATION_PROPERTY + " \"" + value + "\"";
            return loc;
        }
        loc.setTime(System.currentTimeMillis());
        loc.province = f.length > 2 ? f[2].trim() : "";
        loc.city = f.length > 3 ? f[3].trim() : "";
        loc.district = f.length > 4 ? f[4].trim() : "";
        loc.address = f.length > 5 ? f[5].trim() : "";
        return loc;
    }
}
