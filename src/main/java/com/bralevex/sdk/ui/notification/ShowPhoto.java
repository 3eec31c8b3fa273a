/*
 * Displays a swipeable full-screen gallery of images. The URL array comes from "imageUrlArray",
 * and the gallery opens at "index". Each page turns a relative path into a full URL against a
 * fixed server prefix and derives a larger image URL by stripping thumbnail markers. It then loads
 * the image through DisplayTypeUtils with a per-page progress bar. onBitmapLoaded scales a bitmap
 * to the display width, or keeps it unscaled, and centres it in the space left after the status
 * bar, header and bottom bar. Destroying the screen clears the shared image memory cache.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class ShowPhoto extends FragmentBaseActivity{

	private ViewPager viewPager;
	private ImageView imageView;
	private int displayWidth;
	private int displayHeight;
	private int scaledWidth;
	private int scaledHeight;
	private int centerX;
	private int centerY;
	private Intent intent;
	private String[] imageUrls;
	private int currentIndex;
	private LayoutInflater inflater;
	private PhotoPagerAdapter pagerAdapter;
	ProgressBar progressBar;
	private DisplayTypeUtils displayUtils;
	Matrix savedMatrix = new Matrix();
	Matrix matrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	int mode = 0;
	private String imageUrl = "";
	private boolean local = false;
	private int initialIndex = 0;
	private Handler handler = new ShowPhotoHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notifation_show_photo);
		displayUtils = new DisplayTypeUtils();
        viewPager = (ViewPager) findViewById(R.id.newspaper_body_view_pager);
		intent = getIntent();
		local  = intent.getBooleanExtra("local", false);
		imageUrl = intent.getStringExtra("imageUrl");
		// Only a positive index is used. A missing index or 0 leaves the gallery on the first
		// page.
		if(intent.getIntExtra("index", 0) > 0){
			currentIndex = intent.getIntExtra("index", 0);
			initialIndex = currentIndex;
		}
		// Without an array, no adapter is set and the pager stays empty.
		if (intent.getStringArrayExtra("imageUrlArray") != null) {
			imageUrls = intent.getStringArrayExtra("imageUrlArray");
			inflater = getLayoutInflater();
			pagerAdapter = new PhotoPagerAdapter(imageUrls);
			viewPager.setAdapter(pagerAdapter);
			viewPager.setCurrentItem(currentIndex);
		}
	}

	/**
	 * When arg1 is 2, the bitmap is fitted to the display width. Otherwise it keeps its size. For
	 * example, with displayWidth 720 and width 360, s is 2, and with displayH 1000 and height 300
	 * the top offset is (1000 - 600) / 2 = 200.
	 */
	protected void onBitmapLoaded(Message msg) {
		Bitmap bitmap = (Bitmap) msg.obj;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		scaledWidth = width * 3;
		scaledHeight = height * 3;
		centerX = (width / 2);
		centerY = (height / 2);

		double s = 1;
		if (msg.arg1 == 2) {
			s = (double) displayWidth / (double) width;
		}
		Matrix matrix = new Matrix();
		matrix.postScale((float) s, (float) s);
		// The scale is built into a new bitmap here, so the view matrix below only needs a
		// translation.
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		imageView.setImageBitmap(bitmap);
		int header_h = getResources().getDimensionPixelSize(R.dimen.header_h);
		int bottom_h = getResources().getDimensionPixelSize(R.dimen.bottom_h);
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		int anotherViewHeight = statusBarHeight + header_h + bottom_h;
		int displayH = displayHeight - anotherViewHeight;
		if (msg.arg1 == 2) {
			// The reset drops the scale already applied to the bitmap. Otherwise the view would
			// scale it a second time.
			matrix.reset();
			matrix.postTranslate(0, (displayH - height * (float) s) / 2);
		} else {
			// The horizontal offset uses integer division before conversion. An odd difference
			// such as 101 gives 50.
			matrix.postTranslate((displayWidth - width) / 2,
					(displayH - height * (float) s) / 2);
		}
		imageView.setImageMatrix(matrix);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.ImageManager.clearMemoryCache();
	}

	class PhotoPagerAdapter extends PagerAdapter {
		final ShowPhoto showPhoto = ShowPhoto.this;
		private String[] urls;
		private LayoutInflater inflater;
		public PhotoPagerAdapter(String[] _urls) {
			urls = _urls;
			inflater = getLayoutInflater();
		}
		@Override
		public void destroyItem(ViewGroup view, int id, Object object) {
			view.removeView((View) object);
		}
		@Override
		public void finishUpdate(View view) {
		}
		@Override
		public int getCount() {
			return urls.length;
		}
		@Override
		public Object instantiateItem(ViewGroup view, int id) {
			Logger.e("instantiateItem","instantiateItem");
			View layout = inflater.inflate(R.layout.notifation_new_show_photo, view, false);
			assert layout != null;
			ImageView imgview = (ImageView) layout.findViewById(R.id.imgview);
			imgview.setOnClickListener(new ShowPhotoCloseListener(this));
			ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.img_progress);
			String thumbUrl = "";
			String bigUrl = "";
			if (urls[id] != null && !"".equals(urls[id])) {
				// Relative paths are resolved against the image server
				if(!urls[id].contains("file:///")  && !urls[id].contains("http://") &&  !urls[id].contains("https://")){
					thumbUrl = "http://photos.example/"+urls[id];
				}else{
					thumbUrl = urls[id];
				}
				// For remote URLs, "thumb_thumb_" becomes "thumb_", and otherwise every "thumb_"
				// is removed. So "a/thumb_x.jpg" becomes "a/x.jpg", and "a/thumb_thumb_x.jpg"
				// becomes "a/thumb_x.jpg". Local files are used as they are.
				if(!thumbUrl.contains("file:///")){
					if(thumbUrl.contains("thumb_thumb_")){
						bigUrl = thumbUrl.replace("thumb_thumb_", "thumb_");
					}else{
						bigUrl = thumbUrl.replace("thumb_", "");
					}
				}else{
					bigUrl = thumbUrl;
				}
				// When stripping changed nothing, one URL is loaded. Otherwise both the large and
				// the thumbnail URLs are passed.
				if(thumbUrl.equals(bigUrl)){
					DisplayTypeUtils.displayImage(imgview, displayUtils.getBig(),
							bigUrl, R.drawable.img_default,progressBar);
				}else{
					DisplayTypeUtils.displayImage(imgview, displayUtils.getBig(),
							bigUrl, thumbUrl,R.drawable.img_default,progressBar);
				}
					view.addView(layout, 0);
			} else {
				// A null or empty entry shows the default image with the progress bar hidden.
				imgview.setImageResource(R.drawable.img_default);
				progressBar.setVisibility(View.GONE);
				view.addView(layout, 0);
			}
			return layout;
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			Logger.e("isViewFromObject",""+view.equals(object));
			return view.equals(object);
		}
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
		@Override
		public Parcelable saveState() {
			return null;
		}
	}
}
