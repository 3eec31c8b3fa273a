/*
 * Loads a page of groups for a group code, either from the application's object cache or from the
 * server, and delivers a GroupsList to a Handler. loadGroups saves its arguments in fields because
 * onParseOver, called later by the JSON listener, needs requestType, skipCache, pageSize,
 * groupCode and cacheKey to label the reply and write the cache. Both paths send what 0 with arg1
 * set to requestType, and arg2 is 1 when the requested page size matches the list's stored page
 * size. what 1 marks a reply map without result, and what 2 a JSON parse error.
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
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GroupQueryRequest;

import java.util.List;
import java.util.Map;

public final class GroupsListLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private int requestType;
	private boolean skipCache = false;
	private String cacheKey = "";
	private String pageSize = "";
	private String groupCode = "";

	private Handler handler;

	// 拿到json解析后的数据通过Handler机制传给主线程

	public GroupsListLoader(Handler handler) {
		this.handler = handler;
	}

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private GroupQueryRequest jsonRequest = new GroupQueryRequest(jsonListener);

	public void loadGroups(String pageSize, String number ,String pageIndex, int requestType,
			boolean skipCache, String groupCode, String phone, String key) {
		this.requestType = requestType;
		this.skipCache = skipCache;
		this.pageSize = pageSize;
		this.groupCode = groupCode;

		// For user 7, group A1, skipCache false and page size 20, the key is
		// talk_groupslist_7_A1false_20, so each page size and skipCache setting is cached
		// separately.
		cacheKey = "talk_groupslist_" + MyApplication.getUseID() + "_"
				+ groupCode + this.skipCache + "_" + this.pageSize;

		boolean needLoad = true;
		// requestType 2 or skipCache always goes to the network. Otherwise the network is used
		// only when isReadDataCache reports false for this key.
		if (requestType == 2 || skipCache == true) {
			needLoad = true;
		} else {
			needLoad = !MyApplication.getInstance().isReadDataCache(cacheKey);
		}
		if (needLoad) {
			jsonRequest.setParams(pageSize, number, pageIndex, groupCode, phone,
					key);
			jsonRequest.httpPost();
		} else {
			GroupsList groupList = (GroupsList) MyApplication.getInstance()
					.readObject(cacheKey);
			// A missing cached object is replaced by an empty GroupsList, whose page size then
			// decides arg2.
			if (groupList == null) {
				groupList = new GroupsList();
			}
			Message message = new android.os.Message();
			message.what = 0;
			message.arg1 = this.requestType;
			// arg2 is 1 when the requested page size string equals the stored page size, for
			// example "20" and 20, and 2 otherwise.
			if (this.pageSize.equals(String.valueOf(groupList.getPageSize()))) {
				message.arg2 = 1;
			} else {
				message.arg2 = 2;
			}
			message.obj = groupList;
			handler.sendMessage(message);
		}

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		if ((null != aPrarmsMap) && (null != aPrarmsMap.get("result"))) {
			int slq = aPrarmsMap.get("result").getInt();
			Message message = new Message();
			// arg1 carries requestType on every reply that has a result, whether it succeeded or
			// not.
			message.arg1 = this.requestType;
			if (slq == 1) {
				GroupsList groupList = new GroupsList();
				// With result 1 the reply must contain data.List. The keys below without a null
				// check are required, while INTRO_NUM, SOURCE_PER, COMPANY_NAME, DUTY, NODE_TYPE,
				// GUID, INSTANT_MESSAGE and ISPUBLIC fall back to a default when absent.
				List<Map<String, JSONDataHolder>> grouplistholder = aPrarmsMap.get("data").getJsonObjectMap().get("List").getList();
				int count = grouplistholder.size();
				if (count > 0)
				{
					for (int i = 0; i < count; i++) {
						Group cgroup = new Group();
						cgroup.setGroupName(grouplistholder.get(i).get("GROUP_NAME").getString());
						cgroup.setGroupCode(grouplistholder.get(i).get("GROUP_CODE").getString());
						cgroup.setFartherGroupCode(grouplistholder.get(i).get("PARENT_GROUP_CODE").getString());
						cgroup.setFaceUrl(grouplistholder.get(i).get("PHOTO_NAME").getString());
						// A USER_ID of 0 is stored as an empty string, and any other value as its
						// decimal text.
						cgroup.setUserID(grouplistholder.get(i).get("USER_ID").getInt() == 0 ? "" : grouplistholder.get(i).get("USER_ID").getInt() + "");
						cgroup.setGroupSum(grouplistholder.get(i).get("NUM").getInt() + "");
				        if(grouplistholder.get(i).get("INTRO_NUM") != null){
				        	// The group is marked as having a description only when INTRO_NUM is
				        	// above zero.
				        	cgroup.setbHasGroupDesc(grouplistholder.get(i).get("INTRO_NUM").getInt() > 0);
				        }else{
				        	cgroup.setbHasGroupDesc(false);
				        }
				        cgroup.setUserState(StringUtils.isEmpty(grouplistholder.get(i).get("STATE").getString()) ? "":grouplistholder.get(i).get("STATE").getString());
				        cgroup.setIsAuthPer(grouplistholder.get(i).get("ISAUTH_PER").getInt()+"");
				        cgroup.setEntity_info_id_per(((Integer)grouplistholder.get(i).get("ENTITY_INTRO_ID_PER").getInt()).toString());
				        cgroup.setSourcePer((grouplistholder.get(i).get("SOURCE_PER") == null) ? "" : grouplistholder.get(i).get("SOURCE_PER").getString());
				        cgroup.setIsAuth(grouplistholder.get(i).get("ISAUTH").getInt()+"");
				        cgroup.setEntity_info_id(((Integer)grouplistholder.get(i).get("ENTITY_INTRO_ID").getInt()).toString());
				        cgroup.setPhone(grouplistholder.get(i).get("PHONE").getString() == null ? "" : grouplistholder.get(i).get("PHONE").getString());
				        cgroup.setIsInPublic(grouplistholder.get(i).get("IS_INNER_PUBLIC").getInt());
				        cgroup.setPhone_source(grouplistholder.get(i).get("PHONE_SOURCE").getString());
				        cgroup.setCompanyName(grouplistholder.get(i).get("COMPANY_NAME") == null ? "" : grouplistholder.get(i).get("COMPANY_NAME").getString());
				        cgroup.setDuty((grouplistholder.get(i).get("DUTY") == null) ? "" : grouplistholder.get(i).get("DUTY").getString());
				        cgroup.setNODE_TYPE(grouplistholder.get(i).get("NODE_TYPE") == null ? "" : (grouplistholder.get(i).get("NODE_TYPE").getString() + ""));
				        cgroup.setGUID(grouplistholder.get(i).get("GUID") == null ? "" : (grouplistholder.get(i).get("GUID").getString() + ""));
				        cgroup.setInstantMessage(grouplistholder.get(i).get("INSTANT_MESSAGE") == null ? "" : (grouplistholder.get(i).get("INSTANT_MESSAGE").getString() + ""));
				        cgroup.setPublic(grouplistholder.get(i).get("ISPUBLIC") == null ? false : grouplistholder.get(i).get("ISPUBLIC").getBool());
						groupList.getGroupslist().add(cgroup);
					}	
				}
				
					
				if(aPrarmsMap.get("data").getJsonObjectMap().get("PageInfo")!=null){
					int pageSize = ((JSONDataHolder) aPrarmsMap.get("data").getJsonObjectMap()
							.get("PageInfo")).getJsonObjectMap().get("PageCount").getInt();
					groupList.setPageSize(pageSize);
				}
				message.what = 0;
				message.obj = groupList;
				// On a mismatch, arg2 keeps the Message default of 0.
				if(this.pageSize.equals(String.valueOf(groupList.getPageSize()))){
					message.arg2 = 1;
				}
				if (groupList != null) {
					if (requestType == 2) {
						// A refresh (requestType 2) calls clearTypeCacheFolder with the files
						// directory, the current time and the key prefix without the page size,
						// before the new list is stored.
						MyApplication.getInstance().clearTypeCacheFolder(
								MyApplication.getInstance().getFilesDir(),
								System.currentTimeMillis(),
								"talk_groupslist_" + MyApplication.getUseID() + "_" + groupCode + skipCache + "_");
					}
					groupList.setCacheKey(cacheKey);

					// With skipCache the list is delivered but not saved.
					if (!skipCache) {
						MyApplication.getInstance().saveObject(groupList,
								cacheKey);
					}
				}
			} else {
				// A result other than 1 still uses what 0, but obj is the server's message String
				// instead of a GroupsList, so receivers must check the type of obj.
				message.obj = aPrarmsMap.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message nullmessage = new android.os.Message();
			nullmessage.what = 1;
			handler.sendMessage(nullmessage);
		}

	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap aBitmap, Object... aParams) {

	}

	/**
	 * Image errors send nothing to the handler.
	 */
	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {

	}

}
