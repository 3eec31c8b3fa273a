/*
 * On a save click, submits the company page id and the JSON built from the bind infos and edited
 * field views. It then blocks repeat saves with a progress dialog and an unclickable button.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.logical.loader.StringPairLoader;

class BusinessDetailSaveListener implements View.OnClickListener {

	final BusinessDetailActivity activity;
	
	BusinessDetailSaveListener(BusinessDetailActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		new StringPairLoader(activity.saveHandler).submitStrings(
				activity.company.getPAGE_ID(), activity.buildBindJson(activity.bindInfos, activity.fieldViews));
		activity.displayProgressDialog("保存中...");
		activity.saveButton.setClickable(false);
	}
	
}
