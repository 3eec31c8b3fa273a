/*
 * Shows a guide or news page in a WebView. onCreate configures the WebView and picks the title
 * from the "type" extra, then shows a loading dialog. It then loads the "url" extra through a
 * GuideWebViewClient that holds this activity, and the back icon gets its own listener.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * 服务指南二级界面
 */
public class ServerGuideWebActivity extends FragmentBaseActivity{
	private TextView titleText;
	private ImageView backButton;
	private ImageView rightIcon;
	private WebView webView;
	private TextView contentText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.set_guide_detail);
		webView = (WebView) this.findViewById(ViewIds.WebView01);
		WebSettings settings = webView.getSettings();
		// JavaScript and zoom are enabled; the wide viewport together with overview mode fits the
		// page to the screen width on load.
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setBlockNetworkImage(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		backButton = (ImageView) this.findViewById(ViewIds.top_left);
		rightIcon=(ImageView) this.findViewById(ViewIds.top_right);
		titleText = (TextView) this.findViewById(ViewIds.title);
		contentText= (TextView) this.findViewById(ViewIds.guide_content2);
		this.getIntent().getStringExtra("title");
		String url = this.getIntent().getStringExtra("url");
		String type= this.getIntent().getStringExtra("type");
		// The null check comes first, so a missing type extra falls through to the guide title;
		// only exactly "news" selects the news title.
		if(type!=null && type.equals("news")){
			titleText.setText("资讯详情");
		}else{
			titleText.setText("服务指南详情");
		}
		setupBackListener();
		// The loading dialog is shown before loadUrl, so it is already visible when the page
		// starts loading.
		this.displayProgressDialog("正在加载...");
		Logger.e("url:", url);

		// The client is set before loadUrl so that it receives this load's callbacks.
		webView.setWebViewClient(new GuideWebViewClient(this));
		webView.loadUrl(url);

	}

	public void setupBackListener() {
		// 退回
		backButton.setOnClickListener(new ServerGuideBackClickListener(this));
	}

}
