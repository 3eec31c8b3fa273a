/*
 * Sends an edited corporate business card to the server and reports the result to the caller's
 * Handler. saveCard fills in the request and posts it, and the reply comes back through
 * onParseOver. A reply with a result sends what = 0, with arg1 = 1 on success or arg1 = 0 plus the
 * server message on failure. A reply without a result sends what = 1, and a parse error sends what
 * = 2.
 */
package com.zalviren.businesscard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.corp.ModifyCorpCardRequest;

import java.util.Map;

/**
 * 保存名片
 */
public final class BusinessCardSaver implements
		IImageParseOverListener, IJSONParseOverListener {

	private Context context;
	private Handler handler;

	/**
	 * 服务器请求的register监听类
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	/**
	 * Built with jsonListener, which field declaration order initializes first, so replies reach
	 * this object's onParseOver.
	 */
	private ModifyCorpCardRequest saveRequest = new ModifyCorpCardRequest(jsonListener);

	public BusinessCardSaver(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * @param aboutCorp 关于企业
	 * @param addressPoint 地址坐标
	 * @param companyAddress 公司地址
	 * @param companyName 公司名称
	 * @param email 邮箱
	 * @param fax 传真号码
	 * @param pageId
	 * @param photoNames 照片
	 * @param logoPhotoName logo图片
	 * @param tel 电话
	 * @param corpCardId 名片ID
	 */
	public void saveCard(String aboutCorp, String addressPoint, String companyAddress, String companyName,
			String email, String fax, String pageId, String photoNames, String logoPhotoName,
			String tel, String corpCardId) {

		// The arguments pass straight to the request in the same order; nothing is checked or
		// cached here.
		saveRequest.setCorpCard(aboutCorp, addressPoint, companyAddress, companyName, email, fax, pageId, photoNames, logoPhotoName, tel, corpCardId);
		saveRequest.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataList) {
		if (dataList != null && dataList.get("result") != null) {
			Message message = new Message();
			if (dataList.get("result").getInt() == 1) {
				message.arg1 = 1;
			}else{
				message.arg1 = 0;
				message.obj = dataList.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 1;
			// Even without a result, any "message" entry in the reply is passed on as obj.
			if (dataList != null && dataList.get("message") != null) {
				message.obj = dataList.get("message").getString();
			}
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int requestID, String message) {
		if (handler != null) {
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}

	@Override
	public void parserImageError(int requestID, String message, Object... objects) {

	}

}
