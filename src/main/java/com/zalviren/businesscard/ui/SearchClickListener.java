/*
 * Starts a card search from the library screen. An empty search box shows a hint alert; otherwise
 * the keyboard is hidden and the search results screen opens with the text under "key".
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;

class SearchClickListener implements View.OnClickListener {
	final BusinessCardLibraryActivity activity;

	SearchClickListener(BusinessCardLibraryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (StringUtils.isEmpty(this.activity.searchEdit.getText().toString()))
			this.activity.displayAlertMessage(this.activity.getResources()
					.getString(
							AppResources.StringRes.businesscard_hintcardsearch));
		else {
			String key = this.activity.searchEdit.getText().toString();

			InputMethodManager imm = (InputMethodManager) this.activity
					.getSystemService("input_method");
			// getCurrentFocus can be null when no view has focus; the keyboard is then left alone.
			if (this.activity.getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(this.activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			Intent gotoSearch = new Intent(this.activity,
					SearchBusinessCardLibraryActivity.class);
			gotoSearch.putExtra("key", key);
			this.activity.startActivity(gotoSearch);
		}
	}
}
