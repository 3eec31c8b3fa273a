/*
 * Click handler that closes SelectCompanyActivity by finishing it, without setting a result
 * itself.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class SelectCompanyCloseClickListener implements View.OnClickListener {
    final SelectCompanyActivity selectCompanyActivity;

    SelectCompanyCloseClickListener(SelectCompanyActivity selectCompanyActivity) {
        this.selectCompanyActivity = selectCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        this.selectCompanyActivity.finish();
    }
}
