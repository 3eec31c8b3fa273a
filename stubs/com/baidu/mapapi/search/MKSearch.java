// Stand-in for the Baidu map search: reverse geocoding, place search and driving routes, answered
// from the built-in table of places (Places) and plain geometry. Results arrive on the main thread,
// after the call returns, as the real service's do. Error 100 means nothing found.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MKSearch {
    private static final int NOT_FOUND = 100;
    private static final double NEAR_METERS = 200;
    private static final double MAX_METERS = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MKSearchListener listener;

    public void init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
    }

    /** Point to address: the nearest known place's address ("…附近" when not right there). */
    public void reverseGeocode(final GeoPoint point) {
        final MKAddrInfo info = new MKAddrInfo();
        info.type = 1;
        info.geoPt = point;
        double lat = point.getLatitudeE6() / 1e6, lng = point.getLongitudeE6() / 1e6;
        Places.Place p = Places.nearest(lat, lng);
        double d = Places.meters(lat, lng, p.lat, p.lng);
        final int error = d > MAX_METERS ? NOT_FOUND : 0;
        info.strAddr = d <= NEAR_METERS ? p.address : p.address + "附近";
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetAddrResult(error == 0 ? info : null, error);
                }
            }
        });
    }

    /** Places in the city (any city when null) whose name or address matches the key. */
    public void poiSearchInCity(String city, String key) {
        List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();
        for (Places.Place p : Places.search(city, key)) {
            MKPoiInfo info = new MKPoiInfo();
            info.name = p.name;
            info.address = p.address;
            info.pt = point(p.lat, p.lng);
            pois.add(info);
        }
        final MKPoiResult result = pois.isEmpty() ? null : new MKPoiResult(pois);
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result, 0, result == null ? NOT_FOUND : 0);
                }
            }
        });
    }

    /** A driving route along a grid: east or west first, then north or south. */
    public void drivingSearch(String startCity, MKPlanNode start, String endCity, final MKPlanNode end) {
        MKDrivingRouteResult result = null;
        if (start != null && start.pt != null && end != null && end.pt != null) {
            double lat1 = start.pt.getLatitudeE6() / 1e6, lng1 = start.pt.getLongitudeE6() / 1e6;
            double lat2 = end.pt.getLatitudeE6() / 1e6, lng2 = end.pt.getLongitudeE6() / 1e6;
            double eastWest = Places.meters(lat1, lng1, lat1, lng2);
            double northSouth = Places.meters(lat1, lng2, lat2, lng2);
            String ew = (lng2 >= lng1 ? "向东" : "向西") + "行驶" + distance(eastWest);
            String ns = (lat2 >= lat1 ? "向北" : "向南") + "行驶" + distance(northSouth);
            List<MKStep> steps = new ArrayList<MKStep>();
            String from = "从" + placeName(lat1, lng1, "起点") + "出发";
            if (eastWest < 20) {
                steps.add(new MKStep(start.pt, from + "，" + ns));
            } else if (northSouth < 20) {
                steps.add(new MKStep(start.pt, from + "，" + ew));
            } else {
                steps.add(new MKStep(start.pt, from + "，" + ew));
                steps.add(new MKStep(point(lat1, lng2), ns));
            }
            steps.add(new MKStep(end.pt, "到达" + placeName(lat2, lng2, "终点")));
            List<MKRoutePlan> plans = Collections.singletonList(
                    new MKRoutePlan(Collections.singletonList(new MKRoute(steps))));
            result = new MKDrivingRouteResult(plans, end);
        }
        final MKDrivingRouteResult found = result;
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(found, found == null ? NOT_FOUND : 0);
                }
            }
        });
    }

    private static String placeName(double lat, double lng, String fallback) {
        Places.Place p = Places.nearest(lat, lng);
        return Places.meters(lat, lng, p.lat, p.lng) <= NEAR_METERS * 5 ? p.name : fallback;
    }

    private static String distance(double meters) {
        return meters < 1000 ? Math.round(meters) + "米" : String.format(java.util.Locale.US, "%.1f公里", meters / 1000);
    }

    private static GeoPoint point(double lat, double lng) {
        return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lng * 1e6));
    }
}
