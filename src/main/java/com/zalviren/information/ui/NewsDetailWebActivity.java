/*
 * Shows one news item in a WebView. onCreate reads the item id and an optional third-party flag
 * and address from the launching Intent. It then either loads that address directly or asks
 * NewsDetailRequester for the content, whose result goes to requestHandler. The web and chrome
 * clients are built around this activity, and the progress state they can reach (progressState,
 * isLoading, timerTask) is reset under loadLock by resetProgress. A footer menu shows counts for
 * the item and reloads them when a child activity returns with request code 5.
 */
package com.zalviren.information.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.LoadingProcessView;
import com.bralevex.sdk.widget.MyFooterMenu;
import com.zalviren.information.Resources2;
import com.zalviren.information.network.NewsDetailRequester;

import java.util.Timer;
import java.util.TimerTask;

public class NewsDetailWebActivity extends FragmentBaseActivity {

	WebView webView;
	/**
	 * Static, so one value is shared by every instance of this activity; resetProgress sets it
	 * back to progressStart.
	 */
	protected static int progressState;
	static int retryCount = 0;
	static int maxRetries = 5;
	private View headerView;
	private TextView titleView;
	private String newsId = "";
	private String newsTitle; // 新闻标题
	private String newsDate; // 新闻发布时间
	private String newsSystem = "";// 1：第三方 0：本系统
	private String webUrl = "";// 第三方地址
	private ImageView backButton;
	private MyFooterMenu footerMenu;
	private LinearLayout footerLayout;
	private AppListManager appListManager;
	/**
	 * loading timeout task
	 */
	protected Object loadLock = new Object();
	/**
	 * One Timer per activity; onDestroy cancels it, which discards any scheduled task and ends the
	 * timer's thread.
	 */
	Timer timer = new Timer();
	protected TimerTask timerTask = null;
	private int progressHeightDp = 8;
	private final int progressStart = 0;
	private final int progressStep = 1;
	protected final int progressMax = 100;
	protected boolean isLoading = false;
	protected RelativeLayout progressContainer = null;
	protected boolean isPageReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(Resources2.LayoutRes.set_guide_detail);
		appListManager = new AppListManager(MyApplication.getInstance().getApplicationContext());
		webView = (WebView) findViewById(Resources2.IdRes.WebView01);
		WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        mWebSettings.setSupportZoom(false); // 不支持缩放
        mWebSettings.setBlockNetworkImage(false); // 不拦截网络图片
        mWebSettings.setDefaultFontSize(18);// 设置字体大小，默认16
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        mWebSettings.setLoadWithOverviewMode(true);//自适应屏幕

		headerView = this.findViewById(Resources2.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) this.findViewById(Resources2.IdRes.title);
		titleView.setText(Resources2.StringRes.zixun_detail);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = (ImageView) this.findViewById(Resources2.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		loadingView = new LoadingProcessView(this);
		progressContainer = (RelativeLayout) this.findViewById(Resources2.IdRes.widget_process);
		ViewGroup.LayoutParams progressLayoutParams = progressContainer.getLayoutParams();
	    // Converts 8 dp to pixels, and the int cast truncates: at density 2 this gives 16, and at
	    // density 1.33 it gives 10.64, which becomes 10.
	    progressLayoutParams.height = (int) (progressHeightDp * AppConfig.DENSITY);
	    progressContainer.addView(loadingView, 0, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// The Intent must carry "id"; without it newsId becomes null and is passed on unchanged to
		// the detail request and the footer menu.
		newsId = this.getIntent().getStringExtra("id");
		newsTitle = this.getIntent().getStringExtra("title");
		newsDate = this.getIntent().getStringExtra("date");
		// Both extras must be non-null and non-empty to be used; otherwise newsSystem and webUrl
		// keep their empty defaults, so the detail request path runs.
		if(this.getIntent().getStringExtra("news_system") != null && 
				this.getIntent().getStringExtra("weburl") != null && !StringUtils.isEmpty(this.getIntent().getStringExtra("news_system"))
				&& !StringUtils.isEmpty(this.getIntent().getStringExtra("weburl"))	){
			newsSystem = this.getIntent().getStringExtra("news_system");
			webUrl = this.getIntent().getStringExtra("weburl");
		}
		bindBackButton();
		webView.setWebViewClient(new NewsDetailWebViewClient(this));
		webView.setWebChromeClient(new NewsDetailChromeClient(this));
		//判断是否为第三方
		if(newsSystem.equals("1") && !StringUtils.isEmpty(webUrl)){
			webView.loadUrl(webUrl);
		}else{
			requestDetail(newsId);
		}
		footerLayout = (LinearLayout) this.findViewById(Resources2.IdRes.lay_footer_menu);
		footerLayout.setVisibility(View.VISIBLE);
		footerMenu = new MyFooterMenu(this);
		footerMenu.loadSum(newsId, "MOB_BASE_NEWS");
		footerLayout.addView(footerMenu);
	}

	public void bindBackButton() {
		backButton.setOnClickListener(new NewsDetailCloseListener(this));
	}

	/**
	 * 发送请求换取新闻详细内容
	 * */
	private void requestDetail(String newsId) {
		// The result goes to requestHandler, a NewsDetailDataHandler bound to this activity; the
		// user id is read from MyApplication when the request starts.
		new NewsDetailRequester(requestHandler).load(newsId,
				MyApplication.getUseID());
	}
	
	/**
	 * handle for html load request
	 * */
	private Handler requestHandler = new NewsDetailDataHandler(this);
	protected LoadingProcessView loadingView = null;
	protected Handler progressHandler = new NewsDetailProgressHandler(this);
	String lastUrl = "";
	/**
	 * Runs under loadLock. It cancels any scheduled progress task, draws the bar at 100, clears
	 * the loading state and leaves timerTask null so a new one can be set.
	 */
	protected void resetProgress(){
	    synchronized (loadLock) {
	        if(timerTask != null){
	            timerTask.cancel();
	        }
	        if(loadingView != null){
	            loadingView.setProgress(100, false);
	        }
	        progressState = progressStart;
	        isLoading = false;
	        timerTask = null;
	    }
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 5) {// 刷新底部菜单数量
			footerMenu.loadSum(newsId, "MOB_BASE_NEWS");
		}
	}
	
	@Override
	public void onBackPressed() {
		// Finishes directly, without the refresh broadcast that NewsActivity sends on back.
		finish();
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
