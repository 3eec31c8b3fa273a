package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One cloud layer: the image starts at (x, y) and drifts right by speed pixels a second, coming
 * back in on the left after it has left the view. move() and start() set it going; stop() holds it
 * where it is.
 */
public class DynamicWeatherCloudyView extends View implements Runnable {
	private static final long FRAME = 50;

	private final Bitmap image;
	private final int top;
	private final int speed;
	private final Paint paint = new Paint();
	private float left;
	private boolean running;

	public DynamicWeatherCloudyView(Context context, int drawableId, int x, int y, int speed) {
		super(context);
		image = BitmapFactory.decodeResource(getResources(), drawableId);
		left = x;
		top = y;
		this.speed = speed;
	}

	public void move() {
		start();
	}

	public void start() {
		running = true;
		removeCallbacks(this);
		postDelayed(this, FRAME);
	}

	public void stop() {
		running = false;
		removeCallbacks(this);
	}

	@Override
	public void run() {
		if (!running) {
			return;
		}
		left += speed * FRAME / 1000f;
		if (getWidth() > 0 && left > getWidth()) {
			left = image == null ? 0 : -image.getWidth();
		}
		invalidate();
		postDelayed(this, FRAME);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (image != null) {
			canvas.drawBitmap(image, left, top, paint);
		}
	}
}
