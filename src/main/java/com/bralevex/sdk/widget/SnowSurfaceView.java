package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Falling snow over the view behind it, drawn from the five snowflake sizes on a drawing thread.
 * It runs from creation while its surface exists; stop() ends the thread and start() runs it again.
 */
public class SnowSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	private static final int FLAKES = 30;
	private static final long FRAME = 50;

	private final Random random = new Random();
	private final Bitmap[] images;
	// x, y, fall per frame and image index of each flake
	private final List<float[]> flakes = new ArrayList<float[]>();
	private final Paint paint = new Paint();
	private volatile boolean running = true;
	private volatile boolean surfaceReady;
	private Thread thread;

	public SnowSurfaceView(Context context) {
		super(context);
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);
		getHolder().addCallback(this);
		int[] ids = {ResourceIds.Drawable2.snowflake_s, ResourceIds.Drawable2.snowflake_m,
				ResourceIds.Drawable2.snowflake_l, ResourceIds.Drawable2.snowflake_xl,
				ResourceIds.Drawable2.snowflake_xxl};
		images = new Bitmap[ids.length];
		for (int i = 0; i < ids.length; i++) {
			images[i] = BitmapFactory.decodeResource(getResources(), ids[i]);
		}
	}

	public void start() {
		running = true;
		startThread();
	}

	public void stop() {
		running = false;
	}

	private synchronized void startThread() {
		if (running && surfaceReady && (thread == null || !thread.isAlive())) {
			thread = new Thread(this, "snow");
			thread.start();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		startThread();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
		Thread current;
		synchronized (this) {
			current = thread;
		}
		if (current != null && current != Thread.currentThread()) {
			current.interrupt();
			try {
				current.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void run() {
		while (running && surfaceReady) {
			Canvas canvas = getHolder().lockCanvas();
			if (canvas != null) {
				try {
					drawFlakes(canvas);
				} finally {
					getHolder().unlockCanvasAndPost(canvas);
				}
			}
			try {
				Thread.sleep(FRAME);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void drawFlakes(Canvas canvas) {
		int width = Math.max(getWidth(), 1);
		int height = Math.max(getHeight(), 1);
		while (flakes.size() < FLAKES) {
			flakes.add(new float[] {random.nextInt(width), random.nextInt(height), 2 + random.nextInt(6),
					random.nextInt(images.length)});
		}
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		for (float[] flake : flakes) {
			Bitmap image = images[(int) flake[3]];
			if (image != null) {
				canvas.drawBitmap(image, flake[0], flake[1], paint);
			}
			flake[1] += flake[2];
			flake[0] += random.nextInt(3) - 1;
			if (flake[1] > height) {
				flake[0] = random.nextInt(width);
				flake[1] = 0;
			}
		}
	}
}
