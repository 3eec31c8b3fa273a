package com.bralevex.sdk.ui.repair;

import android.view.MotionEvent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

// 弹出框消除
class PopupDismissMapView extends MapView {
    /**
     * popupOverlay is static and shared by every instance.
     */
    static PopupOverlay popupOverlay = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the map does not handle the touch, finger up hides the popup. The event
        // is always reported as consumed.
        boolean handled = super.onTouchEvent(event);
        if (!handled) {
            if (popupOverlay != null && event.getAction() == MotionEvent.ACTION_UP) {
                popupOverlay.hidePop();
            }
        }
        return true;
    }

    protected PopupDismissMapView() {
        super(null);
    }
}
