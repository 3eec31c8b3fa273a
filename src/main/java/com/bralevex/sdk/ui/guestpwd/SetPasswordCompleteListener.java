/*
 * Handles each finished drawing on SetPasswordActivity. The first drawing is kept, and the second
 * must match it before the pattern is saved with resetPassWord and the screen closes.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.LocusPassWordView;

/**
 * 手势密码设置完成时回调此方法
 */
class SetPasswordCompleteListener implements LocusPassWordView.OnCompleteListener {
    final SetPasswordActivity activity;

    SetPasswordCompleteListener(SetPasswordActivity fragmentBaseActivity) {
        super();
        this.activity = fragmentBaseActivity;
    }


    @Override
    public void onComplete(String mPassword) {
        // First step: keep the pattern, clear the view, and turn the option button into a visible
        // redraw button.
        if (activity.firstTime) {
            activity.selectedPassword = mPassword;
            activity.showToast("请再次确认密码!");
            activity.lpwv.clearPassword();
            activity.firstTime = false;
            activity.btnOption.setVisibility(View.VISIBLE);
            activity.btnOption.setText("重绘");
            activity.btnOption.setTag("重绘");
            activity.tvTitle.setText("请再次确认密码!");
        } else {
            activity.rePassword = mPassword;
            // Only a confirmation equal to the first drawing is stored through resetPassWord.
            if (activity.rePassword.equals(activity.selectedPassword)) {
                activity.showToast("手势密码设置成功!");
                activity.lpwv.resetPassWord(activity.rePassword);
                activity.finish();
                activity.overridePendingTransition(ResourceIds.Anim.hold_long,
                        ResourceIds.Anim.push_bottom_out);
            } else {// 二次设置密码不一致
                // On a mismatch firstTime stays false and selectedPassword is kept, so the next
                // drawing is compared with the same first pattern; only the redraw button starts
                // over.
                activity.showToast("两次密码不一致,请重新输入!");
                activity.lpwv.clearPassword();
                activity.rePassword = "";
            }
        }

    }
}
