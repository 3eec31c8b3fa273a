/*
 * Opens the map address picker from the work plan screen with request code 3. It passes the
 * current latitude and longitude, plus the trimmed address text, so the picker can start from the
 * values already entered.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

class WorkPlanLocationClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanLocationClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LocationSelectAddressActivity.class);
        intent.putExtra("latitude",activity.latitude);
        intent.putExtra("longitude",activity.longitude );
        intent.putExtra("address", activity.addressEdit.getText().toString().trim());
        activity.startActivityForResult(intent, 3);
    }
}
