/*
 * Full-screen photo viewer. A remote picture is handed to DisplayTypeUtils.displayImage, while a
 * local file is decoded, scaled to the screen width and centred by displayBitmap in the panel
 * between the header and bottom bars. Only local pictures get PhotoTouchListener, which drags the
 * image with one finger and pinch-zooms it with two, between limits that displayBitmap sets. The
 * back key or the left header button closes the screen.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.FloatRect;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.io.File;

public class ShowOutsPhoto extends FragmentBaseActivity {
	private ImageView photoView;
	private TextView titleView;
	private ImageButton leftButton;
	private Button rightButton;
	private Intent intent;
	private String imageUrl = "";
	private boolean isLocal = false;
	private DisplayTypeUtils displayUtils;
	private Handler handler = new PhotoMessageHandler(this);
	private Bitmap bitmap;
	/**
	 * Zoom limits are set in displayBitmap from the bitmap at its displayed scale. The max values
	 * are three times its size and the half values are half of it.
	 */
	private int maxWidth, maxHeight, halfWidth, halfHeight;
	Matrix baseMatrix = new Matrix();
	Matrix workMatrix = new Matrix();
	int touchMode = 0;
	PointF downPoint = new PointF();
	PointF centerPoint = new PointF();
	private int screenWidth;
	private int screenHeight;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.LayoutRes.notifation_outside_show_photo);
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels; // 屏幕宽度
		screenHeight = metric.heightPixels; // 屏幕高度
		photoView = (ImageView) this.findViewById(ResourceIds.ViewIds.imgview);
		titleView = (TextView) this.findViewById(ResourceIds.ViewIds.title);
		leftButton = (ImageButton) this.findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) this.findViewById(ResourceIds.ViewIds.top_right);
		titleView.setText("图片详情");
		intent = this.getIntent();
		// Without a "local" extra the image is treated as remote, and imageUrl is appended to a
		// fixed base address.
		isLocal = intent.getBooleanExtra("local", false);
		imageUrl = intent.getStringExtra("imageUrl");
		displayUtils = new DisplayTypeUtils();
		leftButton.setOnClickListener(new PhotoCloseListener(this));
		if (!isLocal) {// 网络原始地址
			DisplayTypeUtils.displayImage(photoView, displayUtils.getBig(), "http://photos.example/" + imageUrl,
					ResourceIds.Drawable2.img_default);
		} else { // 本地图片地址
			Message message = new Message();
			File file = new File(imageUrl);
			Bitmap bitmapTxt = ImageUtils.getBitmapByFile(file);
			// If the file cannot be decoded, nothing is shown and no touch listener is attached.
			if (null != bitmapTxt) {
				message.obj = bitmapTxt;
				// arg1 2 selects the full-width layout in displayBitmap.
				message.arg1 = 2;
				displayBitmap(message);
				photoView.setOnTouchListener(new PhotoTouchListener());
			}

		}

	}

	private class PhotoTouchListener implements View.OnTouchListener {
		private PointF startPoint = new PointF();
		private Matrix currentMatrix = new Matrix();
		private Matrix savedMatrix = new Matrix();
		private PointF midPoint;
		/**
		 * 0 is idle, 1 is dragging with one finger, and 2 is pinching.
		 */
		private int mode = 0;
		private float oldDist = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mode = 1;
				// Each gesture starts from the matrix already on screen, so drags and zooms build
				// on earlier ones.
				savedMatrix.set(photoView.getImageMatrix());
				currentMatrix.set(savedMatrix);
				startPoint.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				oldDist = spacing(event);
				// Pinching starts, and the pinch centre and the start matrix are taken, only when
				// the fingers are more than 10 px apart.
				if (oldDist > 10f) {
					mode = 2;
					midPoint = midPoint(event);
					savedMatrix.set(photoView.getImageMatrix());
				}
				photoView.setImageMatrix(currentMatrix);
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == 1) {
					// The offset is always measured from the touch-down point and applied to the
					// saved matrix, not added step by step, so no error builds up during a drag.
					float dx = event.getX() - startPoint.x;
					float dy = event.getY() - startPoint.y;
					currentMatrix.set(savedMatrix);
					currentMatrix.postTranslate(dx, dy);
				} else if (mode == 2) {
					float newDistance = spacing(event);
					if (newDistance > 10f) {
						// Ratio to the spacing when the second finger went down: fingers that move
						// from 100 px to 150 px apart give 1.5.
						float scale = newDistance / oldDist;
						Logger.e("放大倍数 scale", scale + "");
						Rect imageRect = photoView.getDrawable().getBounds();
						float[] f = new float[9];
						// f[2] and f[5] are the matrix's x and y offsets and f[0] is its x scale;
						// the same scale is used for height because every zoom here is uniform.
						currentMatrix.getValues(f);
						FloatRect rect = new FloatRect();
						rect.setLeft(f[2]);
						rect.setTop(f[5]);
						rect.setRight(rect.getLeft() + imageRect.width() * f[0]);
						rect.setBottom(rect.getTop() + imageRect.height() * f[0]);
						float right, left;
						right = rect.getRight();
						left = rect.getLeft();
						float MAX_W = maxWidth;
						Logger.e("imgRect:", rect.toString());
						Logger.e("MAX_W:", maxWidth + "");
						Logger.e("right - left:", right - left + "");
						// Zooms in only while the drawn width is at most maxWidth, and out only
						// while it exceeds halfWidth. The check uses the width before this step,
						// so with maxWidth 3240 an image 3000 px wide can still grow past 3240 in
						// one step, after which zooming in stops.
						if (scale > (float) 1 && (right - left) <= MAX_W) {// 放大
							currentMatrix.set(savedMatrix);
							currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
						} else if (scale < (float) 1 && (right - left) > halfWidth) {// 缩小
							currentMatrix.set(savedMatrix);
							currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
						}
					}
				}
				photoView.setImageMatrix(currentMatrix);
				break;
			case MotionEvent.ACTION_UP:
				mode = 0;
				break;
			// Lifting one of two fingers ends the pinch, and the finger left down does not drag
			// again until a new touch-down.
			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				photoView.setImageMatrix(currentMatrix);
				break;
			}
			return true;
		}
	}

	/**
	 * Distance between the first two pointers; it is used only on pointer-down and in pinch mode,
	 * when two pointers are down.
	 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Midpoint of the first two pointers, used as the centre of the zoom.
	 */
	private static PointF midPoint(MotionEvent event) {
		float x = event.getX(1) + event.getX(0);
		float y = event.getY(1) + event.getY(0);
		return new PointF(x / 2, y / 2);
	}

	/**
	 * Shows the decoded bitmap and sets the zoom limits. For arg1 2 the bitmap is scaled by
	 * screenWidth / width: a 540 px wide image on a 1080 px screen gets scale 2.0, maxWidth 540 ×
	 * 2 × 3 = 3240 and halfWidth 540 × 2 / 2 = 540.
	 */
	protected void displayBitmap(Message msg) {
		bitmap = (Bitmap) msg.obj;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		maxWidth = width * 3;
		maxHeight = height * 3;
		halfWidth = width / 2;
		halfHeight = height / 2;
		double scale = 1;
		if (msg.arg1 == 2) {// 长图,显示居中,全宽.
			scale = screenWidth / (width * 1.0);
			maxWidth = (int) (width * scale * 3);
			maxHeight = (int) (height * scale * 3);
			halfWidth = (int) (width * scale / 2);
			halfHeight = (int) (height * scale / 2);
		}
		Matrix m = new Matrix();
		m.postScale((float) scale, (float) scale);
		// The scale is built into a new bitmap, so afterwards the matrix m is reused only to place
		// the picture.
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
		photoView.setImageBitmap(scaledBitmap); // 设置图片源
		int headerH = getResources().getDimensionPixelSize(ResourceIds.Dimen.header_h);
		int buttomH = getResources().getDimensionPixelSize(ResourceIds.Dimen.bottom_h);
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		// Height left for the picture: the screen minus the status bar (the top of the visible
		// frame), the header and the bottom bar.
		int showPanelH = screenHeight - statusBarHeight - headerH - buttomH;
		if (msg.arg1 == 2) {
			// m is reset because the scale is already in the bitmap, so the full-width picture is
			// only moved down to centre it; a 1500 px panel and a 900 px scaled height give an
			// offset of 300.
			m.reset();
			m.postTranslate(0, (showPanelH - height * (float) scale) / 2);
		} else {
			// Other arg1 values keep scale 1 and centre the picture both ways; the x offset uses
			// integer division.
			m.postTranslate((screenWidth - width) / 2, (showPanelH - height * (float) scale) / 2);
		}
		photoView.setImageMatrix(m); // 给ImageView设置参数
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back closes the viewer on key-down itself instead of leaving it to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
