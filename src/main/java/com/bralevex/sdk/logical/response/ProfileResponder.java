/*
 * Posts an inner-user check with a company code, phone number and gender, and reports the reply to
 * a Handler. The CheckInnerUserRequest holds a DefaultJSONListener wrapping this object, so parsed
 * replies and parse errors arrive in the callbacks below. A successful reply's data object is
 * rebuilt as JSON text for the caller.
 */
package com.bralevex.sdk.logical.response;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.account.CheckInnerUserRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *个人信息接口
 *
 */
public final class ProfileResponder implements IImageParseOverListener,
	IJSONParseOverListener {
	/**
	 * 网络请求监听
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private Handler handler;
	private CheckInnerUserRequest requester;

	public ProfileResponder(Context context, Handler handler) {
		super();
		// 初始化请求处理帮助类
		requester = new CheckInnerUserRequest(jsonListener);
		// Must be non-null, because every JSON callback sends to it.
		this.handler = handler;
	}

	/**
	 * @param companyValidCode
	 *            公司代号
	 * @param userPhone
	 *            用户手机号
	 * @param xb
	 *            用户性别
	 */
	public void sendRequest(String companyValidCode, String userPhone,
			String xb) {
		// 设置参数
		requester.setParams(companyValidCode, userPhone, xb);
		requester.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message msg = new Message();
			// what 0 marks a server answer, and arg1 then says whether result was 1.
			msg.what = 0;
			if (result == 1) {
				try {
					// With result 1, the reply must carry a data entry holding an object map.
					Map<String, DefaultJSONParser.JSONDataHolder> datalist = data
							.get("data").getJsonObjectMap();
					// Copies a fixed set of keys. Missing text fields become "" and a missing
					// DataState or FK_PageId becomes -1, so a reply lacking Photo and DataState
					// gives "Photo":"" and "DataState":-1.
					JSONObject js = new JSONObject();
					js.put("Phone",
							(datalist.get("Phone") == null) ? "" : datalist.get(
									"Phone").getString());
					js.put("ModifyUser",
							(datalist.get("ModifyUser") == null) ? "" : datalist.get(
									"ModifyUser").getString());
					js.put("AddUser",
							(datalist.get("AddUser") == null) ? "" : datalist.get(
									"AddUser").getString());
					js.put("NickName",
							(datalist.get("NickName") == null) ? "" : datalist
									.get("NickName").getString());
					js.put("AppId",
							(datalist.get("AppId") == null) ? "" : datalist.get(
									"AppId").getString());
					js.put("ModifyTime",
							(datalist.get("ModifyTime") == null) ? "" : datalist
									.get("ModifyTime").getString());
					js.put("DataState",
							(datalist.get("DataState") == null) ? Integer
									.valueOf(-1) : Integer.valueOf(datalist
									.get("DataState").getInt()));
					js.put("Photo",
							(datalist.get("Photo") == null) ? "" : datalist.get(
									"Photo").getString());
					js.put("CnName",
							(datalist.get("CnName") == null) ? "" : datalist.get(
									"CnName").getString());
					js.put("FK_UserId",
							(datalist.get("FK_UserId") == null) ? "" : datalist
									.get("FK_UserId").getString());
					js.put("FK_PageId",
							(datalist.get("FK_PageId") == null) ? Integer
									.valueOf(-1) : datalist.get("FK_PageId")
									.getInt());
					// The output key Idno is read from the reply's _Idno key.
					js.put("Idno",
							(datalist.get("_Idno") == null) ? "" : datalist.get(
									"_Idno").getString());
					js.put("CompanyValidCode",
							(datalist.get("CompanyValidCode") == null) ? ""
									: datalist.get("CompanyValidCode")
											.getString());
					js.put("AddTime",
							(datalist.get("AddTime") == null) ? "" : datalist
									.get("AddTime").getString());
					// Also writes the built JSON to standard output.
					System.out.println("json: " + js.toString());
					// The caller gets JSON text in obj and must parse it back, for example with
					// new JSONObject((String) msg.obj).
					msg.obj = js.toString();
					msg.arg1 = 1;
				} catch (JSONException e) {
					e.printStackTrace();
					msg.what = 2;
					handler.sendMessage(msg);
				}

			} else {
				msg.arg1 = 0;
				// For any other result, arg1 is 0 and obj holds the server's message.
				msg.obj = data.get("message").getString();
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			// With no result entry, what is 1 and obj is left null, so no message text reaches the
			// caller.
			msg.what = 1;
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");

	}

	@Override
	public void onParseOver(Bitmap data, Object... otherArgs) {// 图片回调
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		Message msg = new Message();
		// On a parse failure, what is 2, without errorCode or errorMsg.
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void parserImageError(int errorCode, String errorMsg,
			Object... otherArgs) {// 图片回调
	}

}
