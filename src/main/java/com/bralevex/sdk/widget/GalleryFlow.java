package com.bralevex.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.bralevex.sdk.ResourceIds;

/**
 * 图片画廊：偏离中心的图片按 needTrans 向内侧转、按 needZoom 缩小。
 */
@SuppressWarnings("deprecation")
public class GalleryFlow extends Gallery {

	private static final int MAX_ROTATION_ANGLE = 50;
	/** How far the side images are pushed back, in camera units. */
	private static final int ZOOM_DEPTH = 120;

	private final Camera camera = new Camera();
	private boolean needTrans = true;
	private boolean needZoom = true;

	public GalleryFlow(Context context) {
		super(context);
		setStaticTransformationsEnabled(true);
	}

	public GalleryFlow(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.galleryStyle);
	}

	public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.GalleryStyle);
		needTrans = a.getBoolean(ResourceIds.Styleable.GalleryStyle_needTrans, true);
		needZoom = a.getBoolean(ResourceIds.Styleable.GalleryStyle_needZoom, true);
		a.recycle();
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		int center = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
		int childCenter = child.getLeft() + child.getWidth() / 2;
		float ratio = child.getWidth() == 0 ? 0
				: Math.max(-1f, Math.min(1f, (float) (center - childCenter) / child.getWidth()));

		camera.save();
		Matrix matrix = t.getMatrix();
		if (needZoom) {
			camera.translate(0, 0, ZOOM_DEPTH * Math.abs(ratio));
		}
		if (needTrans) {
			camera.rotateY(ratio * MAX_ROTATION_ANGLE);
		}
		camera.getMatrix(matrix);
		matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
		camera.restore();
		return true;
	}
}
