/*
 * Closes the search result screen by finishing its activity when the back view is clicked.
 */
package com.zalviren.personcard.ui;

import android.view.View;

final class SearchCardLibraryBackListener implements View.OnClickListener{

	final SearchPersonCardLibraryActivity activity;
	SearchCardLibraryBackListener(SearchPersonCardLibraryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
