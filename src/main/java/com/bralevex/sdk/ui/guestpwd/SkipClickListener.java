/*
 * Handles the option button on SetPasswordActivity. In redraw mode it returns the screen to the
 * first step. Otherwise it skips setup, records isopened as false in GEUST_LOGIN and closes the
 * screen.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bralevex.sdk.ResourceIds;

class SkipClickListener implements View.OnClickListener {
    final SetPasswordActivity activity;

    SkipClickListener(SetPasswordActivity fragmentBaseActivity) {
        this.activity = fragmentBaseActivity;
    }

    @Override
    public void onClick(View v) {
        // The literal is compared first, so a button with no tag simply takes the skip branch.
        if ("重绘".equals(v.getTag())) {
            // Clears both drawings and sets firstTime, so the next completed drawing is treated as
            // the first.
            activity.rePassword = activity.selectedPassword = "";
            activity.firstTime = true;
            activity.lpwv.clearPassword();
            activity.btnOption.setTag("跳过");
            activity.btnOption.setText("跳过");
            activity.tvTitle.setText("请先设置手势密码");
        } else {
            activity.showToast("如有需要请在更多界面重新启用手势密码!");
            SharedPreferences.Editor editor = activity.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).edit();
            // The same key that LoginCompleteListener writes after a successful unlock.
            editor.putBoolean("isopened", false);
            editor.commit();
            activity.finish();
            activity.overridePendingTransition(ResourceIds.Anim.hold_long,
                    ResourceIds.Anim.push_bottom_out);
        }

    }
}
