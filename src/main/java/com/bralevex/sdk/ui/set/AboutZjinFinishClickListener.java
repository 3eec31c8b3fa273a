/*
 * Closes the About screen when its bound view is clicked, by finishing the activity passed in at
 * construction.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class AboutZjinFinishClickListener implements View.OnClickListener {

    final AboutZjinActivity activity;

    AboutZjinFinishClickListener(AboutZjinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
