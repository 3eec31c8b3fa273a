/*
 * Click handler that opens the main login screen with the current tab index as the "index" extra.
 * It then finishes this group and calls AppManager's finishAllActivities.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;

class LogoutClickListener implements View.OnClickListener {

    final AbsActivityGroup group;

    LogoutClickListener(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(
                MyApplication.MAIN_LOGIN);
        // 传入当前tabindex值
        i.putExtra("index", group.tabIndex);
        group.startActivity(i);
        group.finish();
        AppManager.getInstance().finishAllActivities();
    }

}
