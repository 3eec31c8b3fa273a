/*
 * Checks each finished gesture for GusetLoginActivity against the stored pattern. A match closes
 * the screen and may save the isopened flag. A miss increases the activity's error count and saves
 * it. After five misses the stored count is reset and the logout button's handler runs.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.LocusPassWordView;

/**
 * 设置手势密码完成事件
 *
 */
class LoginCompleteListener implements LocusPassWordView.OnCompleteListener {
    final GusetLoginActivity activity;
    
    LoginCompleteListener(GusetLoginActivity fragmentBaseActivity) {
        super();
        this.activity = fragmentBaseActivity;
    }


    @Override
    public void onComplete(String result) {

        // The view's own verifyPassword decides whether the drawn sequence matches.
        if (activity.lpwv.verifyPassword(result)) {// 密码正确

            // isopened is written only when the screen was launched with a from extra.
            if (!StringUtils.isEmpty(activity.from)) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isopened", activity.isopened);
                // commit writes synchronously, so the flag is stored before the screen finishes.
                editor.commit();
            }
            activity.finish();
            activity.overridePendingTransition(ResourceIds.Anim.hold_long,
                    ResourceIds.Anim.push_bottom_out);
            return;
        } else {
            // 密码错误，累加错误次数并存储
            activity.errorTimes++;
            // Example: with a stored count of 3, one miss makes 4 and the message shows 1 attempt
            // left; the next miss makes 5, which reaches the limit.
            if (activity.errorTimes >= 5) {
                activity.showToast("密码输入错误超过5次,请重新登录!");
                // The stored count goes back to 0 so the next unlock starts fresh. performClick
                // then runs LogoutClickListener as if the reset button had been tapped.
                activity.editor.putInt("GUEST_ERROR_TIMES", 0);
                activity.editor.commit();
                activity.mLogout.performClick();

            } else {
                activity.tvmsg.setText("您还可以输入" + (5 - activity.errorTimes) + "次!");
                activity.editor.putInt("GUEST_ERROR_TIMES", activity.errorTimes);
                activity.editor.commit();
                activity.showToast("密码输入错误,请重新输入!");
                // Clears the drawn pattern so the user can try again.
                activity.lpwv.clearPassword();
            }


        }
    }

}
