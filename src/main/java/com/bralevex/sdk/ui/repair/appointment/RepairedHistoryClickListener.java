/*
 * Click handler for the history button of FactoryItemAdapter rows; it opens
 * RepairedHistoryActivity with no extras, ignoring the clicked view and its tag.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.RepairedHistoryActivity;

class RepairedHistoryClickListener implements View.OnClickListener{
	final FactoryItemAdapter adapter;
	
	RepairedHistoryClickListener(final FactoryItemAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,RepairedHistoryActivity.class);
		adapter.activity.startActivity(intent);
	}

}
