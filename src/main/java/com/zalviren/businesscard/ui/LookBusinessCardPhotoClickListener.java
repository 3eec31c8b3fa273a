/*
 * Opens ShowPhoto for a tapped image in LookBusinessCardActivity's grid, passing the tapped URL,
 * its position and the whole URL list.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片事件
 */
class LookBusinessCardPhotoClickListener implements AdapterView.OnItemClickListener {
    final LookBusinessCardActivity activity;

    LookBusinessCardPhotoClickListener(LookBusinessCardActivity lookActivity) {
        activity = lookActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        List<String> source = new ArrayList<String>();
        for (int i = 0; i < activity.imageUrls.size(); i++) {
            if (activity.imageUrls.get(i).contains("file:///")) {
                source.add(activity.imageUrls.get(i));
            } else {
                source.add("thumb_" + activity.imageUrls.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("imageUrl", source.get(position));
        intent.putExtra("index", position);
        intent.putExtra("imageUrlArray", (String[]) source.toArray(new String[source.size()]));
        intent.setClass(activity, ShowPhoto.class);
        activity.startActivity(intent);
    }
}
