/*
 * Opens the detail screen for a tapped bucket, passing the entry's author field as the bucket_id
 * extra; this list screen stays open beneath it.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VideoListItemClickListener implements AdapterView.OnItemClickListener {
    final VideoListActivity activity;

    VideoListItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        Intent intent = new Intent(this.activity,
                VideoListDetailActivity.class);
        intent.putExtra("bucket_id",
                this.activity.bucketList.get(i).author);
        this.activity.startActivity(intent);
    }
}
