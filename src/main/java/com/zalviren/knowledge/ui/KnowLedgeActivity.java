/*
 * Shows news categories as a horizontal row of tabs above a ViewPager with one page per category.
 * onCreate picks the header title from the intent's type extra and stores any userid extra on the
 * shared application object. It then shows a loading dialog and starts NewsTitleLoader with
 * listHandler, which calls showNews when loading succeeds. showNews builds the tab grid and the
 * pager adapter from the same list, so tab positions and page positions match. Tab taps move the
 * pager through TabItemClickListener, page swipes recolour the tabs, and FirstItemClickHandler
 * then clicks the first tab.
 */
package com.zalviren.knowledge.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.knowledge.AppResources;
import com.zalviren.knowledge.adapter.CategoryAdapter;
import com.zalviren.knowledge.loader.NewsTitleLoader;
import com.zalviren.knowledge.common.NewsTitle;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.knowledge.widget.HealthKnowledgeView;

import java.util.List;

/**
 * 健康知识
 * 
 */
public class KnowLedgeActivity extends FragmentBaseActivity {
	private NewsTitleLoader newsLoader;
	private LinearLayout categoryLayout;

	/**
	 * Package-visible so the helper listeners and handlers can reach it; it stays null until
	 * showNews runs and is replaced by a new grid on each call.
	 */
	GridView tabGrid;
	ViewPager tabPager;
	/**
	 * Width in pixels of one tab, read from a dimension resource; showNews uses it to decide
	 * whether all tabs fit the screen.
	 */
	private int columnWidth;
	/**
	 * Holds the intent's type extra, which selects the menu entry that names the header.
	 */
	private String type = "";
	private AppListManager appListManager;
	
	private View titleBar;
	private TextView titleView;
	private ImageView backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra("type");
		setContentView(AppResources.LayoutRes.knowledge_main); 
		appListManager = new AppListManager(MyApplication.getInstance().getApplicationContext());
		columnWidth = getResources().getDimensionPixelOffset(AppResources.DimenRes.know_title_width);
		
		titleBar = findViewById(AppResources.IdRes.group_header_top);
		titleBar.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView)findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		String headTitle;
		// Each known type maps to an app menu code, and any other value, including a missing
		// extra, falls back to the last code. The header shows that menu item's name from the
		// local app list.
		if("KiaInformation".equals(type)){
			headTitle = appListManager.getAppItemByCode("2.170108").getMENUNAME();
		}else if("CarClub".equals(type)){
			headTitle = appListManager.getAppItemByCode("2.170107").getMENUNAME();
		}else if("CarTips".equals(type)){
			headTitle = appListManager.getAppItemByCode("2.170109").getMENUNAME();
		}else if("GroupInsuranceInformation".equals(type)){
			headTitle = appListManager.getAppItemByCode("2.24.0.1").getMENUNAME();
		}else{
			headTitle = appListManager.getAppItemByCode("2.24.0.0").getMENUNAME();
		}
		titleView.setText(headTitle);		
		backButton = (ImageView)findViewById(AppResources.IdRes.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		
		Logger.e("插件 :", "activity oncreate");
		// A non-empty userid extra overwrites the application-wide user id; otherwise the existing
		// id stays.
		if(getIntent()!=null && !StringUtils.isEmpty(getIntent().getStringExtra("userid"))){
    		String cookie = getIntent().getStringExtra("userid");
    		MyApplication.getInstance().USER_ID = cookie;
    	}
		// Views must be found before loading starts, because showNews writes into categoryLayout
		// and tabPager.
		initViews();	
		displayProgressDialog("加载中...");
		// listHandler is already set here because field initialisers run when the activity is
		// constructed, before onCreate.
		newsLoader = new NewsTitleLoader(listHandler, this);
		newsLoader.loadTitles();	
		
		backButton.setOnClickListener(new HomeBackClickListener(this));
	}

	/**
	 * Passes successful title lists to showNews and shows an alert on failure; the loading dialog
	 * is hidden in both cases.
	 */
	@SuppressLint("HandlerLeak")
	private Handler listHandler = new NewsListHandler(this);
	
	/**
	 * Rebuilds the tab row and the pager for the given list, which must not be null. Example: with
	 * a 100 px column width and a 720 px screen, three titles need 300 px, which fits, so each
	 * column becomes 240 px and the grid spans the screen. Eight titles need 800 px, which does
	 * not fit, so columns stay 100 px and the grid is 800 px wide.
	 */
	final void showNews(List<NewsTitle> newses) {
		
		// Any earlier grid is removed so that repeated calls don't stack tab rows.
		categoryLayout.removeAllViews();
		tabGrid = new GridView(getApplicationContext());
		int width = columnWidth * newses.size();
		ScreenParameterUtil instance = ScreenParameterUtil.getInstance(this);
		ViewGroup.LayoutParams layoutParams = null;
		if (width < instance.getScreenWidth()) {//所有标题加起来还是不能占满一个宽度	
			// The size check avoids dividing by zero; with an empty list the grid is screen-wide
			// and has no items.
			if(newses.size()>0)
				tabGrid.setColumnWidth(instance.getScreenWidth()/newses.size());// 设置列表项宽
			else
				tabGrid.setColumnWidth(instance.getScreenWidth());
			layoutParams = new ViewGroup.LayoutParams(
					instance.getScreenWidth(),ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			tabGrid.setColumnWidth(columnWidth);// 设置列表项宽
			layoutParams = new ViewGroup.LayoutParams(
					width,ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// The widths set above are chosen so that one column per title fits the layout width,
		// which keeps the tabs in a single row.
		tabGrid.setNumColumns(GridView.AUTO_FIT);// 自动列数
		tabGrid.setGravity(Gravity.CENTER);
		tabGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去掉点击时按钮的黄色背景
		tabGrid.setLayoutParams(layoutParams);
		CategoryAdapter adapter = new CategoryAdapter(
				getApplicationContext(), newses);
		tabGrid.setAdapter(adapter);
		categoryLayout.addView(tabGrid);
		
		tabGrid.setOnItemClickListener(new TabItemClickListener(this));
		// Pages come from the same list as the tabs, so a tab index and a page index refer to the
		// same NewsTitle.
		NewsPagerAdapter mPagerAdapter = new NewsPagerAdapter(newses);
		tabPager.setAdapter(mPagerAdapter);
		tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// The first-tab click is queued through a handler instead of being done here, and
		// FirstItemClickHandler skips it if the grid still has no child views.
		itemClickHandler.sendEmptyMessage(0);
		
		
	}
	
	/**
	 * Created with the activity and used only by showNews to select the first tab.
	 */
	@SuppressLint("HandlerLeak")
	private Handler itemClickHandler = new FirstItemClickHandler(this);
	private void initViews() {
		categoryLayout = (LinearLayout) findViewById(AppResources.IdRes.category_layout);
		tabPager = (ViewPager) findViewById(AppResources.IdRes.tabpager);
	}

	/**
	 * ViewPage切换监听器
	 * 
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int position) {

		}

		/** position :当前页面，及你点击滑动的页面 */
		@Override
		public void onPageSelected(int position) {
			// Every tab is reset to the unselected colour, then the tab at the new page position
			// is coloured; this relies on tab and page positions matching.
			for (int i = 0; i < tabGrid.getCount(); i++)
				((TextView) tabGrid.getChildAt(i))
						.setTextColor(getResources().getColor(AppResources.ColorRes.tab_font_color_up));// 非选中文本字体颜色
			((TextView) tabGrid.getChildAt(position))
					.setTextColor(getResources().getColor(AppResources.ColorRes.tab_font_color_down));// 选中文本字体颜色
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

	}

	// PagerAdapter
	private class NewsPagerAdapter extends PagerAdapter {
		
		private List<NewsTitle> newses;
		private LayoutInflater inflater;

		public NewsPagerAdapter(List<NewsTitle> newses) {
			this.newses = newses;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view that instantiateItem returned for this position.
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return newses.size();
		}

		/*
		 * 每次滑动的时候生成的组件
		 * 
		 * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view
		 * .ViewGroup, int)
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			final NewsTitle newsItem = newses.get(position);
			
			// Each page gets its category and the pager itself; the view is added to the container
			// and also returned as the page's key object.
			HealthKnowledgeView knowledgeView = new HealthKnowledgeView(KnowLedgeActivity.this, newsItem, tabPager);
			container.addView(knowledgeView);
			return knowledgeView;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Because instantiateItem returns the view itself as the key, a page matches only its
			// own view.
			return arg0.equals(arg1);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Nothing is saved, and restoreState ignores whatever it is given.
			return null;
		}
	}

}
