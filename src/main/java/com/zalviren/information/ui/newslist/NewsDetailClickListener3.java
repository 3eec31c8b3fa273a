/*
 * Opens the detail web screen for the only article of a single-article group when the main slot is
 * tapped. Title, id, news system and web URL are captured when the row is bound and sent as intent
 * extras, with type fixed to news, through the adapter's activity.
 */
package com.zalviren.information.ui.newslist;

import android.content.Intent;
import android.view.View;

import com.zalviren.information.ui.NewsDetailWebActivity;

class NewsDetailClickListener3 implements android.view.View.OnClickListener {

	final NewsListAdapter adapter;
	private final String title;
	private final String id;
	private final String newsSystem;
	private final String webUrl;

	NewsDetailClickListener3(NewsListAdapter adapter, String title, String id, String newsSystem, String webUrl) {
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
		intent.putExtra("news_system", newsSystem);
		intent.putExtra("weburl", webUrl);
		intent.putExtra("type", "news");
		adapter.activity.startActivity(intent);
	}
}
