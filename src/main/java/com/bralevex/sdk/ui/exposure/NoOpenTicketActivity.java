/*
 * Shows the no-open-ticket screen: FragmentBaseActivity's onCreate runs first, then the
 * activity_no_open_ticket layout becomes the content view.
 */
package com.bralevex.sdk.ui.exposure;

import android.os.Bundle;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class NoOpenTicketActivity extends FragmentBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_no_open_ticket);
		
	}

}
