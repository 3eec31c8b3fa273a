/*
 * Opens the detail web activity for a tapped list row, passing the URL and id of the News tagged
 * on the row's title view. Taps on position 0, on the footer or on the gallery header open
 * nothing.
 */
package com.zalviren.knowledge.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.bean.News;
import com.zalviren.knowledge.AppResources;
import com.zalviren.knowledge.ui.KonowDetailWebActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final HealthKnowledgeView owner;

    NewsItemClickListener(HealthKnowledgeView owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0 && view != owner.footerView && view != owner.headerView) { 
            TextView textView = (TextView) view.findViewById(AppResources.IdRes.text_title);
            News news = null;
            // Rows without that title view, or without a News tag on it, are ignored.
            if (textView != null) {
                news = (News) textView.getTag();
            }
            if (news != null) {
                Intent intent = new Intent(owner.context, KonowDetailWebActivity.class);
                intent.putExtra("url", news.getUrl());
                intent.putExtra("id", news.getNews_id());
                owner.context.startActivity(intent);
            }
        }
    }
}
