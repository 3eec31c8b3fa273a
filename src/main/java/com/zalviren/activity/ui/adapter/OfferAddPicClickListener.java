/*
 * Opens the picture-adding screen for the offer stored in the clicked view's tag.
 */
package com.zalviren.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.ui.OfferAddPicActivity;

class OfferAddPicClickListener
implements View.OnClickListener {
	
	final OfferDetailAdapter adapter;


	OfferAddPicClickListener( OfferDetailAdapter adapter ) {
		this.adapter = adapter;
	}


	@Override
	public void onClick(View v) {
		// OfferDetailAdapter sets this tag to the row's Activitys; a null tag makes getPlace
		// throw.
		Activitys activitys = (Activitys) v.getTag();
		Intent intent = new Intent(adapter.context,OfferAddPicActivity.class);
		intent.putExtra("uuid",String.valueOf(activitys.getPlace()));
		Bundle bundle = new Bundle();

		// The whole offer travels serialized, with its place as the "uuid" extra. The result
		// returns to the hosting activity under request code 4, so the adapter's context must be
		// an Activity.
		bundle.putSerializable("activitys", activitys);
		intent.putExtras(bundle);
		((Activity) adapter.context).startActivityForResult(intent, 4);
	}
}
