/*
 * Builds the add-picture screen when message 0 arrives; other codes are ignored. It creates the
 * picture adapter over the activity's shared vectors, creates the camera popup and toggles the
 * camera dialog. It then fills the form from the Activitys bean passed in the intent. The
 * description is stored as selectedPaths before LoadPicsTask starts, the location is parsed into
 * longitude and latitude, and MapImageTask runs last.
 */
package com.zalviren.activity.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.widget.CameraPopupWindown;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.ui.adapter.GalleryPicAdapter;

class OfferAddPicInitHandler extends Handler {
	final OfferAddPicActivity activity;

	OfferAddPicInitHandler(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// 初始化
		case 0:
			// 图片列表
			activity.picAdapter = new GalleryPicAdapter(activity,
					activity.editableFlags, activity.uploadFlags,
					activity.displayUris, activity.picUris);
			activity.picGallery.setAdapter(activity.picAdapter);
			// 拍照选择弹出框
			activity.cameraPopup = new CameraPopupWindown(activity,
					activity.dataHandler, activity.contentEdit);
			// Same toggle as the camera button: create and show on first use, dismiss if open,
			// otherwise show.
			if (activity.cameraActivity == null) {
				activity.cameraActivity = new CameraPhoneActivity(activity);
				activity.cameraActivity.show();
			} else if (activity.cameraActivity.isShowing()) {
				activity.cameraActivity.dismiss();
			} else {
				activity.cameraActivity.show();
			}

			// 页面显示
			activity.pendingIntent = activity.getIntent();
			// The intent kept in pendingIntent is later used by the submit handler to return image
			// paths. A missing extras bundle or a missing "activitys" entry both fall back to an
			// empty Activitys, so the setters below always have a bean.
			Bundle bundle = activity.pendingIntent.getExtras();
			if (bundle == null) {
				activity.activityInfo = new Activitys();
			} else {
				activity.activityInfo = (Activitys) bundle.get("activitys");
				if (activity.activityInfo == null) {
					activity.activityInfo = new Activitys();
				}
			}
			// 标题
			activity.titleEdit.setText(activity.activityInfo.getCreator());
			// 内容
			activity.contentEdit.setText(activity.activityInfo.getEndTime());
			// 查看详情
			activity.peopleEdit.setText(activity.getResources().getString(
					AppResources.StringResources.activity_lookdetail));
			// 开始时间
			activity.startDatetimeEdit.setText(activity.activityInfo
					.getRemark());
			// 截止时间
			activity.endDatetimeEdit
					.setText(activity.activityInfo.getContact());
			// 地址
			activity.addressEdit.setText(activity.activityInfo.getAddress());
			// 经纬度
			String point = activity.activityInfo.getLocation();
			// 图片
			activity.selectedPaths = activity.activityInfo.getDescription();
			activity.new LoadPicsTask().execute("");
			// Both accepted forms give longitude first and latitude second.
			if (!StringUtils.isEmpty(point)) {
				// 逗号分隔格式
				if (point.contains(",")) {
					// Comma form: "116.4,39.9" splits into longitude 116.4 and latitude 39.9. Any
					// other number of parts hides the map image.
					String[] loc = point.split(",");
					if (loc.length == 2) {
						activity.longitude = Double.parseDouble(loc[0]);
						activity.latitude = Double.parseDouble(loc[1]);
						activity.mapImage.setVisibility(View.VISIBLE);
					} else {
						activity.mapImage.setVisibility(View.GONE);
					}
					// POINT(x y) 格式
				} else {
					// Point form: "POINT(116.4 39.9)" loses the keyword and brackets to leave
					// "116.4 39.9", which then splits on a single space. A doubled space therefore
					// yields more than two parts and hides the map.
					point = point.replace("POINT", "").trim();
					point = point.replace("(", "");
					point = point.replace(")", "").trim();
					String[] loc = point.split(" ");
					if (loc.length == 2) {
						activity.longitude = Double.parseDouble(loc[0]);
						activity.latitude = Double.parseDouble(loc[1]);
						activity.mapImage.setVisibility(View.VISIBLE);
					} else {
						activity.mapImage.setVisibility(View.GONE);
					}
				}
			} else {
				activity.mapImage.setVisibility(View.GONE);
			}
			// 设置地图
			activity.new MapImageTask().execute("");
			break;
		}
	}
}
