/*
 * Dismisses MyBusinessCardActivity's add menu, then starts AddOrEditMyBusinessCardActivity with
 * operate_type add, for a result with request code 1.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;

class MyBusinessCardAddListener implements View.OnClickListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardAddListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.addMenuDialog.dismiss();
        Intent intent = new Intent(activity, AddOrEditMyBusinessCardActivity.class);
        intent.putExtra("operate_type", "add");
        activity.startActivityForResult(intent, 1);
    }
}
