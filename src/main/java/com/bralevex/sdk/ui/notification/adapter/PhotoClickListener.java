/*
 * Opens ShowPhoto for the tapped picture. The clicked view's tag, a local path or remote URL set
 * by NotificationAdapter, is sent as imageUrl and as the only entry of imageUrlArray, with index 0
 * and local true.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ShowPhoto;

class PhotoClickListener implements android.view.View.OnClickListener {

    final NotificationAdapter adapter;

    PhotoClickListener(NotificationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        String index = v.getTag().toString();
        Intent intent = new Intent();
        intent.putExtra("imageUrl", index);
        intent.putExtra("local", true);
        intent.putExtra("index", 0);
        intent.putExtra("imageUrlArray", (new String[] {
            index
        }));
        intent.setClass(adapter.activity, ShowPhoto.class);
        adapter.activity.startActivity(intent);
    }
}
