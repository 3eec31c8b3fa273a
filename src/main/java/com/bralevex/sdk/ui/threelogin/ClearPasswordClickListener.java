/*
 * Click handler that empties the password field of a RegestActivity by writing to its passwordEdit
 * field directly.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearPasswordClickListener implements View.OnClickListener {
	final RegestActivity activity;

	ClearPasswordClickListener(RegestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.passwordEdit.setText("");
	}
}
