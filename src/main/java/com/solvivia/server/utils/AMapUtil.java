/*
 * Stateless helpers that turn AMap search coordinates into map coordinates, and route seconds or
 * metres into short Chinese text.
 */
package com.solvivia.server.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * 高德地图坐标转换与距离、时间文字
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** Seconds as "1小时5分钟" / "12分钟". */
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            // Leftover seconds are dropped, e.g. 3725 gives 1小时2分钟.
            return (second / 3600) + "小时" + (second % 3600 / 60) + "分钟";
        }
        // Anything under 120 seconds, zero included, shows 1分钟.
        return Math.max(1, second / 60) + "分钟";
    }

    /** Metres as "850米" / "1.2公里". */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 1000) {
            // Locale.US keeps a dot as decimal mark, e.g. 1500 gives 1.5公里.
            return String.format(Locale.US, "%.1f公里", lenMeter / 1000.0);
        }
        return lenMeter + "米";
    }
}
