/*
 * Requests welcome chat messages for an app and turns each returned row into a stored,
 * already-read chat message delivered to the caller's Handler. login fills in the request and
 * posts it, and the DefaultJSONListener built with this object later calls onParseOver or
 * parserJSONError. Results reach the Handler as what 0 (arg1 1 with a ChatMsg or null, arg1 0 with
 * the server message), what 1 for a missing result or any exception while building rows, and an
 * empty message 2 on a parse error.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetChatWelcomeRequest;

import java.util.Map;
import java.util.UUID;

/**
 * 加载最新消息逻辑实现
 *
 */
public final class AppLoginTask implements IImageParseOverListener,IJSONParseOverListener {
	private Handler handler;
	private Context context;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private GetChatWelcomeRequest request = new GetChatWelcomeRequest(jsonListener);
	/**
	 * Written into every built message as both receiver id and belong id; login sets it before
	 * posting, so login must run before a response is handled.
	 */
	private String belongId = "";
	public AppLoginTask(Context context,Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	public void login(String appName,String Id ){
		request.setAppName(appName);
		belongId = Id;
		request.httpPost();
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		// A response without a result entry takes the what 1 path at the bottom.
		if (data != null && data.get("result") != null) {
			int code = data.get("result").getInt();
			// 解析结果
			if (code == 1 && data.get("data") != null) {
				try {
					ChatMsgManager mChatMsgManager = new ChatMsgManager(context);
					int listsize = data.get("data").getList().size();
					// An empty list sends one what 0 message with a null obj and returns; with a
					// null Handler the loop below simply runs zero times.
					if(listsize==0 && handler != null){
						Message msg = new Message();
						msg.what = 0;
						msg.obj = null;
						msg.arg1 = 1;
						handler.sendMessage(msg);
						return;
					}
					// Each row yields its own Handler message, so a list of three rows gives three
					// what 0 messages in list order.
					for (int i = 0; i < listsize; i++) {
						Message msg = new Message();
						ChatMsg chatMsg = new ChatMsg();

						// Appending "" turns a null string into the text "null" rather than
						// leaving the field null.
						chatMsg.setCONTEXT(data.get("data").getList().get(i)
								.get("CONTEXT").getString()+"");
						chatMsg.setCONTEXT_TYPE(data.get("data").getList()
								.get(i).get("CONTEXT_TYPE").getString()+"");
						chatMsg.setRECEIVER_USER_IDS(MyApplication
								.getUseID());// 接受者id
						chatMsg.setSECTION(data.get("data").getList().get(i)
								.get("SECTION").getString()+"");
						chatMsg.setSENDER_USER_ID(data.get("data").getList().get(i)
								.get("SENDER_USER_ID").getString()+"");
						chatMsg.setSTATE(data.get("data").getList().get(i)
								.get("STATE").getString()+"");

						chatMsg.setSENDER_USER_NAME(StringUtils
								.isEmpty((data.get("data").getList().get(i)
										.get("SENDER_CN_NAME").getString())) ? ""
										: data.get("data").getList().get(i).get(
												"SENDER_CN_NAME").getString());
						chatMsg.setRECEIVER_USER_NAME(StringUtils
								.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication
								.getInstance().NIKE_Name
								: MyApplication.getInstance().CN_Name);
						chatMsg.setSENDER_USER_FACE(data.get("data").getList()
								.get(i).get("SENDER_PHOTO_NAME").getString()+"");

						// LENGTH is read as an int and stored as text, for example 15 becomes
						// "15".
						chatMsg.setVoiceTimes(data.get("data").getList()
								.get(i).get("LENGTH").getInt()+"");
						chatMsg.setSECTIONNAME((data.get("data").getList()
								.get(i).get("SECTION_NAME")==null)?"":data.get("data").getList()
								.get(i).get("SECTION_NAME").getString()+"");
						// This replaces the receiver id set from MyApplication.getUseID above, so
						// belongId is the value that stays.
						chatMsg
								.setRECEIVER_USER_IDS(belongId);
						chatMsg.setMESSAGE_BELONG_ID(belongId);
						// A missing IN_GROUP entry gives "", otherwise the boolean as "true" or
						// "false".
						chatMsg.setInGroup((data.get("data").getList()
								.get(i).get("IN_GROUP")==null)?"":data.get("data").getList()
								.get(i).get("IN_GROUP").getBool()+"");
						chatMsg.setRECEIVER_USER_GUIDS(MyApplication
								.getGUID());
						// Keeps the text after the first hyphen: "MULTI-42" gives "42"; with no
						// hyphen indexOf is -1, so the whole section is kept.
						chatMsg.setSEND_USER_GUIDS(chatMsg.getSECTION()
								.substring(
										chatMsg.getSECTION().indexOf("-") + 1));
						String time = data.get("data").getList().get(i)
								.get("CREATE_TIME_STRING").getString();
						Logger.e("获取到消息创建时间:", time);
						// Every row is stored as already read.
						chatMsg.setReaded(1);
						chatMsg.setCreateTime(time);
						chatMsg.setmUUID(UUID.randomUUID().toString());
						String section = chatMsg.getSECTION();
						String groupid = "";
						if (section.contains("MULTI-") || section.contains("SINBLE-")) {
							groupid=section.substring(section.indexOf("-") + 1);
						}

						// Saving depends on the Handler: with a null Handler no row is written to
						// the database.
						if (handler != null) {
							mChatMsgManager.saveMessage(chatMsg);

							msg.what = 0;
							msg.obj = chatMsg;
							msg.arg1 = 1;
							handler.sendMessage(msg);
						}

					}
				} catch (Exception e) {
					// An exception stops the loop partway; rows already handled stay saved and
					// sent, and a what 1 message follows them.
					if (handler != null) {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
					e.printStackTrace();
				}

			} else {
				// Reached for a result other than 1 or a missing data entry; the server's message
				// text goes out with arg1 0.
				if (handler != null) {
					Message msg = new Message();
					msg.arg1 = 0;
					msg.obj = data.get("message").getString();
					msg.what = 0;
					handler.sendMessage(msg);
				}
			}

		}else{
			if (handler != null) {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}
		LogX.e(this, "onParseOver");
	}


	@Override
	public void onParseOver(Bitmap image, Object... objects) {

	}

	@Override
	public void parserImageError(int reason, String msg, Object... objects) {

	}

}
