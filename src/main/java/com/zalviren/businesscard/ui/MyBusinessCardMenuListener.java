/*
 * On click, shows MyBusinessCardActivity's add menu, or shows the guest guide instead when the
 * activity reports guest mode.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class MyBusinessCardMenuListener implements View.OnClickListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardMenuListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isGuestMode()) {
            activity.guestGuide();
        } else {
            activity.addMenuDialog.show();
        }
    }
}
