/*
 * Loads a page of groups for a caller's Handler, either by posting a group request or by reading a
 * saved GroupsList under a key built from the user id, group kind, refresh flag and page size.
 * Server replies reach onParseOver, which maps each row to a Group and sends the list. For type 2
 * it first clears older entries, and it saves the list unless forceRefresh is set. loadGroups sets
 * the query fields and onParseOver reads them again when the reply arrives. Messages use what 0
 * for a result or a server message, 1 for a reply without result, and 2 for a parse error.
 */
package com.bralevex.sdk.logical.loader;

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
import com.bralevex.sdk.request.json.mobserv.GetWorkPlanGroupByParentIdRequest;

import java.util.List;
import java.util.Map;

public final class GroupsListLoader implements  IImageParseOverListener,
		IJSONParseOverListener {
	
	private Handler handler;
	private boolean forceRefresh = false;
	private String cacheKey = "";
	private String pageSize = "";
	/**
	 * Echoed as arg1 on every reply; type 2 always goes to the server and clears sibling cache
	 * entries on success.
	 */
	private int type;
	private String groupKind="";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private GetWorkPlanGroupByParentIdRequest request = new GetWorkPlanGroupByParentIdRequest(
			jsonListener);

	public GroupsListLoader(Handler handler) {
		this.handler = handler;
	}

	public void loadGroups(String strPageSize, String strPageIndex,
			String strGropCode, int type, boolean forceRefresh, String groupKind,String configFacePath, String appId) {
		this.type = type;
		this.forceRefresh = forceRefresh;
		this.pageSize = strPageSize;
		this.groupKind = groupKind;
		// No separator sits between groupKind and the flag: user "7", kind "A", forceRefresh false
		// and page size "20" give "work_plan_groupslist_7_Afalse_20".
		this.cacheKey = "work_plan_groupslist_"
				+ MyApplication.getUseID() +"_" +groupKind
				+ this.forceRefresh + "_" + this.pageSize ;
		// true means the data is requested from the server instead of the cache
		boolean bReadCache = type == 2 ? true
				: (forceRefresh ? true : (MyApplication.getInstance()
						.isReadDataCache(cacheKey)==false ? true : false));
		if (bReadCache) {
			// strGropCode, configFacePath and appId go to the request but not into cacheKey.
			request.setGroupPage(strPageSize, strPageIndex, strGropCode,groupKind,configFacePath,appId);
			request.httpPost();
		} else {
			GroupsList groupslist = (GroupsList) MyApplication.getInstance()
					.readObject(cacheKey);
			// A null read is replaced by an empty GroupsList, so obj is never null here.
			if(groupslist==null){
				groupslist = new GroupsList();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.type;
			// arg2 is 1 when the stored page size prints the same as the requested page size,
			// otherwise 2.
			if (this.pageSize
					.equals(String.valueOf(groupslist.getPageSize()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}
			msg.obj = groupslist;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		// Without a map or its "result" entry, only what 1 is sent.
		if (map != null && map.get("result") != null) {
			int nResult = map.get("result").getInt();
			Message msg = new Message();
			msg.arg1 = type;
			if (nResult == 1) {
				GroupsList groupslist = new GroupsList();
				List<Map<String, JSONDataHolder>> listGroup = ((JSONDataHolder) map.get("data")
						.getJsonObjectMap().get("List")).getList();

				int nGroupCount = listGroup.size();
				if (nGroupCount > 0) {
					for (int i = 0; i < nGroupCount; i++) {
						Group group = new Group();
						group.setGroupName(listGroup.get(i).get("GROUP_NAME").getString());
						group.setGroupCode(listGroup.get(i).get("GROUP_CODE").getString() );
						group.setFartherGroupCode(listGroup.get(i).get("PARENT_GROUP_CODE").getString());
						group.setFaceUrl(listGroup.get(i).get("PHOTO_NAME").getString());
						// A USER_ID of 0 is stored as an empty string; any other id is stored as
						// its decimal text, so 42 becomes "42".
						group.setUserID(listGroup.get(i).get("USER_ID").getInt() == 0 ? "" : listGroup.get(i).get("USER_ID").getInt()+"");
						group.setGroupSum( listGroup.get(i).get("NUM").getInt()+"");
						// An absent INTRO_NUM counts as no description; a count above 0, such as
						// 3, marks one.
						if(listGroup.get(i).get("INTRO_NUM")!=null){
						    group.setbHasGroupDesc( listGroup.get(i).get("INTRO_NUM").getInt()>0 );
						}else{
							group.setbHasGroupDesc(false);
						}
						group.setUserState( StringUtils.isEmpty(listGroup.get(i).get("STATE").getString() )? "" :listGroup.get(i).get("STATE").getString() );
						// ISAUTH_PER, SOURCE_PER, ISAUTH and NODE_TYPE become "" when absent; the
						// other keys are read without a check and must be present.
						group.setIsAuthPer( listGroup.get(i).get("ISAUTH_PER")==null ?"" :listGroup.get(i).get("ISAUTH_PER").getString() );
						group.setEntity_info_id_per(listGroup.get(i).get("ENTITY_INTRO_ID_PER").getInt()+"");
						group.setSourcePer( listGroup.get(i).get("SOURCE_PER")==null?"":listGroup.get(i).get("SOURCE_PER").getString());
						group.setIsAuth(listGroup.get(i).get("ISAUTH")==null?"":listGroup.get(i).get("ISAUTH").getString());
				        group.setEntity_info_id(listGroup.get(i).get("ENTITY_INTRO_ID").getInt()+"" );
				        group.setSource(listGroup.get(i).get("SOURCE").getString() );
				        group.setUsed_Hour(listGroup.get(i).get("USED_HOUR").getInt()+"" );
				        group.setWorking_state(listGroup.get(i).get("WORKING_STATE").getString()+"");
				        group.setNODE_TYPE( listGroup.get(i).get("NODE_TYPE")==null ? "" : listGroup.get(i).get("NODE_TYPE").getString()+"" );
						groupslist.getGroupslist().add(group);
					}
				}
				// PageCount becomes the page size used in the comparison below; a mismatch leaves
				// arg2 at 0.
				if(  map.get("data").getJsonObjectMap().get("PageInfo")!=null ){
					groupslist.setPageSize(((JSONDataHolder) ((JSONDataHolder) map.get("data").getJsonObjectMap() .get("PageInfo")).getJsonObjectMap().get("PageCount")).getInt());
				}
				msg.what = 0;
				msg.obj = groupslist;
				if (this.pageSize
						.equals(String.valueOf(groupslist.getPageSize()))) {
					msg.arg2 = 1;
				}
				
				if (groupslist != null) {
					// The prefix ends after the refresh flag and its underscore, so for the
					// example key above it is "work_plan_groupslist_7_Afalse_" and matches every
					// page size for that user, kind and flag.
					if (type == 2) {
						MyApplication.getInstance()
								.clearTypeCacheFolder(
										MyApplication.getInstance()
												.getFilesDir(),
										System.currentTimeMillis(),
										"work_plan_groupslist_"
												+ MyApplication.getUseID() +"_" + this.groupKind
												+ this.forceRefresh
												+ "_");
					}
					groupslist.setCacheKey(cacheKey);
					// Forced refreshes are sent to the handler but never saved.
					if (!this.forceRefresh) {
						MyApplication.getInstance().saveObject(groupslist,
								cacheKey);
					}
				}
			} else {
				// A non-1 result sends what 0 with the server message as a String obj, so the
				// handler tells failure apart by the type of obj.
				String msgStr = map.get("message").getString();
				msg.obj = msgStr;
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int nErrorCode, String strErrorMessage) {
		// Only what 2 reaches the handler; the code and text are dropped.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {
	}

	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {

	}

}
