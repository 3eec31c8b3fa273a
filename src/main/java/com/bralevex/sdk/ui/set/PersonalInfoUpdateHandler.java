/*
 * Handles the profile save reply for SelfInformationActivity. Every message first hides the
 * progress dialog and re-enables the save button with its normal colour, undoing the grey disabled
 * state InfoSaveClickListener sets. Code 0 with arg1 0 commits the avatar file name, the nickname
 * (as NIKE_Name and CN_Name) and the sex code to MyApplication fields and stored properties. It
 * then broadcasts a personinfo refresh, returns REQUEST_CODE_PROFILE and finishes. Other replies
 * show an alert.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.FileUtils;

class PersonalInfoUpdateHandler extends Handler {
	final SelfInformationActivity activity;

	PersonalInfoUpdateHandler(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		activity.saveButton.setEnabled(true);
		activity.saveButton.setTextColor(activity.getResources().getColor(
				com.bralevex.sdk.ResourceIds.Color2.top_menu_bg_up));
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 0) {
				MyApplication.getInstance().USER_Face = FileUtils
						.getFileName(activity.headImageUrl);
				MyApplication.getInstance().setProperty("USER_Face",
						MyApplication.getInstance().USER_Face);

				MyApplication.getInstance().NIKE_Name = activity.nameEdit
						.getText().toString();

				MyApplication.getInstance().CN_Name = activity.nameEdit
						.getText().toString();

				MyApplication.getInstance().setProperty("NIKE_Name",
						activity.nameEdit.getText().toString());
				MyApplication.getInstance().setProperty("CN_Name",
						activity.nameEdit.getText().toString());
				// Sex is stored as its numeric code in text form; for example, code 2 becomes the
				// property value "2".
				MyApplication.getInstance().nSex = activity.selectedSex;
				MyApplication.getInstance().setProperty("Sex",
						new StringBuilder(String.valueOf(activity.selectedSex))
								.toString());
				activity.sendBroadcast(new Intent(
						"com.bralevex.sdk.refresh.personinfo"));
				activity.setResult(MySetActivity.REQUEST_CODE_PROFILE);
				activity.finish();
				// The toast is shown after finish(), using the finishing activity as its context.
				Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage("信息更新失败!");
			break;
		case 2:
			activity.displayAlertMessage("信息更新失败!");
			break;
		}
	}
}
