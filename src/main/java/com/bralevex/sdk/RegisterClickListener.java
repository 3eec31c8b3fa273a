/*
 * Registration button handler that hides the soft keyboard and stops if the network is not open.
 * It then checks the password, the nickname and the terms checkbox in that order, showing an alert
 * for the first that fails. If all pass, it shows a progress dialog, reads a device id through
 * OpenUDID, and starts a UserInfoLoader bound to the register screen's handler with the form data
 * and push ids.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.UserInfoLoader;
import com.bralevex.sdk.utils.NetWorkUtil;

class RegisterClickListener implements OnClickListener {

	RegisterClickListener (Register register){
		this.register = register;
	}
	final Register register;
	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)register.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Without a focused view there is no window token, so the keyboard is left alone.
		if(register.getCurrentFocus()!=null)
		     imm.hideSoftInputFromWindow(register.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if(!NetWorkUtil.isOpenNetwork()){
				register.displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
				return;				
		}
		
		// The account number is passed on without an emptiness check.
		String userNumber = register.userNameEdit.getText().toString().trim();
		String userPassword = register.passwordEdit.getText().toString().trim();		
		String userNickName = register.nicknameEdit.getText().toString().trim();
		if(StringUtils.isEmpty(userPassword)){	
			register.displayAlertMessage("密码不能为空，请输入!");
			return;
		}
		else if(StringUtils.isEmpty(userNickName)){	
			register.displayAlertMessage("昵称不能为空，请输入!");
			return;
		}
		else if(!register.ruleCheckBox.isChecked()){
			register.displayAlertMessage("请先阅读服务条款!");
			return;
		}
		
		register.displayProgressDialog("正在处理...");
		// 获取硬件编号
		OpenUDID openUDID = new OpenUDID();
		openUDID.syncContext(register);
		String udid = openUDID.getOpenUDIDInContext();
		
		// Each click creates a new loader that replaces any earlier one.
		register.registerService = new UserInfoLoader(register.handler);
		register.registerService.load(userNumber,register.userName,userNickName,userPassword,udid,MyApplication.getInstance().getPUSH_USER_ID(),MyApplication.getInstance().getCHANNEL_ID());
	}
	
}
