/*
 * Parses a semicolon-separated list of comma pairs into AMap DPoint objects for a geofence; null
 * or empty input gives an empty list.
 */
package com.solvivia.server.utils;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class Util {
    public static List<DPoint> toAMapGeoFenceList(String s){
        List<DPoint> amapList = new ArrayList<DPoint>();
        if (s==null || s.equals("")
                ) return amapList;
        String[] data = s.split(";");
        for (int i = 0; i < data.length; i++) {
            if (data[i]==null || data[i].equals("")
                    ) continue;
            String[] ll = data[i].split(",");
            try {
                // Entries without exactly two fields, or with numbers that fail to parse, are
                // skipped.
                if (ll.length==2) {
                    double a,b;
                    b = Double.parseDouble(ll[1]);
                    a = Double.parseDouble(ll[0]);
                    // The second field becomes the first DPoint argument, so 116.4,39.9 gives
                    // DPoint(39.9, 116.4).
                    amapList.add(new DPoint(b,a));
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        }
        return amapList;
    }
}
