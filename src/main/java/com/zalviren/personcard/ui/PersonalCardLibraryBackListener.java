/*
 * Closes the card library screen by finishing its activity when the back view is clicked.
 */
package com.zalviren.personcard.ui;

import android.view.View;

final class PersonalCardLibraryBackListener implements View.OnClickListener {

	final PersonalCardLibraryActivity activity;
	PersonalCardLibraryBackListener(PersonalCardLibraryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
