/*
 * Dismisses the add menu of MyBusinessCardActivity and opens BusinessCardLibraryActivity for a
 * result, using the same request code 1 as the add listener.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;

class MyBusinessCardLibraryListener implements View.OnClickListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardLibraryListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.addMenuDialog.dismiss();
        activity.startActivityForResult(new Intent(activity, BusinessCardLibraryActivity.class), 1);
    }
}
