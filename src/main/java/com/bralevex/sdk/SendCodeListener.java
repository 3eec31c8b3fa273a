package com.bralevex.sdk;

import android.graphics.Color;
import android.view.View;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.PasswordResetter;

class SendCodeListener implements View.OnClickListener{
  
  final FindPwd findPwd;
  
  SendCodeListener(FindPwd switchprofile) {
    findPwd = switchprofile;
  }
  
  public void onClick(View paramView) {
	String phone = this.findPwd.phoneInput.getText().toString();
	if (StringUtils.isEmpty(phone)){
		findPwd.showHint("手机号不能为空，请输入!");
		return ;
	}
	OpenUDID openudid = new OpenUDID();
	openudid.syncContext(findPwd);
	String deviceId = openudid.getOpenUDIDInContext();
    if (this.findPwd.dataManagerC == null)
    	this.findPwd.dataManagerC = new PasswordResetter(this.findPwd, this.findPwd.resultHandler);
    this.findPwd.dataManagerC.submit(phone,deviceId);

    this.findPwd.verifyButtonText.setEnabled(false);
	this.findPwd.verifyButtonText.setText("60");
	this.findPwd.verifyButtonText.setTextColor(Color.GRAY);
	(new CodeCountDownTimer(this, 60000, 1000)).start();
  }
}
