package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

//点击相片调用的接口
class LookPersonCardPhotoClickListener implements AdapterView.OnItemClickListener {
	final LookPersonCardActivity activity;
	LookPersonCardPhotoClickListener(LookPersonCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		List<String> thumImags = new ArrayList<String>();
		for (int i = 0; i < activity.imageUrls.size(); i++) {
			if (activity.imageUrls.get(i).contains("file:///")) {
				thumImags.add(activity.imageUrls.get(i));
			} else {
				thumImags.add("thumb_" + activity.imageUrls.get(i));
			}
		}

		Intent intent = new Intent();
		// thumImags has one entry per imageUrls item, so position must be within that list.
		intent.putExtra("imageUrl", thumImags.get(position));
		intent.putExtra("index", position);
		String[] imageArray = thumImags.toArray(new String[thumImags.size()]);
		intent.putExtra("imageUrlArray", imageArray);
		intent.setClass(activity, ShowPhoto.class);
		activity.startActivity(intent);
	}
}
