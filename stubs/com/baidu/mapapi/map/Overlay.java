// Stand-in for a Baidu map layer: something the MapView stand-in draws over its background.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {
    void draw(Canvas canvas, MapView map) {
    }
}
