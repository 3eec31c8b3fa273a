/*
 * Fetches one page of a group's members through GetGroupByIdRequest, turns the parsed JSON rows
 * into ContactModel objects, stores them through ContactManager and reports the outcome to the
 * caller's Handler. sendRequest keeps parentGroupCode and messageType in fields before posting,
 * and onParseOver reads them back when the reply is parsed. A second sendRequest before the first
 * reply arrives therefore changes the group code and tag used for the earlier reply. Messages use
 * what 0 for a server answer (arg2 0 with the list in obj, arg2 1 with the server message), what 1
 * when result is missing and what 2 on a parse error.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetGroupByIdRequest;
import com.bralevex.sdk.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactListRequest implements IImageParseOverListener, IJSONParseOverListener {
	private Handler handler;
	private String parentGroupCode;
	private DefaultJSONListener jsonListener;
	private GetGroupByIdRequest jsonRequest;
	private boolean flag = false;
	private int messageType;

	/**
	 * The listener is handed this object and the request is handed the listener, so parsed replies
	 * come back to onParseOver and parserJSONError here, and every outcome goes to the given
	 * Handler.
	 */
	public ContactListRequest(Handler handler) {
		this.jsonListener = new DefaultJSONListener(this);
		this.jsonRequest = new GetGroupByIdRequest(this.jsonListener);
		this.handler = handler;
	}

	/**
	 * parentGroupCode and messageType are stored before httpPost because the reply callbacks
	 * receive only the parsed data and need them to tag the message and key the saved rows.
	 */
	public void sendRequest(String key, String currentPage, String appid,
			int messageType, boolean flag, String parentGroupCode,
			String rowCount, String groupcode, String lastUpdateTime) {
		jsonRequest.setQueryParams(key, currentPage, appid, parentGroupCode,
				rowCount, groupcode, lastUpdateTime);
		this.parentGroupCode = parentGroupCode;
		this.messageType = messageType;
		jsonRequest.httpPost();
	}

	@Override
	public void onParseOver(
			Map<String, DefaultJSONParser.JSONDataHolder> data) {
		// A reply with no result entry counts as a parse failure (what 1), not as a server-side
		// error.
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message message = new Message();
			// arg1 echoes the caller's messageType on both the success and failure paths, so the
			// caller can tell which request the reply belongs to.
			message.arg1 = messageType;
			if (result == 1) {
				List<ContactModel> contactModels = new ArrayList<ContactModel>();
				List<Map<String, DefaultJSONParser.JSONDataHolder>> contactlist = data.get("data").getList();
				int count = contactlist.size();
				// An empty list deletes the group's stored contacts instead of saving, and the
				// empty contactModels list is still sent with arg2 0.
				if (count > 0) {
					for (int i = 0; i < count; i++) {
						ContactModel contactModel = new ContactModel();
						String group_name = contactlist.get(i).get("GROUP_NAME").getString();
						if (StringUtils.isEmpty(group_name))
							group_name = "";
						// Only the text after the first hyphen is kept as the display name: "A-B"
						// gives "B", "A-B-C" also gives "B", and a name without a hyphen, or the
						// empty name, is kept whole. The pinyin fields below use the full, unsplit
						// name.
						String[] unit_name = group_name.split("-");
						contactModel.setGROUP_NAME(unit_name.length > 1 ? unit_name[1] : unit_name[0]);
						contactModel.setGROUP_NAME_PY(StringUtils.isEmpty(group_name)?"" : PinyinUtils.getPingYin(group_name));
						contactModel.setGROUP_NAME_SZM(StringUtils.isEmpty(group_name)?"" : PinyinUtils.getAlpha(group_name));

						contactModel.setGROUP_CODE(contactlist.get(i)
								.get("GROUP_CODE").getString());
						contactModel
								.setPARENT_GROUP_CODE(parentGroupCode);
						contactModel.setPHOTO_NAME(contactlist.get(i)
								.get("PHOTO_NAME").getString());
						// A USER_ID of 0 is stored as an empty string, and any other id as its
						// decimal text, so 42 becomes "42".
						contactModel.setUSER_ID(contactlist.get(i)
								.get("USER_ID").getInt() == 0 ? "" : contactlist
								.get(i).get("USER_ID").getInt() + "");
						// Optional numeric keys default to "0" when absent, while keys read
						// without a null check, such as NUM, IS_INNER_PUBLIC, STATE and
						// PHONE_SOURCE, are expected in every row.
						contactModel
								.setGROUP_ORDER_INDEX(contactlist.get(i)
										.get("GROUP_ORDER_INDEX") == null ? "0"
										: contactlist.get(i)
												.get("GROUP_ORDER_INDEX")
												.getInt() + "");
						contactModel.setDATA_TYPE(contactlist.get(i)
								.get("DATA_TYPE") == null ? "0" : contactlist
								.get(i).get("DATA_TYPE").getInt() + "");
						contactModel.setORDER_INDEX(contactlist.get(i)
								.get("ORDER_INDEX") == null ? "0" : contactlist
								.get(i).get("ORDER_INDEX").getInt() + "");

						contactModel.setNUM(contactlist.get(i).get("NUM")
								.getInt() + "");
						contactModel.setSTATE(StringUtils
								.isEmpty(contactlist.get(i).get("STATE")
										.getString()) ? "" : contactlist.get(i)
								.get("STATE").getString());
						contactModel.setPHONE(contactlist.get(i).get("PHONE")
								.getString() == null ? "" : contactlist.get(i)
								.get("PHONE").getString());
						contactModel.setIS_INNER_PUBLIC(contactlist.get(i)
								.get("IS_INNER_PUBLIC").getInt() + "");
						contactModel.setPHONE_SOURCE(contactlist.get(i)
								.get("PHONE_SOURCE").getString());
						contactModel
								.setCOMPANY_NAME(contactlist.get(i).get(
										"COMPANY_NAME") == null ? ""
										: contactlist.get(i)
												.get("COMPANY_NAME").getString());
						contactModel.setDUTY(contactlist.get(i).get("DUTY") == null ? ""
								: contactlist.get(i).get("DUTY").getString());
						contactModel.setNODE_TYPE(contactlist.get(i).get("NODE_TYPE") == null ? ""
								: contactlist.get(i).get("NODE_TYPE").getString()+"");

						contactModel.setGUID(contactlist.get(i).get("GUID") == null ? ""
								: contactlist.get(i).get("GUID").getString() + "");

						contactModel.setINSTANT_MESSAGE(contactlist.get(i).get("INSTANT_MESSAGE") == null ? ""
								: contactlist.get(i).get("INSTANT_MESSAGE").getString()+"");
						// Each row is stamped with the id from MyApplication.getUseID(), not with
						// a value from the reply.
						contactModel.setBELONG_USER_ID(MyApplication.getUseID());
						
						contactModel.setLAST_UPDATE_TIME(contactlist.get(i).get("UPDATE_TIME_STRING") == null ? ""
								: contactlist.get(i).get("UPDATE_TIME_STRING").getString() + "");
						
						contactModels.add(contactModel);
					}
					// Rows are saved under the parentGroupCode given to sendRequest, not the
					// GROUP_CODE of each row.
					ContactManager.getInstance().saveContacts(contactModels,
							parentGroupCode);
				} else {
					ContactManager.getInstance().deleteGroupContacts(
							parentGroupCode);
				}
				
				message.what = 0;
				message.arg2 = 0;
				message.obj = contactModels;
			} else {
				// On a non-1 result, obj carries the server's message text and arg2 1 separates
				// this from success.
				message.obj = data.get("message").getString();
				message.arg2 = 1;
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			// 解析返回错误
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onParseOver(Bitmap response, Object... params) {

	}

	@Override
	public void parserJSONError(int code, String msg) {
		// Parse errors send an empty message with what 2, so no messageType reaches the caller on
		// this path.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int code, String msg, Object... params) {

	}
}
