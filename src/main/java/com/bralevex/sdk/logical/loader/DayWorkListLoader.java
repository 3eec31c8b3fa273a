/*
 * Loads day-grouped work plans for a caller's Handler, either by posting a plan-list request or by
 * reading a saved DayWorkList under a key built from the query. Server replies arrive in
 * onParseOver, which turns each day group into a WorkPlanList of WorkPlanItem rows, sends the
 * result and saves it unless forceRefresh is set. loadDayWorkList stores the query fields and
 * onParseOver reads them again, so a reply is labelled with whatever the latest load call set. The
 * handler gets what 0 for a result or a server message, what 1 for a reply without result, and
 * what 2 for a parse error.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.DayWorkList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetMyPlanListRequest;

import java.util.List;
import java.util.Map;

public class DayWorkListLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * Gets every outcome as a Message; it must not be null, since every path calls it without a
	 * check.
	 */
	private Handler handler;
	private boolean forceRefresh = false;
	private String cacheKey = "";
	private String pageSize = "";
	/**
	 * Echoed to the handler as arg1; type 2 always goes to the server and clears sibling cache
	 * entries on success.
	 */
	private int type;
	private String ownerId="",dateFilter="";

	/**
	 * Built around this loader, which implements the JSON parse callbacks below; the request is
	 * tied to this listener.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	/**
	 * One request object is reused for every load; each call sets its fields through setPlanPage
	 * before posting.
	 */
	private GetMyPlanListRequest request = new GetMyPlanListRequest(
			jsonListener);

	public DayWorkListLoader(Handler handler) {
		this.handler = handler;
	}

	public void loadDayWorkList(String strPageSize, String strPageIndex,
			String strdateFilter, int type, boolean forceRefresh,String configFacePath,String ownerId,String yelPlanId ) {
		
		// These values outlive the call because onParseOver reads type, forceRefresh, pageSize,
		// ownerId and dateFilter when the reply arrives.
		this.type = type;
		this.forceRefresh = forceRefresh;
		this.pageSize = strPageSize;
		this.ownerId=ownerId;
		this.dateFilter=strdateFilter;
		// Example: GUID "g1", forceRefresh false, owner "5", filter "d" and page size "20" give
		// "set_workplanlist_g1_false_5_d_20", which WorkPlanService reads; a plan "9" adds "_9".
		this.cacheKey = "set_workplanlist_"
				+ MyApplication.getGUID() + "_"
				+ this.forceRefresh + "_" + this.ownerId + "_"
				+ this.dateFilter + "_"
				+ this.pageSize + (StringUtils.isEmpty(yelPlanId) ? "" : "_" + yelPlanId);
		//是否读取缓存判断逻辑
		boolean bReadCache = type == 2 ? true  : (forceRefresh ? true :( MyApplication.getInstance().isReadDataCache(cacheKey)==false ? true:false ));
		if (bReadCache ) {
			// strPageIndex and configFacePath reach the request but not the cache key.
			request.setPlanPage(strPageSize, strPageIndex,strdateFilter,configFacePath,ownerId,yelPlanId );
			request.httpPost();
		} else {
			DayWorkList dworklist = (DayWorkList) MyApplication.getInstance()
					.readObject(cacheKey);
			// When readObject returns null an empty DayWorkList is sent instead, so obj is never
			// null on this path.
			if(dworklist==null){
				dworklist = new DayWorkList();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.type;
			// arg2 is 1 when the requested page size equals the stored one as text, else 2;
			// pageSize "20" and getPageSize() 20 compare as "20".equals("20"), giving 1.
			if (this.pageSize
					.equals(String.valueOf(dworklist.getPageSize()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}
			msg.obj = dworklist;
			handler.sendMessage(msg);
		}		 
	}
	

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		// A null map, or one without "result", skips parsing and sends what 1 with no payload.
		if (map != null && map.get("result") != null) {
			int nResult = map.get("result").getInt();
			Message msg = new Message();
			msg.arg1 = type;
			if (nResult == 1) {
				DayWorkList dworklist = new DayWorkList();
				// data.List must be present; each element is one day group whose "value" list
				// holds that day's plan rows.
				List<Map<String, JSONDataHolder>> listGroup = ((JSONDataHolder) map.get("data")
						.getJsonObjectMap().get("List")).getList();

				int nWorkCount = listGroup.size();
				if (nWorkCount > 0) {
					for (int i = 0; i < nWorkCount; i++) {
						List<Map<String, JSONDataHolder>> listGroup2=listGroup.get(i).get("value").getList();
						WorkPlanList worklist=new WorkPlanList();
						worklist.setWeekOfYear(listGroup.get(i).get("tag").getString());
						worklist.setWeek(listGroup.get(i).get("name").getString());
						worklist.setDate(listGroup.get(i).get("key").getString());
						// flag is optional and becomes an empty string when absent; tag, name, key
						// and value must be present, or Map.get returns null and the call on it
						// throws NullPointerException.
						worklist.setTotaldaytime(listGroup.get(i).get("flag")==null?"":listGroup.get(i).get("flag").getString());

						for(int j=0;j<listGroup2.size();j++)
						{
							WorkPlanItem dPlanitem=new WorkPlanItem();
							// Numbers become strings by concatenation: PREDICT_HOUR 3 gives "3"
							// and USED_HOUR 1.5 gives "1.5". Only ADDRESS and POSITION may be
							// missing and are then stored as null; every other key is read without
							// a check.
							dPlanitem.setStrPlanTime(StringUtils.net_date_time( listGroup2.get(j).get("PLAN_TIME").getString() ));
							dPlanitem.setStrPredictHour(listGroup2.get(j).get("PREDICT_HOUR").getInt()+"" );
							// USER_ID fills both this user id and the creator id set further down.
							dPlanitem.setStrUser_ID(listGroup2.get(j).get("USER_ID").getInt()+"");
							dPlanitem.setStrState(listGroup2.get(j).get("STATE").getString()+"");
							dPlanitem.setStrTitle(listGroup2.get(j).get("TITLE").getString() );
							dPlanitem.setStrWork_ID(listGroup2.get(j).get("MOB_YEL_WORKPLAN_ID").getInt()+"");
							dPlanitem.setStrAddress( listGroup2.get(j).get("ADDRESS")==null ? null :listGroup2.get(j).get("ADDRESS").getString() );
							dPlanitem.setStrPosition( listGroup2.get(j).get("POSITION")==null ? null :listGroup2.get(j).get("POSITION").getString() );
							dPlanitem.setStrWorkingID(listGroup2.get(j).get("WORKING_ID").getInt()+"" );
							dPlanitem.setStrUsed_Hour( listGroup2.get(j).get("USED_HOUR").getDouble()+"" );
							dPlanitem.setStrLast_Time( listGroup2.get(j).get("REMAIN_TIME").getInt()+"" );
							dPlanitem.setStar(listGroup2.get(j).get("STAR").getInt()+"");
							dPlanitem.setIsStar(listGroup2.get(j).get("ISSTAR").getInt()+"");
							dPlanitem.setPeriod(listGroup2.get(j).get("PERIOD").getString());
							dPlanitem.setBudget(listGroup2.get(j).get("BUDGET").getDouble()+"");
							dPlanitem.setWork_type( listGroup2.get(j).get("WORKPLAN_TYPE").getString() );
							dPlanitem.setUser_names(  listGroup2.get(j).get("USER_NAMES").getString() );
							dPlanitem.setCreate_user_Name( listGroup2.get(j).get("CREATE_USER_NAME").getString() );
							dPlanitem.setCreate_user_id(listGroup2.get(j).get("USER_ID").getInt()+"");
							dPlanitem.setCUST_ID(listGroup2.get(j).get("CUST_ID").getString() );
							dPlanitem.setCUST_NAME(listGroup2.get(j).get("CUST_NAME").getString() );
							worklist.getWorkslist().add(dPlanitem);
						}
						
						dworklist.getWorkslist().add(worklist);
					}
				}
				// PageCount from PageInfo becomes the list's page size, which the pageSize
				// comparison below checks; without PageInfo the setter is not called.
				if(  map.get("data").getJsonObjectMap().get("PageInfo")!=null ){
					dworklist.setPageSize(((JSONDataHolder) ((JSONDataHolder) map.get("data").getJsonObjectMap() .get("PageInfo")).getJsonObjectMap().get("PageCount")).getInt());
					Logger.e("pagesize", dworklist.getPageSize()+"");
				}
				msg.what = 0;
				msg.obj = dworklist;
				// Unlike the cache path, a mismatch leaves arg2 at the Message default of 0 rather
				// than 2.
				if (this.pageSize
						.equals(String.valueOf(dworklist.getPageSize()))) {
					msg.arg2 = 1;
				}
				if (dworklist != null) {
					// Type 2 clears entries whose names start with the key minus "_", the page size
					// and the plan. This covers all page sizes and plans for this owner and filter.
					if (type == 2) {
						MyApplication.getInstance()
								.clearTypeCacheFolder(
										MyApplication.getInstance()
												.getFilesDir(),
										System.currentTimeMillis(),
										 "set_workplanlist_"
												+ MyApplication.getGUID()
												+ "_"
												+ this.forceRefresh + "_" + this.ownerId + "_" + this.dateFilter
												);
					}
					// The key is stored on the object as well as used for saving, and the save
					// comes after any type 2 clear. With forceRefresh true nothing is saved, so
					// keys containing "_true_" are never written here.
					dworklist.setCacheKey(cacheKey);
					if (!this.forceRefresh) {
						MyApplication.getInstance().saveObject(dworklist,
								cacheKey);
					}
				}
			} else {
				// A non-1 result still sends what 0 with arg1 set to type, but obj is the server's
				// "message" String instead of a DayWorkList, so the handler must check the type of
				// obj; "message" must be present.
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
		// The error code and text are dropped; the handler only gets what 2.
		handler.sendEmptyMessage(2);
	}

	/**
	 * The image callbacks are required by IImageParseOverListener but do nothing here.
	 */
	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}

}
