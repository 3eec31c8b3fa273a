package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 网页加载进度条：按 0 到 100 的进度画一条横条。setProgress 可在计时线程调用，重画由调用方
 * invalidate 触发。
 */
public class LoadingProcessView extends View {

	private volatile int progress;
	private volatile boolean loading;
	private final Paint paint = new Paint();

	public LoadingProcessView(Context context) {
		super(context);
	}

	/**
	 * @param progress 0 to 100
	 * @param loading true while the page is still loading; the final call passes false, and 100
	 *            then hides the bar
	 */
	public void setProgress(int progress, boolean loading) {
		this.progress = Math.max(0, Math.min(100, progress));
		this.loading = loading;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!loading && progress >= 100) {
			return;
		}
		paint.setColor(0xFF3399FF);
		canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
	}
}
