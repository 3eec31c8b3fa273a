/*
 * A click listener that MakeAppointmentAdapter creates with a reference to itself, so click
 * handling can reach that adapter.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

class AppointmentAdapterClickListener implements View.OnClickListener {

    final MakeAppointmentAdapter adapter;
    AppointmentAdapterClickListener(MakeAppointmentAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
