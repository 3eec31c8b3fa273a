/*
 * Keeps uploadFlags so that they mark only the selected gallery item.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AdapterView;

class OfferAddPicItemSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final OfferAddPicActivity activity;

	OfferAddPicItemSelectedListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// At most one flag ends true. With three flags and position 1 the result is false, true,
		// false; a position past the end leaves every flag false.
		for (int i = 0; i < activity.uploadFlags.size(); i++) {
			if (i == position) {
				activity.uploadFlags.set(i, true);
			} else {
				activity.uploadFlags.set(i, false);
			}
		}
		activity.picAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
