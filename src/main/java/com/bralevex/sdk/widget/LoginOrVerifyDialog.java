package com.bralevex.sdk.widget;

import android.content.Context;

import com.bralevex.sdk.ResourceIds;

/**
 * 游客提示框：登录（是）或身份验证（否），按钮逻辑同 DialogOperateHint。
 */
public class LoginOrVerifyDialog extends DialogOperateHint {

	public LoginOrVerifyDialog(Context context, int theme) {
		super(context, theme, ResourceIds.LayoutRes.login_verify_dialog);
	}

	/**
	 * Shows the dialog; its text is in the layout. The type is handed back to the listener.
	 */
	public void initData(int operateType) {
		show();
		this.mOperateType = operateType;
	}
}
