/*
 * Keeps the header gallery's dot indicator in step with the selected gallery item and records that
 * position in the owner's galleryIndex; clearing the selection changes nothing.
 */
package com.zalviren.knowledge.widget;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final HealthKnowledgeView owner;

	GalleryItemSelectedListener(HealthKnowledgeView owner) {
		this.owner = owner;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		owner.pageIndicator.selectPage(0, position);
		owner.galleryIndex = position;
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
