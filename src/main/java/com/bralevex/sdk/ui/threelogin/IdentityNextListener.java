/*
 * Validates the phone number typed on the identity screen and, if it passes, opens
 * VerifyConfrimActivity with that number in the loginUserName extra.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

class IdentityNextListener implements android.view.View.OnClickListener {
    private final IdentityVerifyActivity activity;

    IdentityNextListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String phoneNumber = activity.phoneEdit.getText().toString().trim();
        // Checks use the trimmed text: empty shows one hint, fewer than 11 characters another.
        // Example: "1380013800" (10 characters) gets the length hint, while 12 characters are not
        // rejected here.
        if (StringUtils.isEmpty(phoneNumber))
            activity.showHint("请输入手机号!");
        else if (phoneNumber.length() < 11) {
            activity.showHint("手机号长度应为11位!");
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, VerifyConfrimActivity.class);
            // The extra is read again without trimming, so spaces around an accepted number stay
            // in loginUserName.
            intent.putExtra("loginUserName", activity.phoneEdit.getText()
                    .toString());
            activity.startActivity(intent);
        }
    }
}
