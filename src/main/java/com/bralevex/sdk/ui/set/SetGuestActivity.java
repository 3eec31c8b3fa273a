/*
 * Privacy screen with one switch backed by the boolean "isopened" in the private "GEUST_LOGIN"
 * preferences, which defaults to true. initViews copies the stored value into the switch and hands
 * a preferences editor to PrivacySwitchListener. onActivityResult rereads the preference so the
 * switch matches the stored value again.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.SwitchButton;

/**
 * 设置访客的界面
 */
public class SetGuestActivity extends FragmentBaseActivity {
	private TextView titleView;
	private ImageView backIcon;
	private SwitchButton switchButton;
	/**
	 * False only while onActivityResult reloads the switch from preferences, and true at all other
	 * times.
	 */
	boolean ignoreChange = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_set_guest);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) this.findViewById(ViewIds.title);
		titleView.setText("隐私安全");
		backIcon = (ImageView) this.findViewById(ViewIds.top_left);
		backIcon.setOnClickListener(new GuestBackClickListener(this));

		switchButton = (SwitchButton) this.findViewById(ViewIds.value);

		// A missing key reads as true, so the switch starts on when nothing has been stored.
		SharedPreferences sf = this.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sf.edit();
		switchButton.setChecked(sf.getBoolean("isopened", true));
		switchButton.setChecked(sf.getBoolean("isopened", true));
		// The listener is attached after the initial setChecked calls, so loading the stored value
		// does not reach it.
		switchButton.setOnCheckedChangeListener(new PrivacySwitchListener(this,editor));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		// ignoreChange is cleared just around the setChecked call and restored right after, which
		// marks this change as a reload from preferences.
		ignoreChange = false;
		SharedPreferences sf = this.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE);
		switchButton.setChecked(sf.getBoolean("isopened", true));
		ignoreChange = true;
	}
	
	
}
