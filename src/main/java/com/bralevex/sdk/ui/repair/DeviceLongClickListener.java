/*
 * Handles a long press on a device row: it finds the Devices object stored as a view tag and opens
 * a confirm dialog whose buttons run DeviceDeleteConfirmListener and DeviceDeleteCancelListener.
 * The dialog accessor is kept on the activity.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.AlertUtil;
import com.bralevex.sdk.common.Devices;

class DeviceLongClickListener implements AdapterView.OnItemLongClickListener {
	final RepairMainActivity activity;

	DeviceLongClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> arg0, View view, int i, long l) {
		// Position 0 and the footer row carry no device, so they are skipped.
		if (i != 0 && view != activity.deviceFooter) {
			Devices devices = null;
			// A row is either a bare TextView holding the tag itself or a layout whose home_title
			// TextView holds it.
			if (view instanceof TextView) {
				devices= (Devices) view.getTag();
			}else{
				devices= (Devices) ((TextView) view
						.findViewById(ViewIds.home_title)).getTag();
			}
				if(devices!=null){
					String uuid = devices.getStrUUID();
					View.OnClickListener confirmListener = new DeviceDeleteConfirmListener(this, uuid);
					View.OnClickListener cancelListener = new DeviceDeleteCancelListener(
							this);
					if (i != 0 && view != activity.deviceFooter) {
						activity.dialogAccessor = AlertUtil
								.registerMutableDialogAccessor(
										activity, confirmListener, cancelListener, null);
						AlertUtil.displayTitleMessageDialog(activity,
								activity.dialogAccessor, activity
										.getString(StringIds.app_name), "删除此设备?", "删除",
								"取消");
					}				
			}
		}

		// Every path returns true, so the long press is consumed and no regular item click follows
		// it.
		return true;
	}
}
