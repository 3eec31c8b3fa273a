/*
 * Starts the detail web activity for a News posted by the gallery click listener, passing its
 * title, URL and id as extras. Items with an empty title, such as the placeholder added when there
 * is no hot news, are skipped.
 */
package com.zalviren.knowledge.widget;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.knowledge.ui.KonowDetailWebActivity;

class NewsClickHandler extends Handler {

	final HealthKnowledgeView owner;

	NewsClickHandler(HealthKnowledgeView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		News news = (News) msg.obj;
		if (!StringUtils.isEmpty(news.getTitle())) {
			Intent intent = new Intent(owner.context,
					KonowDetailWebActivity.class);
			intent.putExtra("title", news.getTitle());
			intent.putExtra("url", news.getUrl());
			intent.putExtra("id", news.getNews_id());
			owner.context.startActivity(intent);
		}
	}
}
