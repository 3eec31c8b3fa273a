/*
 * Loads one level of the group tree through GetBaseGroupRequest and caches each parsed page on
 * disk through MyApplication, so later loads can skip the network. load builds a cache key from
 * the user id, groupCode, refresh flag and nodeid, then either posts the request or at once sends
 * the cached GroupsList to the Handler. onParseOver builds a GroupsList from the reply, may clear
 * older cache files for the group, and saves the page under that same key. Both paths send what 0
 * with arg1 set to requestType and a GroupsList in obj, while what 1 and 2 mark a reply without
 * result and a parse error.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetBaseGroupRequest;

import java.util.List;
import java.util.Map;

public final class GroupListRequest implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private GetBaseGroupRequest jsonRequest = new GetBaseGroupRequest(
			jsonListener);
	private int requestType;
	private boolean refresh = false;
	/**
	 * PageSize holds the nodeid argument of load, and both the cache and network paths compare it
	 * with the stored page count.
	 */
	private String PageSize = "", groupCode = "";
	private String cacheKey = "";// 组织架构的缓存取决于当前用户是谁,所以key中要组套上当前登录用户

	public GroupListRequest(Handler handler) {
		this.handler = handler;
	}

	public void load(String nodeid, String viewLevel, String rowCount,
			int requestType, boolean refresh, String groupCode, String groupName, String privUser) {

		// These fields are written before the request is posted because onParseOver reads them to
		// tag the message and to pick the cache key.
		this.requestType = requestType;
		this.refresh = refresh;
		this.PageSize = nodeid;
		this.groupCode = groupCode;

			// With user id 7, groupCode "G1", refresh false and nodeid "1", the key is
			// "workmate_groupslist_7_G1false_1".
			cacheKey = "workmate_groupslist_" + MyApplication.getUseID() + "_"
					+ groupCode
					+ this.refresh + "_" + this.PageSize;

			// The network is used when requestType is 2, when refresh is set, or when
			// isReadDataCache returns false for the key. Otherwise the reply is sent
			// synchronously, from inside load.
			if (requestType == 2 || refresh|| !MyApplication.getInstance().isReadDataCache(this.cacheKey)) {
				jsonRequest.setQueryParams(nodeid, viewLevel, rowCount,
						 groupCode, groupName, privUser);
				jsonRequest.httpPost();
			} else {
				// 如果缓存中有上次显示的数据，则读取缓存数据
				GroupsList re = (GroupsList) MyApplication
						.getInstance().readObject(cacheKey);
				// A missing cache object falls back to an empty GroupsList, so obj is never null
				// on this path.
				if (re == null) {
					re = new GroupsList();
				}

				Message message = new Message();
				message.what = 0;
				message.arg1 = this.requestType;
				// arg2 is 1 when nodeid equals the cached page count and 2 otherwise. For example,
				// nodeid "3" with a stored count of 3 gives 1.
				if (this.PageSize
						.equals(String.valueOf(re.getPageSize()))) {
					message.arg2 = 1;
				} else {
					message.arg2 = 2;
				}
				message.obj = re;
				handler.sendMessage(message);
			}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			int res = data.get("result").getInt();
			Message message = new Message();
			message.arg1 = requestType;
			if (res == 1) {
					GroupsList groupsInfo = new GroupsList();
					// The rows are read from data then List, so a reply without that entry can't
					// be turned into a GroupsList.
					List<Map<String, DefaultJSONParser.JSONDataHolder>> DataList = ((DefaultJSONParser.JSONDataHolder) data.get("data").getJsonObjectMap().get("List")).getList();

						int count = DataList.size();
						if (count > 0) {
							for (int i = 0; i < count; i++) {
								Group groupInfo = new Group();
								groupInfo.setGroupName(DataList.get(i).get("GROUP_NAME").getString());
								groupInfo.setGroupCode(DataList.get(i).get("GROUP_CODE").getString());
								groupInfo.setFartherGroupCode(DataList.get(i).get("PARENT_GROUP_CODE").getString());
								groupInfo.setFaceUrl(DataList.get(i).get("PHOTO_NAME").getString());
								// A USER_ID of 0 becomes an empty string, and any other id becomes
								// its decimal text.
								groupInfo.setUserID(DataList.get(i).get("USER_ID").getInt() == 0 ? "" : DataList.get(i).get("USER_ID").getInt()+ "");
								//群组人数
								groupInfo.setGroupSum(DataList.get(i).get("NUM").getInt() + "");
								// A missing INTRO_NUM or a value of 0 marks the group as having no
								// description, and any positive count marks it as having one.
								if (DataList.get(i).get("INTRO_NUM") != null)
									groupInfo.setbHasGroupDesc(DataList.get(i).get("INTRO_NUM").getInt() > 0 ? true: false);
								else
									groupInfo.setbHasGroupDesc(false);
								groupInfo.setUserState(StringUtils.isEmpty(DataList.get(i).get("STATE").getString())? "" : DataList.get(i).get("STATE").getString());
								groupInfo.setIsAuthPer(DataList.get(i).get("ISAUTH_PER").getInt() + "");
								groupInfo.setEntity_info_id_per(DataList.get(i).get("ENTITY_INTRO_ID_PER").getInt()+ "");
								groupInfo.setSourcePer(DataList.get(i).get("SOURCE_PER") == null ? "" : DataList.get(i).get("SOURCE_PER").getString());
								groupInfo.setIsAuth(DataList.get(i).get("ISAUTH").getInt() + "");
								groupInfo.setEntity_info_id(DataList.get(i).get("ENTITY_INTRO_ID").getInt() + "");
								groupInfo.setPhone(DataList.get(i).get("PHONE").getString() == null ? "" : DataList.get(i).get("PHONE").getString());
								
								groupInfo.setIsInPublic(DataList.get(i).get("IS_INNER_PUBLIC").getInt());
								groupInfo.setPhone_source(DataList.get(i).get("PHONE_SOURCE").getString());
								groupInfo.setCompanyName(DataList.get(i).get("COMPANY_NAME") == null ? "": DataList.get(i).get("COMPANY_NAME").getString());
								groupInfo.setDuty(DataList.get(i).get("DUTY") == null ? "" : DataList.get(i).get("DUTY").getString());
								groupInfo.setNODE_TYPE(DataList.get(i).get("NODE_TYPE") == null ? "" : DataList.get(i).get("NODE_TYPE").getString() + "");
								groupInfo.setGUID(DataList.get(i).get("GUID") == null ? "" : DataList.get(i).get("GUID").getString() + "");
								groupsInfo.getGroupslist().add(groupInfo);
							}
						}
					// 设置总页码
					if (data.get("data").getJsonObjectMap().get("PageInfo") != null)
						groupsInfo.setPageSize(((DefaultJSONParser.JSONDataHolder) ((DefaultJSONParser.JSONDataHolder) data.get("data")
								.getJsonObjectMap().get("PageInfo"))
								.getJsonObjectMap().get("PageCount")).getInt());
					message.what = 0;
					message.obj = groupsInfo;
					// On this path arg2 stays at its default 0 when the counts differ, whereas the
					// cache path sends 2.
					if (this.PageSize.equals(groupsInfo.getPageSize() + "")) {
						message.arg2 = 1;
					}
					if (groupsInfo != null) {
						// A requestType of 2 passes the files directory, the current time and the
						// key prefix shared by every nodeid of this group to clearTypeCacheFolder
						// before the new page is saved.
						if (requestType == 2) {
							MyApplication.getInstance()
									.clearTypeCacheFolder(
											MyApplication.getInstance()
													.getFilesDir(),
											System.currentTimeMillis(),
											"workmate_groupslist_"
													+ MyApplication
															.getUseID()
													+ "_"
													+ groupCode
													+ this.refresh
													+ "_");
						}
						groupsInfo.setCacheKey(cacheKey);
						// Refreshed results are sent to the Handler but not written to the cache,
						// though they still carry the cache key.
						if (refresh == false) {
							MyApplication.getInstance().saveObject(
									groupsInfo, cacheKey);
						}
					}
			} else {
				// On a non-1 result, obj carries the server's message text, arg1 still holds
				// requestType, and arg2 stays 0.
				message.obj = data.get("message").getString();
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
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int code, String msg, Object... params) {

	}
}
