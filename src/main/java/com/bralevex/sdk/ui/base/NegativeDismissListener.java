/*
 * Default negative button handler: dismisses the builder held in DialogUtils.dialog at click time.
 */
package com.bralevex.sdk.ui.base;

import android.view.View;

class NegativeDismissListener implements View.OnClickListener{
	@Override
	public void onClick(View v) {
		DialogUtils.dialog.dismiss();
	}
}
