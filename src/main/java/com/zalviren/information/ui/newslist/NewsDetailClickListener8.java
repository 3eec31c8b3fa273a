/*
 * Handles taps on the main slot of a four-article group. It opens the news detail web screen for
 * that group's first article. The article's fields are frozen at bind time and passed as intent
 * extras with type news, through the adapter's activity.
 */
package com.zalviren.information.ui.newslist;

import android.content.Intent;
import android.view.View;

import com.zalviren.information.ui.NewsDetailWebActivity;

class NewsDetailClickListener8 implements android.view.View.OnClickListener {

	final NewsListAdapter adapter;
	private final String title;
	private final String id;
	private final String newsSystem;
	private final String webUrl;

	NewsDetailClickListener8(NewsListAdapter adapter, String title, String id, String newsSystem, String webUrl) {
		this.adapter = adapter;
		this.title = title;
		this.id = id;
		this.newsSystem = newsSystem;
		this.webUrl = webUrl;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, NewsDetailWebActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("id", id);
		intent.putExtra("type", "news");
		intent.putExtra("news_system", newsSystem);
		intent.putExtra("weburl", webUrl);
		adapter.activity.startActivity(intent);
	}
}
