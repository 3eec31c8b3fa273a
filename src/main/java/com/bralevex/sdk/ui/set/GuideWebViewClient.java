package com.bralevex.sdk.ui.set;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the guide page and closes the loading dialog once a page has loaded.
 */
class GuideWebViewClient extends WebViewClient {
	final ServerGuideWebActivity activity;

	GuideWebViewClient(ServerGuideWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.hideProgressDialog();
	}
}
