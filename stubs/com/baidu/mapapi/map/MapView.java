// Stand-in for the Baidu MapView. No map tiles here: it is a plain View that holds the centre, the
// zoom and the layers the app sets, draws them on a plain grid, and turns taps, double taps, long
// presses and drags into the map callbacks (a tap on the "my location" marker goes to its layer).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    double centerLat = 32.04, centerLng = 118.78;
    int zoom = 12;
    PopupOverlay popup;
    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private MKMapTouchListener touchListener;
    private GestureDetector gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            gestures = new GestureDetector(context, new Gestures());
        }
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public void regMapTouchListner(MKMapTouchListener listener) {
        touchListener = listener;
    }

    public void setBuiltInZoomControls(boolean on) {
        // double tap zooms in; no zoom buttons are drawn
    }

    public void refresh() {
        invalidate();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        overlays.clear();
        popup = null;
    }

    public void onSaveInstanceState(Bundle state) {
        state.putDouble("map.lat", centerLat);
        state.putDouble("map.lng", centerLng);
        state.putInt("map.zoom", zoom);
    }

    public void onRestoreInstanceState(Bundle state) {
        centerLat = state.getDouble("map.lat", centerLat);
        centerLng = state.getDouble("map.lng", centerLng);
        zoom = state.getInt("map.zoom", zoom);
    }

    static double pixelsPerDegree(int zoom) {
        return 256.0 * (1 << zoom) / 360.0;
    }

    float pixelsPerMeter() {
        return (float) (pixelsPerDegree(zoom) / 111320.0);
    }

    int viewWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    PointF toPixels(double lat, double lng) {
        double ppd = pixelsPerDegree(zoom);
        return new PointF((float) (viewWidth() / 2.0 + (lng - centerLng) * ppd),
                (float) (viewHeight() / 2.0 - (lat - centerLat) * ppd));
    }

    GeoPoint fromPixels(float x, float y) {
        double ppd = pixelsPerDegree(zoom);
        double lng = centerLng + (x - viewWidth() / 2.0) / ppd;
        double lat = centerLat - (y - viewHeight() / 2.0) / ppd;
        return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lng * 1e6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEFEBE3);
        Paint grid = new Paint();
        grid.setColor(0xFFD8D2C6);
        for (int x = 0; x < getWidth(); x += 64) {
            canvas.drawLine(x, 0, x, getHeight(), grid);
        }
        for (int y = 0; y < getHeight(); y += 64) {
            canvas.drawLine(0, y, getWidth(), y, grid);
        }
        for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
            overlay.draw(canvas, this);
        }
        if (popup != null) {
            popup.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean used = gestures != null && gestures.onTouchEvent(event);
        return used || super.onTouchEvent(event);
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            RectF r = popup == null ? null : popup.bounds();
            if (r != null && r.contains(e.getX(), e.getY())) {
                if (popup.listener != null) {
                    popup.listener.onClickedPopup(0);
                }
                return true;
            }
            for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
                if (overlay instanceof MyLocationOverlay) {
                    PointF p = ((MyLocationOverlay) overlay).position(MapView.this);
                    if (p != null && Math.hypot(p.x - e.getX(), p.y - e.getY()) < 48
                            && ((MyLocationOverlay) overlay).dispatchTap()) {
                        return true;
                    }
                }
            }
            if (touchListener != null) {
                touchListener.onMapClick(fromPixels(e.getX(), e.getY()));
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            controller.setZoom(zoom + 1);
            if (touchListener != null) {
                touchListener.onMapDoubleClick(fromPixels(e.getX(), e.getY()));
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (touchListener != null) {
                touchListener.onMapLongClick(fromPixels(e.getX(), e.getY()));
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            double ppd = pixelsPerDegree(zoom);
            centerLng += dx / ppd;
            centerLat -= dy / ppd;
            invalidate();
            return true;
        }
    }
}
