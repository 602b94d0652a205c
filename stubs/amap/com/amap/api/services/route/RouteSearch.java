/*
 * Stand-in for the AMap search SDK (no route service here). A riding route is computed locally:
 * one path straight from start to end, its distance by the haversine formula, its duration at a
 * riding speed of 15 km/h, and one step whose polyline is the two points. The result is posted to
 * the main looper like a real search and reported with AMapException.CODE_AMAP_SUCCESS; a query
 * without both points is reported with ERROR_INVALID_PARAMS and no result.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    public static final int ERROR_INVALID_PARAMS = 1901;
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final double RIDE_SPEED_M_PER_S = 15 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context must not be null");
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo ft = query == null ? null : query.getFromAndTo();
        final RideRouteResult result = ft == null || ft.getFrom() == null || ft.getTo() == null ? null : ride(ft.getFrom(), ft.getTo());
        handler.post(() -> {
            if (listener != null) {
                listener.onRideRouteSearched(result, result == null ? ERROR_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RideRouteResult ride(LatLonPoint from, LatLonPoint to) {
        float distance = (float) haversine(from, to);
        long duration = Math.round(distance / RIDE_SPEED_M_PER_S);
        List<RideStep> steps = new ArrayList<>();
        steps.add(new RideStep(Arrays.asList(from, to), distance, duration));
        List<RidePath> paths = new ArrayList<>();
        paths.add(new RidePath(distance, duration, steps));
        return new RideRouteResult(paths, from, to);
    }

    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
