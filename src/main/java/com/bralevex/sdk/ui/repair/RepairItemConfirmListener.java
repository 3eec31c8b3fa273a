/*
 * Hands the activity's intent back to the caller with result code 7 and then finishes. setResult
 * must come before finish, or the result would not reach the caller.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairItemConfirmListener implements View.OnClickListener {
        final RepairItemActivity activity;

        RepairItemConfirmListener(final RepairItemActivity activity){
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.setResult(7,
                    activity.intent);
            activity.finish();
        }
    }
