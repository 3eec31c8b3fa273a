/*
 * Handles taps on the main slot of a three-article news group. When the hosting activity reports
 * guest mode, it calls the activity's guest guide and opens nothing. Otherwise it opens the news
 * detail web screen with the article's title, id, system and web URL as intent extras, with type
 * set to news.
 */
package com.zalviren.information.ui.newslist;

import android.content.Intent;
import android.view.View;

import com.zalviren.information.ui.NewsDetailWebActivity;

class NewsDetailGuestClickListener implements android.view.View.OnClickListener {

	final NewsListAdapter adapter;
	private final String title;
	private final String id;
	private final String newsSystem;
	private final String webUrl;

	NewsDetailGuestClickListener(NewsListAdapter adapter, String title, String id, String newsSystem, String webUrl) {
		this.adapter = adapter;
		this.title = title;
		this.id = id;
		this.newsSystem = newsSystem;
		this.webUrl = webUrl;
	}

	@Override
	public void onClick(View v) {
		// Guest mode is checked at tap time, not at bind time, so a mode change after the row was
		// drawn still applies.
		if (adapter.activity.isGuestMode()) {
			adapter.activity.guestGuide();
		} else {
			Intent intent = new Intent(adapter.activity, NewsDetailWebActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("id", id);
			intent.putExtra("type", "news");
			intent.putExtra("news_system", newsSystem);
			intent.putExtra("weburl", webUrl);
			adapter.activity.startActivity(intent);
		}
	}
}
