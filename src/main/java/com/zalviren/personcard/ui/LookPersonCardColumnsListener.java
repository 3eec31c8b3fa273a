/*
 * Runs once the image list loads. It keeps the urls on the activity for the photo click listener,
 * then sizes the grid as one row with one column per image.
 */
package com.zalviren.personcard.ui;

import android.widget.LinearLayout;

import androidsdk.logger.LogX;

import com.zalviren.personcard.task.ListLoadTask;

import java.util.List;

// 读取列数成功调用的接口，并设置图片
class LookPersonCardColumnsListener implements ListLoadTask.LoadListener {
	final LookPersonCardActivity activity;
	LookPersonCardColumnsListener(LookPersonCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemsLoaded(int size, List<String> imagesUrls) {
		LogX.d("size", size + "");
		activity.imageUrls = imagesUrls;

		// Each column takes a third of the screen width less 30dp. For example, with a 1080px
		// screen where 30dp is 90px and 4 images, the total is 990*4/3 = 1320px.
		int screenWidth = activity.screenParameter.getScreenWidth() - activity.screenParameter.dipsTopixs(30);
		int totalWidth = size * screenWidth / 3;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(totalWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		activity.imageGridView.setLayoutParams(params);
		activity.imageGridView.setNumColumns(size);
		
	}
}
