/*
 * Closes the add/edit card screen when the hint dialog reports a confirming result; a false result
 * leaves it open.
 */
package com.zalviren.personcard.ui;

import com.bralevex.sdk.widget.DialogOperateHint;

//提示对话框点击确定之后关闭界面
class AddOrEditMyCardDialogListener implements DialogOperateHint.MyButtonOperateListener {
	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardDialogListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void getOperateResult(int requestCode, boolean resultType) {
		if(resultType){
			activity.finish();
		}
	}

}
