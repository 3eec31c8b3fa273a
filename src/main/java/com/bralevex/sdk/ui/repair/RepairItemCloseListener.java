/*
 * Finishes the owning RepairItemActivity on any click, without setting a result in this listener.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairItemCloseListener implements View.OnClickListener {
    final RepairItemActivity activity;

        RepairItemCloseListener(final RepairItemActivity activity){
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {

            activity.finish();
        }
    }
