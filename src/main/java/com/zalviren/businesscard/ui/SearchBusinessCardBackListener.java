/*
 * Back-button click listener that closes SearchBusinessCardLibraryActivity by calling finish on
 * it.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class SearchBusinessCardBackListener implements View.OnClickListener {
    final SearchBusinessCardLibraryActivity activity;

    SearchBusinessCardBackListener(SearchBusinessCardLibraryActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
