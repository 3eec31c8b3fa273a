/*
 * Opens the appointment form on click. The activity's supplierUuid goes in the "car_id" extra and
 * its chatUserName in the "shop_id" extra.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AddAppointmentClickListener2 implements View.OnClickListener {
    final NewAddMakeAnPointmentActivity activity;

    AddAppointmentClickListener2(final NewAddMakeAnPointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
        // Both values are read from the activity at click time, so a later change on the activity
        // is picked up.
        intent.putExtra("car_id", activity.supplierUuid);
        intent.putExtra("shop_id", activity.chatUserName);
        activity.startActivity(intent);
    }

}
