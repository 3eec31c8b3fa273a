/*
 * Displays one news article in a WebView beneath a themed header and above a footer menu. onCreate
 * configures the WebView for single-column reading with no zoom and reads the url and id extras.
 * It then loads the footer's summary for that id under the Health_News key and loads the page,
 * with DetailWebViewClient driving the progress bar. When a child activity started with request
 * code 5 returns, the footer summary is reloaded for the same id.
 */
package com.zalviren.knowledge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.MyFooterMenu;
import com.zalviren.knowledge.AppResources;

public class KonowDetailWebActivity extends FragmentBaseActivity {
	
	private WebView webView;
	/**
	 * Package-visible so DetailWebViewClient can show and hide it during page loads.
	 */
	ProgressBar progressBar;
	
	private View titleBar;
	private ImageView backButton;
	private TextView titleText;
	private LinearLayout footerLayout;
	private MyFooterMenu footerMenu;
	
	/**
	 * Set from the id extra and reused whenever the footer summary is refreshed.
	 */
	private String newsId = "";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.web_detail);
        titleBar = findViewById(AppResources.IdRes.group_header_top);
        titleBar.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
        
        webView = (WebView) findViewById(AppResources.IdRes.WebView01);

        // The wide viewport and overview mode fit the page to the screen width, and zoom is turned
        // off entirely.
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(false);
        settings.setDefaultFontSize(18);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        
        backButton = (ImageView)findViewById(AppResources.IdRes.top_left);
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        titleText = (TextView)findViewById(AppResources.IdRes.title);
		titleText.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		progressBar = (ProgressBar)findViewById(AppResources.IdRes.pb_left_upload);

        String url = getIntent().getStringExtra("url");
        newsId = getIntent().getStringExtra("id");
        String title = "详情";
        
        titleText.setText(title);
        
        // This must run after backButton is found, because the listener is attached to it.
        bindListeners();
        footerLayout = (LinearLayout)findViewById(AppResources.IdRes.lay_footer_menu);
        footerMenu = new MyFooterMenu(this);
        footerMenu.loadSum(newsId, "Health_News");
        footerLayout.addView(footerMenu);

     // 创建WebViewClient对象
        DetailWebViewClient wvc = new DetailWebViewClient(this);
        // 设置Web视图
        webView.setWebViewClient(wvc);
        
        // The client is installed before loadUrl, so the first page's start and finish events
        // reach the progress bar.
        webView.loadUrl(url);
    }
    
    public void bindListeners(){
    	backButton.setOnClickListener(new DetailBackClickListener(this));
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only request code 5 refreshes the footer summary; results for any other code are
    	// ignored.
    	switch(requestCode){
    	case 5:
    			footerMenu.loadSum(newsId, "Health_News");
    		break;
    	}
    }
}
