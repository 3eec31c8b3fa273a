/*
 * Opens a detail web page for one news item when its view is clicked. The constructor captures the
 * item's title, id, news system and web URL, and onClick packs them into an Intent for
 * NewsDetailWebActivity, which is started from the adapter's activity.
 */
package com.zalviren.information.ui.newslist;

import android.content.Intent;
import android.view.View;

import com.zalviren.information.ui.NewsDetailWebActivity;

class NewsDetailClickListener0 implements View.OnClickListener {
	final NewsListAdapter adapter;
	private final String title;
	private final String id;
	private final String newsSystem;
	private final String weburl;

	NewsDetailClickListener0(NewsListAdapter adapter, String title, String id, String newsSystem,
						  String value) {
		this.adapter = adapter;
		this.title = title;
		this.id = id;
		this.newsSystem = newsSystem;
		this.weburl = value;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, NewsDetailWebActivity.class);
		intent.putExtra("title",title);
		intent.putExtra("id", id);
		// The type extra is fixed to "news" for every item opened through this listener.
		intent.putExtra("type", "news");
		intent.putExtra("news_system",newsSystem);
		intent.putExtra("weburl", weburl);
		adapter.activity.startActivity(intent);
	}
}
