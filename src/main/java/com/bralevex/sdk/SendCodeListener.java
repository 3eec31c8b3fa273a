/*
 * Requests a verification code for the typed phone number and starts the 60-second resend
 * countdown. The request carries the device's OpenUDID and goes through one PasswordResetter per
 * screen, whose replies go to the screen's resultHandler.
 */
package com.bralevex.sdk;

import android.graphics.Color;
import android.view.View;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.PasswordResetter;

class SendCodeListener implements View.OnClickListener{
  
  final FindPwd findPwd;
  
  SendCodeListener(FindPwd findPwd) {
    this.findPwd = findPwd;
  }
  
  public void onClick(View v) {
	String phone = this.findPwd.phoneInput.getText().toString();
	// An empty number shows a hint and returns before any request or button change.
	if (StringUtils.isEmpty(phone)){
		findPwd.showHint("手机号不能为空，请输入!");
		return ;
	}
	OpenUDID openudid = new OpenUDID();
	openudid.syncContext(findPwd);
	String deviceId = openudid.getOpenUDIDInContext();
    // The resetter is created on the first click and reused for later ones.
    if (this.findPwd.passwordResetter == null)
    	this.findPwd.passwordResetter = new PasswordResetter(this.findPwd, this.findPwd.resultHandler);
    this.findPwd.passwordResetter.submit(phone,deviceId);

    // The button stays disabled until CodeCountDownTimer finishes 60000 ms later; "60" shows at
    // once until the first tick replaces it.
    this.findPwd.verifyButtonText.setEnabled(false);
	this.findPwd.verifyButtonText.setText("60");
	this.findPwd.verifyButtonText.setTextColor(Color.GRAY);
	(new CodeCountDownTimer(this, 60000, 1000)).start();
  }
}
