// Stand-in for the Baidu "my location" layer: draws the marker (or a dot) and its accuracy circle.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {
    private LocationData data;
    private Drawable marker;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public void enableCompass() {
        // no compass sensor on this stand-in map
    }

    /** Called when the marker is tapped; true when the tap is used up. */
    protected boolean dispatchTap() {
        return false;
    }

    PointF position(MapView map) {
        return data == null ? null : map.toPixels(data.latitude, data.longitude);
    }

    @Override
    void draw(Canvas canvas, MapView map) {
        PointF p = position(map);
        if (p == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x303070F0);
        canvas.drawCircle(p.x, p.y, Math.max(12f, data.accuracy * map.pixelsPerMeter()), paint);
        if (marker != null && marker.getIntrinsicWidth() > 0) {
            int w = marker.getIntrinsicWidth(), h = marker.getIntrinsicHeight();
            marker.setBounds((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
            marker.draw(canvas);
        } else {
            paint.setColor(0xFF3070F0);
            canvas.drawCircle(p.x, p.y, 10f, paint);
        }
    }
}
