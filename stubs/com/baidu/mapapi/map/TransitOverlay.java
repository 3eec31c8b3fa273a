// Stand-in for the Baidu public transport layer: a route layer whose stops can be listed.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

import java.util.List;

public class TransitOverlay extends RouteOverlay {
    public TransitOverlay(Activity activity, MapView map) {
        super(activity, map);
    }

    public void setData(MKTransitRoutePlan plan) {
        setData(plan.getRoute(0));
    }

    public List<OverlayItem> getAllItem() {
        return items;
    }

    public OverlayItem getItem(int index) {
        return items.get(index);
    }
}
