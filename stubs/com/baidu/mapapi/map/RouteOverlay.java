// Stand-in for the Baidu route layer: draws a route's steps as a line with a dot at each step.
package com.baidu.mapapi.map;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay extends Overlay {
    final List<OverlayItem> items = new ArrayList<OverlayItem>();

    public RouteOverlay(Activity activity, MapView map) {
    }

    public void setData(MKRoute route) {
        items.clear();
        for (int i = 0; i < route.getNumSteps(); i++) {
            items.add(new OverlayItem(route.getStep(i).getPoint(), route.getStep(i).getContent()));
        }
    }

    public int getLatSpanE6() {
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (OverlayItem item : items) {
            min = Math.min(min, item.getPoint().getLatitudeE6());
            max = Math.max(max, item.getPoint().getLatitudeE6());
        }
        return items.isEmpty() ? 0 : max - min;
    }

    public int getLonSpanE6() {
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (OverlayItem item : items) {
            min = Math.min(min, item.getPoint().getLongitudeE6());
            max = Math.max(max, item.getPoint().getLongitudeE6());
        }
        return items.isEmpty() ? 0 : max - min;
    }

    @Override
    void draw(Canvas canvas, MapView map) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF2E7D32);
        paint.setStrokeWidth(8f);
        PointF last = null;
        for (OverlayItem item : items) {
            GeoPoint g = item.getPoint();
            PointF p = map.toPixels(g.getLatitudeE6() / 1e6, g.getLongitudeE6() / 1e6);
            if (last != null) {
                canvas.drawLine(last.x, last.y, p.x, p.y, paint);
            }
            canvas.drawCircle(p.x, p.y, 9f, paint);
            last = p;
        }
    }
}
