/*
 * Receives the result of SplitStringTask, stores the image URLs on LookBusinessCardActivity and
 * sizes its image grid to show size columns.
 */
package com.zalviren.businesscard.ui;

import android.widget.LinearLayout;

import androidsdk.logger.LogX;

import com.zalviren.businesscard.task.SplitStringTask;

import java.util.List;

//分栏
class LookBusinessCardColumnListener implements SplitStringTask.OnSplitListener {
    final LookBusinessCardActivity activity;

    LookBusinessCardColumnListener(LookBusinessCardActivity lookActivity) {
        activity = lookActivity;
    }

    @Override
    public void onSplit(int size, List<String> imageUrls) {
        LogX.d("size", new StringBuilder(String.valueOf(size)).toString());
        activity.imageUrls = imageUrls;
        // The usable width is the screen width less 30 dp, and each column takes a third of it.
        // For example, on a 1080 px screen where 30 dp is 90 px, size 2 gives (990*2)/3 = 660 px.
        int allWidth = activity.screenParams.getScreenWidth() - activity.screenParams.dipsTopixs(30);
        int imageWidth = (allWidth * size) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        activity.imageGrid.setLayoutParams(layoutParams);
        activity.imageGrid.setNumColumns(size);
    }
}
