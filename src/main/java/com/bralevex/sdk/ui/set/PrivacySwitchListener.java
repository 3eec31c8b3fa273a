/*
 * Reacts to the privacy lock switch on the guest settings screen.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.GuestPwdManager;
import com.bralevex.sdk.ui.guestpwd.GusetLoginActivity;

/**
 * 隐私锁开关监听器
 */
class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
	private final SharedPreferences.Editor editor;
	final SetGuestActivity activity;
	
	PrivacySwitchListener(SetGuestActivity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Changes are acted on only while `activity.ignoreChange` is true.
		if (activity.ignoreChange) {
			GuestPwdManager manager = new GuestPwdManager(activity);
			String condition = manager.getPassword();
			// With no guest password stored, the new state is saved straight to "isopened".
			if (StringUtils.isEmpty(condition)) {
				editor.putBoolean("isopened", isChecked);
				editor.commit();
				return;
			}
			// When a password exists, the guest login screen is opened with the requested state,
			// and its result returns under request code 10.
			Intent intent = new Intent(activity, GusetLoginActivity.class);
			intent.putExtra("from", "SetGuestActivity");
			intent.putExtra("check", isChecked);
			activity.startActivityForResult(intent, 10);
		}
	}
}
