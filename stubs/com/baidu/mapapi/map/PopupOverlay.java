// Stand-in for the Baidu map popup: a bitmap shown above a point of the map.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay {
    private final MapView map;
    final PopupClickListener listener;
    private Bitmap bitmap;
    private GeoPoint point;
    private int yOffset;

    public PopupOverlay(MapView map, PopupClickListener listener) {
        this.map = map;
        this.listener = listener;
        if (map != null) {
            map.popup = this;
        }
    }

    public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
        this.bitmap = bitmap;
        this.point = point;
        this.yOffset = yOffset;
        map.invalidate();
    }

    public void hidePop() {
        bitmap = null;
        if (map != null) {
            map.invalidate();
        }
    }

    RectF bounds() {
        if (bitmap == null || point == null) {
            return null;
        }
        PointF p = map.toPixels(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
        float left = p.x - bitmap.getWidth() / 2f, bottom = p.y - yOffset;
        return new RectF(left, bottom - bitmap.getHeight(), left + bitmap.getWidth(), bottom);
    }

    void draw(Canvas canvas) {
        RectF r = bounds();
        if (r != null) {
            canvas.drawBitmap(bitmap, r.left, r.top, null);
        }
    }
}
