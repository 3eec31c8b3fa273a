package com.zalviren.information.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the loading bar of NewsDetailWebActivity when a page has finished loading.
 */
class NewsDetailWebViewClient extends WebViewClient {
	final NewsDetailWebActivity activity;

	NewsDetailWebViewClient(NewsDetailWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.resetProgress();
		activity.progressHandler.sendMessage(activity.progressHandler.obtainMessage(0, null));
		super.onPageFinished(view, url);
	}
}
