package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Falling rain drawn from the raindrop image. The owner loads the image, sets the area, adds the
 * drops and then calls invalidate() on a timer: each draw moves every drop down, and a drop that
 * leaves the area comes back in at the top.
 */
public class RainView extends View {
	private static final int DROPS = 40;

	private final Random random = new Random();
	// x, y and fall per frame of each drop
	private final List<float[]> drops = new ArrayList<float[]>();
	private final Paint paint = new Paint();
	private Bitmap dropImage;
	private int areaHeight;
	private int areaWidth;

	public RainView(Context context) {
		super(context);
	}

	public void LoadSnowImage() {
		dropImage = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.raindrop_l);
	}

	public void SetView(int height, int width) {
		areaHeight = Math.max(height, 1);
		areaWidth = Math.max(width, 1);
	}

	/** Fills the area with drops at random places, up to a fixed count. */
	public void addRandomSnow() {
		while (drops.size() < DROPS) {
			drops.add(new float[] {random.nextInt(Math.max(areaWidth, 1)), random.nextInt(Math.max(areaHeight, 1)),
					20 + random.nextInt(30)});
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (float[] drop : drops) {
			if (dropImage != null) {
				canvas.drawBitmap(dropImage, drop[0], drop[1], paint);
			}
			drop[1] += drop[2];
			if (drop[1] > areaHeight) {
				drop[0] = random.nextInt(Math.max(areaWidth, 1));
				drop[1] = dropImage == null ? 0 : -dropImage.getHeight();
			}
		}
	}
}
