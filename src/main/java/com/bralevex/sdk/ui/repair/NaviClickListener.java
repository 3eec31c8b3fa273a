/*
 * Starts Baidu Maps navigation from the GpsLocation screen's current point to its target point,
 * with fixed start and end labels. If the installed map app cannot navigate, it shows a prompt
 * whose confirm button goes to NaviInstallConfirmListener and whose cancel button goes to
 * NaviCancelListener.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.view.View;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;

class NaviClickListener implements View.OnClickListener {
	final GpsLocation location;
	
	NaviClickListener(GpsLocation location){
		this.location = location;
	}
	
	@Override
	public void onClick(View view) {
		// Both points come from GpsLocation; if either is still null, an alert is shown and no
		// navigation is attempted.
		if(location.currentPoint == null || location.targetPoint == null){
			location.displayAlertMessage("未能定位到当前位置或者目的位置，无法导航，请重试!");
			return;
		}
		NaviPara para = new NaviPara();
		para.startPoint = location.currentPoint;
		para.startName = "从这里开始";
		para.endPoint = location.targetPoint;
		para.endName = "到这里结束";

		try {
			BaiduMapNavigation.openBaiduMapNavi(para, location);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
			AlertDialog.Builder builder = new AlertDialog.Builder(
					location);
			builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
			builder.setTitle("提示");

			builder.setPositiveButton("确认",
					new NaviInstallConfirmListener(this));
			builder.setNegativeButton("取消",
					new NaviCancelListener(this));

			builder.create().show();
		}		
	}

}
