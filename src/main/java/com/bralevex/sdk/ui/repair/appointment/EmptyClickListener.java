/*
 * Click listener whose onClick does nothing; RepairItemAdapter sets it on the accept buttons of
 * unconfirmed items.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{
	final RepairItemAdapter adapter;
	
	EmptyClickListener(final RepairItemAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(View v) {
		// no action on click
	}

}
