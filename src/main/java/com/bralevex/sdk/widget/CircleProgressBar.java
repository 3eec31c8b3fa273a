/*
 * Draws a circular progress indicator: a full grey ring, then a blue arc starting at the top and
 * proportional to progress/maxProgress, then the percentage as text in the middle. Drawing uses a
 * square whose side is the shorter of width and height, pinned to the top-left corner. setProgress
 * redraws with invalidate from the UI thread, and setProgressNotInUiThread uses postInvalidate so
 * other threads can call it.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bralevex.sdk.utils.ScreenParameterUtil;

public class CircleProgressBar extends View {

	private int maxProgress = 100;
	private int progress = 0;
	/**
	 * Given in dp and converted to pixels in the constructor, so it must not be converted again.
	 */
	private int progressStrokeWidth = 4;
	RectF oval;
	Paint paint;

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		spUtil = ScreenParameterUtil.getInstance(context);
		progressStrokeWidth = spUtil.dipsTopixs(progressStrokeWidth);
		oval = new RectF();// RectF对象
		paint = new Paint(); // 用于处理绘图内容的渲染
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth(); // 获取宽
		int height = this.getHeight();
		int widthT = width;
		int heightT = height;
		// Uses the shorter side so the arc is a circle; a 200×120 view draws in a 120×120 square
		// at the top-left.
		if (width != height) {
			int min = Math.min(width, height);// 获取短的内边
			widthT = min;
			heightT = min;
		}
	
		paint.setAntiAlias(true); // 设置画笔为抗锯齿
		paint.setColor(Color.GRAY); // 设置画笔颜色
			
	  	canvas.drawColor(Color.TRANSPARENT);// 透明背景
		paint.setStrokeWidth(progressStrokeWidth); // 线宽
		paint.setStyle(Style.STROKE);

		// Insetting by half the stroke keeps the ring inside the bounds; with an 8 px stroke and a
		// 120 px square, the oval spans 4 to 116.
		oval.left = progressStrokeWidth / 2; // 左上角x
		oval.top = progressStrokeWidth / 2; // 左上角y
		oval.right = widthT - progressStrokeWidth / 2; // 右下角x
		oval.bottom = heightT - progressStrokeWidth / 2; // 右下角y
	
		canvas.drawArc(oval, -90, 360, false, paint); // 绘制灰色底圆
	
		paint.setColor(Color.BLUE); // 设置画笔颜色
		// Starts at -90°, which is twelve o'clock, and sweeps clockwise; progress 25 of 100 gives
		// 90°.
		canvas.drawArc(oval, -90, 360 * (((float)progress/(float)maxProgress)), false, paint); // 绘制进度圆弧，这里是蓝色
		
		paint.setStrokeWidth(1); // 线宽
		// Percent rounded to two decimals: 1 of 3 gives 33.333…, times 100 rounds to 3333, then
		// 33.33 and "33.33%"; 25 of 100 prints "25.0%".
		double d = Math.round(((double)progress*(double)100/(double)maxProgress)*100)/100.0;
		String text = d+"%";
		// Text size is a quarter of the square's side, for example 30 px in a 120 px square.
		int textHeight = heightT / 4;// 字体大小
		paint.setTextSize(textHeight); // 设置字体大小
		int textWidth = (int)paint.measureText(text, 0, text.length());
		paint.setStyle(Style.FILL);

		// x is centered with the measured text width; setting the baseline half the text size
		// below the middle roughly centers it vertically.
		canvas.drawText(text, (float) (widthT / 2 - textWidth / 2),
				(float) (heightT / 2 + textHeight / 2), paint); // 绘制字体
	}

	public int getMaxProgress() {
		return maxProgress;
	}

	/**
	 * Takes effect only on the next draw; no redraw is requested here.
	 */
	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		this.invalidate();
	}

	public void setProgressNotInUiThread(int progress) {
		this.progress = progress;
		this.postInvalidate();
	}
	
	private ScreenParameterUtil spUtil;

}
