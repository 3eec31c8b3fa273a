/*
 * Loads a user's latest messages and, for each returned row, builds a ChatMsg, saves it through
 * ChatMsgManager and posts it to the Handler. load records the user id and posts
 * GetMyMessagesRequest; the DefaultJSONListener then calls onParseOver or parserJSONError. Handler
 * codes match AppLoginTask: what 0 with arg1 1 for a ChatMsg or a null end-of-list marker, what 0
 * with arg1 0 for a server message, what 1 for a missing result or a failure while building rows,
 * and an empty 2 for parse errors.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetMyMessagesRequest;

import java.util.Map;
import java.util.UUID;

/**
 * 加载最新消息逻辑实现
 *
 */
public final class MessageLogic implements IImageParseOverListener,IJSONParseOverListener {
	private Handler handler;
	private Context context;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private GetMyMessagesRequest request = new GetMyMessagesRequest(jsonListener);
	/**
	 * Filled by load and written as receiver id and belong id of every message, so the ids follow
	 * the latest load call.
	 */
	private String userId = "";
	private static final int ACTIVITY_TICKET_DETAILS = ResourceIds.LayoutRes.activity_ticket_details;
	public MessageLogic(Context context,Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	public void load (String  Id ){
		userId = Id;
		request.setUserId(Id);
		request.httpPost();
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserImageError(int reason, String msg, Object... params) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {

			int code = data.get("result").getInt();
			// 解析结果
			if (code == 1 && data.get("data") != null) {
				try {
					ChatMsgManager mChatMsgManager = new ChatMsgManager(context);
					// Here data is read directly as a list of rows, unlike FeatureGroupsRequest,
					// whose data object holds a List entry.
					int listsize = data.get("data").getList().size();
					// An empty list sends one message with a null obj and returns early.
					if(listsize==0 && handler != null){
						Message msg = new Message();
						msg.what = 0;
						msg.obj = null;
						msg.arg1 = 1;
						handler.sendMessage(msg);
						return;
					}
					// One Handler message per row, in server order; one ChatMsgManager serves all
					// rows of this response.
					for (int i = 0; i < listsize; i++) {
						Message msg = new Message();
						ChatMsg chatMsg = new ChatMsg();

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

						// The sender name is "" when StringUtils.isEmpty says so, else the
						// SENDER_CN_NAME text.
						chatMsg.setSENDER_USER_NAME(StringUtils
								.isEmpty((data.get("data").getList().get(i)
										.get("SENDER_CN_NAME").getString())) ? ""
										: data.get("data").getList().get(i).get(
												"SENDER_CN_NAME").getString());
						// Receiver name is the application's CN_Name, or NIKE_Name when CN_Name is
						// empty.
						chatMsg.setRECEIVER_USER_NAME(StringUtils
								.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication
								.getInstance().NIKE_Name
								: MyApplication.getInstance().CN_Name);
						chatMsg.setSENDER_USER_FACE(data.get("data").getList()
								.get(i).get("SENDER_PHOTO_NAME").getString()+"");

						chatMsg.setVoiceTimes(data.get("data").getList()
								.get(i).get("LENGTH").getInt()+"");
						// SECTION_NAME may be absent; then "" is stored instead of calling
						// getString on null.
						chatMsg.setSECTIONNAME((data.get("data").getList()
								.get(i).get("SECTION_NAME")==null)?"":data.get("data").getList()
								.get(i).get("SECTION_NAME").getString()+"");
						// Overrides the getUseID value set earlier, so userId is what stays.
						chatMsg
								.setRECEIVER_USER_IDS(userId);
						chatMsg.setMESSAGE_BELONG_ID(userId);
						chatMsg.setInGroup((data.get("data").getList()
								.get(i).get("IN_GROUP")==null)?"":data.get("data").getList()
								.get(i).get("IN_GROUP").getBool()+"");
						String time = data.get("data").getList().get(i)
								.get("CREATE_TIME_STRING").getString();
						Logger.e("获取到消息创建时间:", time);
						// Rows are marked read and each gets a fresh random UUID, so loading the
						// same rows twice yields distinct ids.
						chatMsg.setReaded(1);
						chatMsg.setCreateTime(time);
						chatMsg.setmUUID(UUID.randomUUID().toString());
						String section = chatMsg.getSECTION();
						String groupid = "";
						if (section.contains("MULTI-") || section.contains("SINBLE-")) {
							groupid=section.substring(section.indexOf("-") + 1);
						}

						// Save and dispatch both depend on a Handler; without one the rows are
						// neither stored nor reported.
						if (handler != null) {
							mChatMsgManager.saveMessage(chatMsg);

							msg.what = 0;
							msg.obj = chatMsg;
							msg.arg1 = 1;
							handler.sendMessage(msg);
						}

					}
				} catch (Exception e) {
					// Rows before the failing one have already been saved and sent; the what 1
					// message comes after them.
					if (handler != null) {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
					e.printStackTrace();
				}

			} else {
				// Also reached when result is 1 but the data entry is missing.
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

}
