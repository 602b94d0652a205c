package com.solvivia.server.utils;

/**
 * 两点间球面距离
 */
public class MAMapUtils {

    private static final double EARTH_RADIUS_M = 6371008.8;

    /**
     * Great-circle (haversine) distance in metres between two points.
     *
     * @throws IllegalAccessException when a point is missing or lies outside the valid ranges
     */
    public static double calculateLineDistance(LngLat start, LngLat end) throws IllegalAccessException {
        if (!valid(start) || !valid(end)) {
            throw new IllegalAccessException("bad coordinates");
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static boolean valid(LngLat p) {
        return p != null && Math.abs(p.latitude) <= 90 && Math.abs(p.longitude) <= 180;
    }
}
