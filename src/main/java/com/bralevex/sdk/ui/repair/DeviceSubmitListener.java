/*
 * Builds the device list to submit and chooses how to send it. Each devicesCopy entry becomes a
 * JSON object with NAME and VALUE. Server TEXT entries take their stored name and the value field,
 * self TEXT entries read both fields, and a server IMAGE entry takes thumbPath's file name. An
 * empty required field stops the build with an alert. Without an image to upload, the array goes
 * straight to the PasswordChangeHelper; otherwise it is kept in devicesJson and the upload starts,
 * reporting to addHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.EditText;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.logical.appointment.PasswordChangeHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加设备提交响应函数
 * 
 * 
 */
class DeviceSubmitListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;
	
	DeviceSubmitListener(AddDeviceActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		// An image device needs a thumbnail first. ImageThumbnailThread sets thumbPath after a
		// picture is picked.
		if (activity.hasImageDevice
				&& StringUtils.isEmpty(activity.thumbPath)) {
			activity.displayAlertMessage("设备图片不能为空，请添加图片!");
			return;
		}

		JSONArray jsonArray = new JSONArray();

		boolean hasError = false;
		// Order of devicesCopy is kept in the array. Entries of other from/type combinations are
		// skipped without error.
		for (int i = 0; i < activity.devicesCopy.size(); i++) {
			JSONObject json = new JSONObject();
			if (activity.devicesCopy.get(i).getStrFrom().equals("server")
					&& activity.devicesCopy.get(i).getStrType().equals("TEXT")) {
				try {
					EditText editTextValue = (EditText) activity.rowContainer
							.findViewById(activity.devicesCopy.get(i).getnId() * 3 + 2);
					// A missing value field skips the entry quietly; only an empty value stops the
					// loop.
					if (editTextValue != null) {
						if (StringUtils.isEmpty(editTextValue.getText()
								.toString())) {
							hasError = true;
							break;
						}
						Logger.e("et text:", editTextValue.getText()
								.toString());
						json.put("NAME", activity.devicesCopy.get(i).getStrName());
						json.put("VALUE", editTextValue.getText().toString());
						jsonArray.put(json);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				if (activity.devicesCopy.get(i).getStrFrom().equals("self")
						&& activity.devicesCopy.get(i).getStrType().equals("TEXT")) {
					try {
						EditText editTextName = (EditText) activity.rowContainer
								.findViewById(activity.devicesCopy.get(i).getnId() * 3 + 1);
						EditText editTextValue = (EditText) activity.rowContainer
								.findViewById(activity.devicesCopy.get(i).getnId() * 3 + 2);
						// A blank name is an error, but a blank value is accepted for self
						// entries, unlike server TEXT entries.
						if (StringUtils.isEmpty(editTextName.getText()
								.toString())) {
							hasError = true;
							break;
						}
						if (editTextValue != null && editTextName != null) {
							json.put("NAME", editTextName.getText().toString());
							json.put("VALUE", editTextValue.getText()
									.toString());
							jsonArray.put(json);
						} else {
							hasError = true;
							break;
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else if (activity.devicesCopy.get(i).getStrFrom().equals("server")
						&& activity.devicesCopy.get(i).getStrType()
								.equals("IMAGE")) {
					try {
						json.put("NAME", activity.devicesCopy.get(i).getStrName());
						// Only the part after the last '/' is sent, e.g. /sdcard/img/thumb_a.jpg
						// gives thumb_a.jpg, the name of the file uploaded below.
						json.put("VALUE",
								activity.thumbPath.substring(activity.thumbPath
										.lastIndexOf("/") + 1));
						jsonArray.put(json);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// The loop breaks on the first error, and nothing is sent in that case.
		if (hasError) {
			activity.displayAlertMessage("设备信息存在空值，请输入!");
			return;
		}
		activity.displayProgressDialog("正在添加...");
		// No upload happens when there is no image device or imagePath is empty. The check uses
		// imagePath, while the upload sends thumbPath.
		if (!activity.hasImageDevice || StringUtils.isEmpty(activity.imagePath)) {
			if (activity.deviceLogic == null)
				activity.deviceLogic = new PasswordChangeHelper(
						activity, activity.deleteHandler);

			activity.deviceLogic.changePassword(jsonArray.toString(),
					MyApplication.getUseID());
		} else {
			// AddDeviceSaveHandler later reads devicesJson to send this same list.
			activity.devicesJson = jsonArray.toString();
			ImageUploader imageUploader = new ImageUploader(
					activity.addHandler);
			Logger.e("上传的图片地址:", activity.thumbPath);
			imageUploader.uploadFile(activity.thumbPath);
		}
	}
}
