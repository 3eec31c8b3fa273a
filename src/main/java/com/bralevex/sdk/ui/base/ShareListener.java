/*
 * Shows toasts for the share flow that FragmentBase.openShare opens: one when sharing starts, and
 * on completion a success toast only when the status code equals ST_CODE_SUCCESSED, otherwise a
 * failure toast. It uses the fragment's getActivity, so the fragment must still be attached for
 * the toasts to show.
 */
package com.bralevex.sdk.ui.base;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareListener implements SocializeListeners.SnsPostListener {
	final FragmentBase fragment;

	ShareListener(FragmentBase fragmentBase) {
		fragment = fragmentBase;

	}

	@Override
	public void onStart() {
		Toast.makeText(fragment.getActivity(), "开始分享", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
            SocializeEntity entity) {
		if (eCode == StatusCode.ST_CODE_SUCCESSED) {
			Toast.makeText(fragment.getActivity(), "分享完成", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(fragment.getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
		}

	}

}
