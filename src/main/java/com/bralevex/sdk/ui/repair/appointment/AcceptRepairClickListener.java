/*
 * Click handler for FactoryItemAdapter rows that opens AcceptRepairActivity from the adapter's
 * activity, ignoring the clicked view and its tag.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.AcceptRepairActivity;

class AcceptRepairClickListener implements View.OnClickListener{
	final FactoryItemAdapter adapter;
	
	AcceptRepairClickListener(final FactoryItemAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(View v) {
		// The Intent carries no extras, so every row opens the same screen.
		Intent intent = new Intent(adapter.activity,AcceptRepairActivity.class);
		adapter.activity.startActivity(intent);
	}

}
