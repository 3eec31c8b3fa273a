/*
 * Click handler that closes the questions screen by finishing MakeAnPointmentQuestionsActivity,
 * whichever view it is attached to.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MakeAnPointmentQuestionsActivity activity;

    CloseClickListener(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
