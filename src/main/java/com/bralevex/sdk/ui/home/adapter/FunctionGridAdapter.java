/*
 * Builds one page of a paged grid of function tiles. The constructor copies only the part of the
 * full list that belongs to the given page. getView sizes each cell so that rows × columns cells
 * fill the pager's measured area, minus fixed margins scaled to the screen. Each tile gets a
 * tinted background chosen by the "bgcolor" preference, an icon loaded either from a URL or from a
 * raw resource scaled to the cell height, a label, and a badge for new or pending items. The badge
 * stays hidden while the hosting activity reports guest mode. Cell and icon sizes come from
 * pager.getWidth() and getHeight(), so the results only make sense after the pager has been laid
 * out.
 */
package com.bralevex.sdk.ui.home.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.home.bean.Function;
import com.bralevex.sdk.utils.ViewResourcesUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {

	private List<Function> functions;
	private Context context;
	private FragmentBase fragment;

	/**
	 * The container whose current size sets the cell and icon dimensions.
	 */
	private ViewGroup pager;

	private int screenWidth = 0;
	private int screenHeight = 0;
	/**
	 * These divisors turn the fixed margin numbers into pixels proportional to the screen, and
	 * both must be nonzero. For example, with screenWidth 1080 and horizontalScale 1080, the
	 * horizontal margins come to 34 + 105 = 139 px.
	 */
	private int horizontalScale = 0;
	private int verticalScale = 0;
	/**
	 * Indexed by the saved "bgcolor" value, the same key BgColorAdapter uses to tick its swatch,
	 * so that saved index has to stay within these 15 entries.
	 */
	private int[] selectBgIds = {ResourceIds.Drawable2.select_bg_01,
			ResourceIds.Drawable2.select_bg_02,
			ResourceIds.Drawable2.select_bg_03,
			ResourceIds.Drawable2.select_bg_04,
			ResourceIds.Drawable2.select_bg_05,
			ResourceIds.Drawable2.select_bg_06,
			ResourceIds.Drawable2.select_bg_07,
			ResourceIds.Drawable2.select_bg_08,
			ResourceIds.Drawable2.select_bg_09,
			ResourceIds.Drawable2.select_bg_10,
			ResourceIds.Drawable2.select_bg_11,
			ResourceIds.Drawable2.select_bg_12,
			ResourceIds.Drawable2.select_bg_13,
			ResourceIds.Drawable2.select_bg_14,
			ResourceIds.Drawable2.select_bg_15};

	private int rows;
	private int columns;

	private DisplayTypeUtils displayUtils = new DisplayTypeUtils();

	public FunctionGridAdapter(Context context, List<Function> functions,
			int currentPage, ViewGroup rawPager, int pageSize, int rows,
			int columns, int horizontalScale, int verticalScale,
			FragmentBase fragment) {
		this.fragment = fragment;
		this.context = context;
		this.functions = new ArrayList<Function>();
		// For pageSize 8 and currentPage 2, this copies indices 16 to 23 and stops early at the
		// end of the list. The last page can therefore be short, and a page past the end is empty.
		for (int i = currentPage * pageSize; i < functions.size()
				&& i < (currentPage * pageSize + pageSize); i++) {
			this.functions.add(functions.get(i));
		}
		this.pager = rawPager;
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// On a landscape screen, a short height is raised to 640, so the vertical margins and
		// badge sizes never use a smaller base.
		if (screenWidth > screenHeight && screenHeight < 640) {
			screenHeight = 640;
		}
		this.columns = columns;
		this.rows = rows;
		this.verticalScale = verticalScale;
		this.horizontalScale = horizontalScale;
	}

	public int getCount() {
		return functions.size();
	}

	public Object getItem(int position) {
		return functions.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final Function function = functions.get(position);

		final GridHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResourceIds.LayoutRes.grid_item, null);
			holder = new GridHolder();
			holder.seatNum = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.seat_num);
			holder.layParent = (View) convertView
					.findViewById(ResourceIds.ViewIds.lay_parent);
			holder.downPlug = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.down_plug);
			holder.icon = (ImageView) convertView
					.findViewById(ResourceIds.ViewIds.function_icon);

			convertView.setTag(holder);
		} else
			holder = (GridHolder) convertView.getTag();
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"FUNCTION_SETTING", Context.MODE_PRIVATE);
		holder.layParent.setBackgroundResource(selectBgIds[sharedPreferences
				.getInt("bgcolor", 0)]);
		// An alpha of 200 out of 255 lets whatever is behind the tile show faintly through.
		holder.layParent.getBackground().setAlpha(200);
		if (function.getIconDownUrl().contains("http://")) {
			DisplayTypeUtils.displayImage(holder.icon, displayUtils.getCommon(),
					function.getIconDownUrl(), ResourceIds.Drawable2.icon);
		} else {
			holder.icon.setImageDrawable(getIconDrawable(ViewResourcesUtil
					.getMenuImageResourceID(context,
							function.getIconDownUrl())));
		}
		// For example, a pager 1000 px wide with screenWidth 1080 and horizontalScale 1080 gives
		// 1000 − 34 − 105 = 861. With 4 columns, integer division gives cells 215 px wide.
		int allWith = pager.getWidth() - screenWidth * 34 / horizontalScale
				- screenWidth * 105 / horizontalScale;
		// Height works the same way with 20 and 34 units. A pager 700 px high with screenHeight
		// 640 and verticalScale 640 gives 646, so 2 rows give cells 323 px tall.
		int allHeight = pager.getHeight() - screenHeight * 20 / verticalScale
				- screenHeight * 34 / verticalScale;

		AbsListView.LayoutParams cellParams = new AbsListView.LayoutParams(allWith / columns,
				allHeight / rows);
		convertView.setLayoutParams(cellParams);
		holder.seatNum.setText(function.getDisplay_name());
		// The Function is stored on the label view so it can be read back from that view.
		holder.seatNum.setTag(function);

		/** 热插拔未读数 */
		holder.downPlug.setVisibility(View.GONE);
		// The badge is cleared first because a recycled view may still carry the previous tile's
		// badge.
		holder.downPlug.setText("");
		int noDealWith = function.getmPlugNoDealWith();
		int noReceive = function.getmPlugNoReceive();
		// The hosting activity must implement GuestModeCallback, or this cast throws
		// ClassCastException.
		if (((GuestModeCallback) (fragment.getActivity())).isGuestMode()) {
			holder.downPlug.setVisibility(View.GONE);
			holder.downPlug.setText("");
		} else {
			// A positive mPlugNoReceive takes priority and shows app_new with blank text.
			// Otherwise a positive mPlugNoDealWith shows its count over the sign image, so 3 shows
			// "3".
			if (noReceive > 0) {
				holder.downPlug
						.setBackgroundDrawable(getBadgeDrawable(ResourceIds.Drawable2.app_new));
				holder.downPlug.setVisibility(View.VISIBLE);
				holder.downPlug.setText(" ");
			} else if (noDealWith > 0) {
				holder.downPlug
						.setBackgroundDrawable(getBadgeDrawable(ResourceIds.Drawable2.sign));
				holder.downPlug.setVisibility(View.VISIBLE);
				holder.downPlug.setText(noDealWith + "");

			} else {
				holder.downPlug.setVisibility(View.GONE);
				holder.downPlug.setText("");
			}
		}

		return convertView;
	}

	class GridHolder {
		View layParent;
		ImageView icon;
		TextView seatNum;
		TextView downPlug;
	}

	/**
	 * Decodes the raw resource and scales it to a square 76/168 of the cell height, whatever its
	 * own aspect ratio. For a 323 px cell, integer math gives 323 × 76 / 168 = 146, so a 96 × 96
	 * icon becomes about 146 × 146. If decoding fails, the drawable wraps a null bitmap.
	 */
	public Drawable getIconDrawable(int id) {
		InputStream in = context.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		FileUtils.closeQuietly(in);
		Bitmap resultBitmap = null;
		if (bitmap != null) {
			int allHeight = pager.getHeight() - screenHeight * 20
					/ verticalScale - screenHeight * 34 / verticalScale;
			int itemHeight = allHeight / rows;
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			Matrix matrix = new Matrix();
			float scaleWidht = w;
			float scaleHeight = h;
			scaleWidht = itemHeight * 76 / 168 / scaleWidht;
			scaleHeight = itemHeight * 76 / 168 / scaleHeight;
			matrix.postScale(scaleWidht, scaleHeight);
			resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
					true);
		}

		TypedValue value = new TypedValue();

		Resources res = context.getResources();
		FileUtils.closeQuietly(res.openRawResource(id, value));
		return new BitmapDrawable(res, resultBitmap);

	}

	/**
	 * Scales the badge by screenHeight / 1080 on both axes after integer truncation. With
	 * screenHeight 1920, a 40 × 30 badge becomes about 71 × 53, which nearly keeps its
	 * proportions. If decoding fails, the drawable wraps a null bitmap.
	 */
	public Drawable getBadgeDrawable(int id) {
		InputStream in = context.getResources().openRawResource(id);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		FileUtils.closeQuietly(in);
		Bitmap resultBitmap = null;
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			Matrix matrix = new Matrix();
			float scaleWidht = w;
			float scaleHeight = h;
			scaleWidht = screenHeight * w / 1080 / scaleWidht;
			scaleHeight = screenHeight * h / 1080 / scaleHeight;
			matrix.postScale(scaleWidht, scaleHeight);
			resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
					true);
		}

		TypedValue value = new TypedValue();

		Resources res = context.getResources();
		FileUtils.closeQuietly(res.openRawResource(id, value));
		return new BitmapDrawable(res, resultBitmap);

	}

}
