/*
 * Starts the card library search screen with the typed text as the "key" extra. Empty input shows
 * an alert instead and starts nothing.
 */
package com.zalviren.personcard.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

final class PersonalCardLibrarySearchListener implements View.OnClickListener{

	final PersonalCardLibraryActivity activity;
	PersonalCardLibrarySearchListener(PersonalCardLibraryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(StringUtils.isEmpty(activity.searchEdit.getText().toString())){
			activity.displayAlertMessage("请输入姓名/企业名称/职务!");
		}else{	
			String keyword = activity.searchEdit.getText().toString();
			// The keyboard is hidden, if a view has focus, before the search screen opens.
			InputMethodManager m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (activity.getCurrentFocus() != null) {
				m.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			Intent intent = new Intent(activity,SearchPersonCardLibraryActivity.class);
			intent.putExtra("key", keyword);
			activity.startActivity(intent);
			}
	}

}
