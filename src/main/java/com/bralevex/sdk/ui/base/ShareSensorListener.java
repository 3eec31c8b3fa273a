/*
 * Receives the shake-to-share callbacks registered in FragmentBase.registerShake and reports them
 * with toasts on the fragment's stored activity. Completion shows success only for
 * ST_CODE_SUCCESSED and failure for any other code. A finished shake action and a press of the
 * cancel button each get a notice, while onStart and other buttons do nothing.
 */
package com.bralevex.sdk.ui.base;

import android.hardware.SensorEvent;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.sensor.UMSensor;

class ShareSensorListener implements UMSensor.OnSensorListener {
	final FragmentBase fragment;

	ShareSensorListener(FragmentBase fragmentBase) {
		fragment = fragmentBase;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
			SocializeEntity entity) {
		if (eCode == StatusCode.ST_CODE_SUCCESSED) {
			Toast.makeText(fragment.activity, "分享完成", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.activity, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onActionComplete(SensorEvent event) {
		Toast.makeText(fragment.activity, "摇一摇暂停", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onButtonClick(UMSensor.WhitchButton whitchButton) {

		if (whitchButton == UMSensor.WhitchButton.BUTTON_CANCEL) {
			Toast.makeText(fragment.activity, "取消分享,摇一摇重新开始",
					Toast.LENGTH_SHORT).show();
		}
	}
}
