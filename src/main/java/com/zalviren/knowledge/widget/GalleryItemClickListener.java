/*
 * Opens the detail screen for a tapped header-gallery item. When the tapped view's title carries a
 * News tag, the News at the same position in the owner's gallery list is posted to the owner's
 * click handler, which starts the activity.
 */
package com.zalviren.knowledge.widget;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.bean.News;
import com.zalviren.knowledge.AppResources;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final HealthKnowledgeView owner;

    GalleryItemClickListener(HealthKnowledgeView owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> gallery, View pv, int position, long id) {
        TextView textView = ((TextView) pv.findViewById(AppResources.IdRes.tx_title));
        if ((News) textView.getTag() != null) {
            Message msg = new Message();
            msg.obj = owner.galleryNews.get(position);
            owner.clickHandler.sendMessage(msg);
        }
    }
}
