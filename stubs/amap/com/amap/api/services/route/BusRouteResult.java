/* Stand-in for the AMap search SDK (not usable here): result type of bus route searches, which the stand-in does not run. */
package com.amap.api.services.route;

public class BusRouteResult {
}
