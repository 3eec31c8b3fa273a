/*
 * A click listener for the evaluate button in RepairHistoryAdapter rows, holding the adapter that
 * created it.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

class RepairHistoryClickListener implements View.OnClickListener {

    final RepairHistoryAdapter adapter;

    RepairHistoryClickListener(RepairHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
