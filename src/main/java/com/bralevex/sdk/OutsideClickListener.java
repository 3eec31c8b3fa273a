/*
 * Click handler that shows a short toast, on the settings' activity, telling the user that tapping
 * outside the window closes it.
 */
package com.bralevex.sdk;

import android.view.View;
import android.widget.Toast;

class OutsideClickListener implements View.OnClickListener {
	final ExitFromSettings settings;

	OutsideClickListener(final ExitFromSettings settings_) {
		settings = settings_;
	}

	@Override
	public void onClick(final View v) {
		Toast.makeText(settings.activity, "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
	}
}
