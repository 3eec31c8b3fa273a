// Stand-in for the Baidu map controller: sets the centre and zoom of the MapView stand-in.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView map;

    MapController(MapView map) {
        this.map = map;
    }

    public void setZoom(int zoom) {
        map.zoom = Math.max(3, Math.min(19, zoom));
        map.invalidate();
    }

    public void enableClick(boolean enabled) {
        map.setClickable(enabled);
    }

    public void setCenter(GeoPoint point) {
        map.centerLat = point.getLatitudeE6() / 1e6;
        map.centerLng = point.getLongitudeE6() / 1e6;
        map.invalidate();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    /** Moves to the point; then the message, when given, goes to its handler. */
    public void animateTo(GeoPoint point, Message done) {
        setCenter(point);
        if (done != null && done.getTarget() != null) {
            done.sendToTarget();
        }
    }

    /** The closest zoom at which the span fits in the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        double span = Math.max(latSpanE6, lonSpanE6) / 1e6;
        int size = Math.min(map.viewWidth(), map.viewHeight());
        int zoom = 19;
        while (zoom > 3 && span * MapView.pixelsPerDegree(zoom) > size * 0.8) {
            zoom--;
        }
        setZoom(zoom);
    }
}
