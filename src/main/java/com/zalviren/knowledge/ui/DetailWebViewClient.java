/*
 * Ties the detail activity's progress bar to page loading: the bar is shown when the WebView
 * starts a page and hidden when it finishes. It reaches the bar through the activity's
 * package-visible field.
 */
package com.zalviren.knowledge.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
	final KonowDetailWebActivity activity;

	DetailWebViewClient(KonowDetailWebActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
	}
}
