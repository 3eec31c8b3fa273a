/*
 * Loads a page of people for a group code and reports the outcome to the caller's Handler as a
 * Message. load either posts a request or, when the cache may be read, sends the cached list at
 * once; a reply to the request is handled in onParseOver, which turns each row into a Group, saves
 * the list under the key chosen in load and posts it. loadType, noCache, pageSizeKey, groupKey and
 * cacheKey are kept in fields between load and the reply, so a second load before a reply
 * overwrites them. what is 0 for a delivered result, 1 when the reply has no result field and 2
 * after a parse error.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetPersonsByWorkIdRequest;
import com.bralevex.sdk.ui.set.PersonList;

import java.util.List;
import java.util.Map;

/** 工单负责人加载器
 *
 */
public final class PersonListLoader implements IImageParseOverListener,IJSONParseOverListener{
	
	private Handler handler;		// 处理加载后的结果
	
	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	
	private GetPersonsByWorkIdRequest request;
	
	private int loadType;			// 触发加载的入口标识
	private boolean noCache = false;// 不使用缓存
	private String cacheKey = "";
	private String pageSizeKey ="";
	private String groupKey="";

	
	public PersonListLoader(Handler handler) {
		
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		// The request holds the JSON listener built around this loader, so its parsed reply comes
		// back to onParseOver or parserJSONError here.
		request = new GetPersonsByWorkIdRequest(jsonListener);
		this.handler = handler;
	}

	/** 开始加载
	 * @param pageSize
	 * @param pageNum
	 * @param groupcode
	 * @param loadType	触发方式
	 * @param noCache	不使用缓存
	 * @param strKey
	 */
	public void load(String pageSize, String pageNum,String groupcode,int loadType,boolean noCache,String strKey) {

		this.loadType = loadType;
		this.noCache = noCache;
		this.pageSizeKey = pageSize;
		this.groupKey = groupcode;
		// With user id "7", noCache false, group "A1", size "20" and page "1" the key is
		// "set_workplanpersons_7_false__A1_20_1", so different users, groups or pages never share an entry.
		cacheKey = "set_workplanpersons_"+MyApplication.getUseID()+"_" + noCache+"__"+groupKey+"_"+pageSizeKey+"_"+pageNum;
		
		// Load type 2 or noCache always goes to the network; otherwise the cache is used only when
		// isReadDataCache accepts the key. strKey is sent with the request but is not part of the
		// key.
		if (loadType == 2 || noCache || !MyApplication.getInstance().isReadDataCache(cacheKey)) {

			
			request.setPersonsPage(pageSize, pageNum, groupcode,strKey);
			request.httpPost();

		} else {
			
			PersonList wpcl = (PersonList) MyApplication.getInstance().readObject(cacheKey);
			// A failed read still produces a message, carrying an empty list.
			if (wpcl == null) {
				wpcl = new PersonList();
			}
			
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadType;
			// arg2 is 1 when the stored page size as a string equals the requested size, e.g. 20
			// against "20", and 2 otherwise.
			if(pageSizeKey.equals(String.valueOf(wpcl.getPageSize()))){
				msg.arg2=1;
			}else{
				msg.arg2=2;
			}
			msg.obj = wpcl;
			handler.sendMessage(msg);

		}
		
	}
	
	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		// A null map or one without a result field gives what 1 with no object and no load type.
		if(data==null || data.get("result")==null){
			
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);	
			
		}else{
		
			int result = data.get("result").getInt();
		
			Message msg = new Message();
			msg.arg1 = loadType;
		
			// Any result other than 1 sends the server's message string as obj, still with what 0,
			// so the handler has to check the type of obj.
			if(result == 1) {
				PersonList msglist = new PersonList();
			
				Map<String,JSONDataHolder> JSONobject = data.get("data").getJsonObjectMap();
				List<Map<String, JSONDataHolder>> rows = JSONobject.get("List").getList();
			
				int size = rows.size();
				if(size>0){
					for(int i=0 ;i < size; i++){
						Group wpi = new Group();
						// USER_ID is read as an int and stored as a decimal string, e.g. 42 gives
						// "42"; each entry gets the fixed value "WORKPLAN" as its user id.
						wpi.setGroupCode(rows.get(i).get("USER_ID").getInt()+"");
						wpi.setGroupName(rows.get(i).get("CN_NAME").getString());
						wpi.setUserID("WORKPLAN");
						msglist.getGrouplist().add(wpi);
					} 
				}
			
				// The page size comes from PageInfo's PageCount only when PageInfo is present;
				// otherwise the PersonList default stays.
				if(data.get("data").getJsonObjectMap().get("PageInfo")!=null){
				
					Map<String,JSONDataHolder> Pageinfo = data.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap();
					int PageSize= Pageinfo.get("PageCount").getInt();
					msglist.setPageSize(PageSize);
				}
			
			msg.what = 0;
			msg.obj = msglist;
			// Unlike the cached path, a mismatch here leaves arg2 at the Message default of 0
			// rather than 2.
			if(pageSizeKey.equals(String.valueOf(msglist.getPageSize()))){
				msg.arg2 = 1;
			}
			
			if (msglist != null) {
				
				if (loadType == 2) {
					// For load type 2 the clear runs before the save below; its prefix stops after
					// the group code, so it is shared by the keys of every page size and page
					// number for this user and group.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "set_workplanpersons_"+MyApplication.getUseID()+"_" + noCache+"__"+groupKey+"_" );
				}
				
				msglist.setCacheKey(cacheKey);
				
				// With noCache the list still gets its key but is not written, matching load,
				// which never reads the cache in that case.
				if (!noCache) {
					MyApplication.getInstance().saveObject(msglist, cacheKey);
				}
			}
			
			} else{
				msg.obj = data.get("message").getString();
				msg.what = 0;
			}
			
			handler.sendMessage(msg);
		
		}
	
	}

	@Override
	public void parserJSONError(int responseCode, String reasonPhrase) {

		// A parse error sends an empty message with what 2.
		handler.sendEmptyMessage(2);
		
	}

	@Override
	public void onParseOver(Bitmap arg0, Object... arg1) {
			
	}


	
	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {
		
	}

}
