/*
 * Paged home grid of selected apps, built on BusinessActivity. onCreate records screen size and
 * registers three local receivers. onActivityCreated finds the views and applies the stored
 * background: one of twelve drawables, or a custom image file. setupPages then loads the selected
 * AppItems, keeps those whose activity class loads, sizes pages from the screen and binds
 * FunctionPagerAdapter. refreshFunctionStates copies unread counts from the database onto the
 * Function list and redraws it; it runs on resume and from the isOnline push callback. The static
 * instance field points at the most recently created fragment.
 */
package com.bralevex.sdk.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.push.PushUIListener;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.home.adapter.FunctionGridAdapter;
import com.bralevex.sdk.ui.home.bean.Function;
import com.bralevex.sdk.ui.weather.WeatherView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardBaseHomeActivity extends BusinessActivity implements PushUIListener
{
	/**
	 * Overwritten by each instantiateItem call, so it holds only the adapter of the last page the
	 * pager built.
	 */
	FunctionGridAdapter gridAdapter;
	private Map<Integer, FunctionGridAdapter> gridAdapters;
	private List<Function> functionsList = new ArrayList<Function>();
	/**
	 * Kept as a double so the page count is a floating division. For example, 10 functions / 8.0 =
	 * 1.25, which ceil turns into 2 pages.
	 */
	private double pageSize = 8.0D;
	private List<AppItem> mComponItems;
	FunctionPagerAdapter funPageAdapter;
	private AppListManager mComponManager;
	LinearLayout mHomeMainLayout;
	/**
	 * Also returned by FunctionPagerAdapter.getCount, so the pager shows exactly this many pages.
	 */
	int pageCount = 0;
	TextView mTxPage;
	private ViewPager mTabpager;
	private LinearLayout weatherLay;
	/**
	 * Indexed by the "bgimg" preference; any value of 12 or more selects the custom image instead.
	 * The order must match imageIds in ChoseBgColorActivity, which is indexed by the same stored
	 * value.
	 */
	int[] bgImageIds = new int[] { ResourceIds.Drawable2.defalut_2, ResourceIds.Drawable2.default_1,
			ResourceIds.Drawable2.default_4, ResourceIds.Drawable2.default_6, ResourceIds.Drawable2.default_7,
			ResourceIds.Drawable2.default_8, ResourceIds.Drawable2.default_9, ResourceIds.Drawable2.default_10,
			ResourceIds.Drawable2.default_11, ResourceIds.Drawable2.default_13, ResourceIds.Drawable2.default_14,
			ResourceIds.Drawable2.defalut_15 };
	private ImageView mSetBtn;
	private ImageView mCustormAppBtn;
	public static CardBaseHomeActivity instance = null;
	int screenWidth = 0;
	int screenHeight = 0;
	private BroadcastReceiver newsRefreshReceiver = new NewsRefreshReceiver(this);

	private BroadcastReceiver bgChangeReceiver = new BackgroundChangeReceiver(this);

	private BroadcastReceiver homeRefreshReceiver = new OrientationChangeReceiver(this);

	/**
	 * Defaults used until computePageSize replaces them; a 2x4 layout gives 8 icons per page.
	 */
	protected int columnCount = 2;

	protected int rowCount = 4;

	protected int cellWidth = 300; // 图标单元宽

	protected int cellHeight = 250; // 图标单元高

	/**
	 * Reference size for scaling pixel offsets: an offset of 34 on a 1080-wide screen becomes
	 * 34*1080/540 = 68 px.
	 */
	protected int designWidth = 540; // 设计的屏幕宽

	protected int designHeight = 960; // 设计的屏幕高

	@Override
	public void onCreate(Bundle bundle)
	{
		shareEnabled = true;
		super.onCreate(bundle);
		DisplayMetrics dm = new DisplayMetrics();
		dm = getActivity().getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// All three receivers are unregistered in onDestroy.
		IntentFilter bgChange = new IntentFilter("com.bralevex.sdk.changeBg");
		broadcastManager.registerReceiver(bgChangeReceiver, bgChange);

		IntentFilter refreshNews = new IntentFilter();
		refreshNews.addAction("com.bralevex.sdk.refresh.news");
		broadcastManager.registerReceiver(newsRefreshReceiver, refreshNews);

		IntentFilter refreshhome = new IntentFilter();
		refreshhome.addAction(MyApplication.getInstance().bRefreshHomeIntent);
		broadcastManager.registerReceiver(homeRefreshReceiver, refreshhome);
		instance = this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(ResourceIds.LayoutRes.homemain_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initViews();
		// With a custom background the image is loaded from external storage as mDownImg +
		// "thumb_self_img". If the file cannot be decoded, createFromPath yields null,
		// getBackground stays null and the alpha step is skipped; alpha 200 of 255 lets the layout
		// show through slightly.
		mHomeMainLayout = (LinearLayout) activity.findViewById(android.R.id.content).findViewById(ResourceIds.ViewIds.homemain_layout);

		SharedPreferences setting = getActivity().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
		int index = setting.getInt("bgimg", 0);
		if (index >= bgImageIds.length)
		{
			String homePath = AppConfig.getInstance_2().mDownImg;
			String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + homePath;

			mHomeMainLayout.setBackgroundDrawable(Drawable.createFromPath(localPath + "thumb_self_img"));
			if (mHomeMainLayout.getBackground() != null)
			{
				mHomeMainLayout.getBackground().setAlpha(200);
			}
		}
		else
		{
			mHomeMainLayout.setBackgroundResource(bgImageIds[index]);
		}
		// Must follow initViews, because setupPages uses weatherLay, mTxPage and mTabpager.
		setupPages();

		gridAdapters = new HashMap<Integer, FunctionGridAdapter>();
		// tile counts refresh on pushes (removed in onDestroy)
		MyApplication.getInstance().addUIListener(PushUIListener.class, this);

	}

	private void initViews()
	{
		weatherLay = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.weather_lay);
		mTabpager = (ViewPager) getView().findViewById(ResourceIds.ViewIds.tabpager);
		mTxPage = (TextView) getView().findViewById(ResourceIds.ViewIds.tx_page);
		mSetBtn = (ImageView) getView().findViewById(ResourceIds.ViewIds.set_btn);
		mCustormAppBtn = (ImageView) getView().findViewById(ResourceIds.ViewIds.custorm_app_btn);
		mSetBtn.setOnClickListener(new OpenBgColorClickListener(this));
		mCustormAppBtn.setOnClickListener(new OpenBusinessCustomClickListener(this));

		WeatherView weatherView = new WeatherView(getActivity());
		weatherLay.addView(weatherView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	/**
	 * Returns null rather than throwing for an empty name or a class that is not on the classpath;
	 * the caller drops such items.
	 */
	private Class<?> loadActivityClass(String className)
	{

		Class<?> activityClass = null;
		try
		{
			if (!StringUtils.isEmpty(className))
			{
				activityClass = Class.forName(className);
			}
		}
		catch (ClassNotFoundException e)
		{
		}
		return activityClass;
	}

	final void setupPages()
	{

		// Height scales as 75/960 of the screen height: on a 1920 px screen that is 150 px, with a
		// top margin of 39*1920/960 = 78 px.
		LinearLayout.LayoutParams weatherParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 75 * screenHeight
				/ 960);
		weatherParams.setMargins(0, 39 * screenHeight / designHeight, 0, 0);
		weatherParams.gravity = Gravity.CENTER_VERTICAL;

		weatherLay.setLayoutParams(weatherParams);
		weatherLay.setPadding(34 * screenWidth / designWidth, 0, 34 * screenWidth / designWidth, 0);

		// Must run before the adapter is built so that pageSize, rowCount and columnCount are
		// final.
		computePageSize();

		if (mComponManager == null)
		{
			mComponManager = new AppListManager(getActivity());
		}

		mComponItems = mComponManager.findSelectedAll();
		functionsList.clear();

		for (int i = 0; i < mComponItems.size(); i++)
		{
			// An item whose PACKAGE + "." + ACTIVITYCLASS does not load is logged and skipped, so
			// functionsList can be shorter than mComponItems.
			Class<?> cls = loadActivityClass(mComponItems.get(i).getPACKAGE() + "." + mComponItems.get(i).getACTIVITYCLASS());
			if (cls != null)
			{
				Function function = new Function(mComponItems.get(i).getMENUNAME(), new Intent(getActivity(), cls));
				function.setIconDownUrl(mComponItems.get(i).getMENUICON());
				functionsList.add(function);
			}
			else
			{
				Logger.e("为空的:", mComponItems.get(i).getPACKAGE() + "." + mComponItems.get(i).getACTIVITYCLASS());
			}
		}

		// With no loadable functions, pageCount is 0 and the label reads "1/0".
		pageCount = (int) Math.ceil(functionsList.size() / pageSize);
		mTxPage.setText("1/" + pageCount);

		funPageAdapter = new FunctionPagerAdapter(functionsList);
		mTabpager.setAdapter(funPageAdapter);
		mTabpager.setOnPageChangeListener(new PageIndicatorPagerListener(this, (FragmentBaseActivity) getActivity(), mTabpager));

	}

	@Override
	public void onResume()
	{
		// funPageAdapter stays null until setupPages has run, so a resume before the views exist
		// skips the refresh.
		if (funPageAdapter != null)
		{
			refreshFunctionStates();
			((AbsActivityGroup) getActivity()).refreshBadges();
		}
		super.onResume();
	}

	@Override
	public void onDestroy()
	{
		MyApplication.getInstance().removeUIListener(PushUIListener.class, this);
		super.onDestroy();

		broadcastManager.unregisterReceiver(bgChangeReceiver);
		broadcastManager.unregisterReceiver(newsRefreshReceiver);
		broadcastManager.unregisterReceiver(homeRefreshReceiver);
	}

	@Override
	public boolean isOnline()
	{
		refreshFunctionStates();
		return false;
	}

	/**
	 * For each selected item it scans the functions, compares each intent's target class name with
	 * PACKAGE.ACTIVITYCLASS and copies NORECEIVED and NOREAD onto the first match. The break then
	 * moves on to the next item. The final notify redraws every page.
	 */
	public void refreshFunctionStates()
	{
		if (mComponManager == null)
		{
			mComponManager = new AppListManager(getActivity());
		}
		mComponItems = mComponManager.findSelectedAll();

		for (int i = 0; i < mComponItems.size(); i++)
		{
			for (int j = 0; j < functionsList.size(); j++)
			{
				Class<?> cls = null;
				cls = resolveActivityClass(functionsList.get(j).getAction());

				Intent intent = new Intent(getActivity(), cls);
				if (intent != null)
				{
					if (intent.getComponent().getClassName() != null)
					{
						if (intent.getComponent().getClassName()
								.equals(mComponItems.get(i).getPACKAGE() + "." + mComponItems.get(i).getACTIVITYCLASS()))
						{
							functionsList.get(j).setmPlugNoReceive(mComponItems.get(i).getNORECEIVED());
							functionsList.get(j).setmPlugNoDealWith(mComponItems.get(i).getNOREAD());
							break;
						}
					}
				}
			}
		}
		funPageAdapter.notifyDataSetChanged();
	}

	/**
	 * Example on a 1080x1920 screen: width 1080-68-210 = 802 gives 2 columns of 300. Height 1920
	 * minus the bottom bar minus 268 minus 68 gives 1484 with a 100 px bar, so 5 rows of 250 and
	 * 10 icons per page. If either count is 1 or less, the fixed 2x4 layout of 8 is used.
	 */
	protected void computePageSize()
	{
		// 横向布局宽
		int usableWidth = screenWidth - 34 * screenWidth / designWidth - 105 * screenWidth / designWidth;
		// 纵向布局高
		int usableHeight = screenHeight - getResources().getDimensionPixelOffset(ResourceIds.Dimen.bottom_title_height)
				- 134 * screenHeight / designHeight - 34 * screenHeight / designHeight;
		// 算出列数，行数，页面容纳的图标数
		columnCount = usableWidth / cellWidth;
		rowCount = usableHeight / cellHeight;
		if (columnCount > 1 && rowCount > 1)
		{
			pageSize = columnCount * rowCount;
		}
		else
		{
			pageSize = 8.0D;
			columnCount = 2;
			rowCount = 4;
		}
	}

	class FunctionPagerAdapter extends PagerAdapter
	{
		private List<Function> functions;

		final CardBaseHomeActivity activity = CardBaseHomeActivity.this;

		public FunctionPagerAdapter(List<Function> functions)
		{
			this.functions = functions;
		}

		@Override
		public int getItemPosition(Object object)
		{
			// Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every page,
			// which is how refreshed counts reach the grid.
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object view)
		{
			container.removeView((View) view);
		}

		@Override
		public void finishUpdate(View view)
		{
		}

		@Override
		public int getCount()
		{
			return pageCount;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			GridView gridView = new GridView(getActivity());

			// Each page gets the full function list plus its position and the page size, together
			// with the row, column and design dimensions.
			gridAdapter = new FunctionGridAdapter(MyApplication.getInstance().getApplicationContext(), functions, position, container,
					(int) pageSize, rowCount, columnCount, designWidth, designHeight,CardBaseHomeActivity.this);
			gridView.setAdapter(gridAdapter);
			gridView.setNumColumns(columnCount);
			// The left and right padding of 34 and 105 design pixels match what computePageSize
			// subtracts from the usable width.
			gridView.setPadding(34 * screenWidth / designWidth, 20 * screenHeight / designHeight, 105 * screenWidth / designWidth, 0);
			gridView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			gridView.setVerticalSpacing(0);
			gridView.setHorizontalSpacing(0);
			gridView.setSelector(ResourceIds.Color2.transparent);
			gridView.setBackgroundColor(getResources().getColor(ResourceIds.Color2.transparent));
			gridView.setOnItemClickListener(new FunctionItemClickListener(this));
			container.addView(gridView, new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
			return gridView;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj)
		{
			// The page object returned by instantiateItem is the GridView itself.
			return view.equals(obj);
		}

		@Override
		public void restoreState(Parcelable parcelable, ClassLoader classloader)
		{
		}

		@Override
		public Parcelable saveState()
		{
			// No pager state is saved, and restoreState ignores its input, so pages are always
			// rebuilt from functionsList.
			return null;
		}
	}

}
