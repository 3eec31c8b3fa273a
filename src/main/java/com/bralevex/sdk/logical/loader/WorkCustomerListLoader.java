/*
 * Loads a page of customers, filtered by a search value and a person, and reports the outcome to
 * the caller's Handler. load sends a cached list at once when the cache may be read, otherwise it
 * posts the request; the reply is handled in onParseOver, which turns each row into a
 * WorkCustomer, saves the list under the key built in load and sends it on. loadType, noCache,
 * pageSizeKey and cacheKey are fields shared between load and the reply, so a later load
 * overwrites them. what 0 carries a list or a failure message string, 1 marks a reply with no
 * result field and 2 a parse error; arg1 echoes the load type.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.WorkCustomer;
import com.bralevex.sdk.common.WorkCustomerList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetCustomerListRequest;

import java.util.List;
import java.util.Map;

/** 类型为工单的客户列表加载器
 *
 */
public final class WorkCustomerListLoader implements IImageParseOverListener,IJSONParseOverListener{
	
	private Handler  handler;
	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private GetCustomerListRequest request;
	private int loadType;
	private boolean noCache = false;
	private String cacheKey = "";
	private String pageSizeKey ="";

	/**
	 * @param handler	用于加载结果的消息通知
	 */
	public WorkCustomerListLoader(Handler handler){
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		// The request holds the JSON listener built around this loader, so its parsed reply is
		// delivered to this class.
		request = new GetCustomerListRequest(jsonListener);
		this.handler = handler;
	}

	/**开始加载
	 * @param pageSize	加载的页面大小
	 * @param pageNum	加载页数
	 * @param loadType	触发方式
	 * @param noCache	不使用缓存
	 * @param strKey	获取所有或者根据搜索值
	 * @param strPerson 负责人
	 */
	public void load(String pageSize, String pageNum,int loadType,boolean noCache,String strKey, String strPerson) {
		
		this.loadType = loadType;
		this.noCache  = noCache;
		this.pageSizeKey = pageSize;
		
		// The key holds noCache, page size and search value. For example, noCache false, size "20"
		// and key "a" give "set_workplanobject__false_20_a".
		cacheKey = "set_workplanobject__" + this.noCache+"_"+pageSizeKey+"_"+strKey;
		
		// pageNum and strPerson are sent with the request but do not enter the key. Load type 2 or
		// noCache always posts; otherwise the cache is used only when isReadDataCache accepts the
		// key.
		if (loadType == 2 || noCache || !MyApplication.getInstance().isReadDataCache(cacheKey)) {

			request.setCustomerPage(pageSize, pageNum, strKey, strPerson);
			request.httpPost();

		} else {
			
			WorkCustomerList wpl = (WorkCustomerList) MyApplication.getInstance().readObject(cacheKey);
			// A failed read still yields a message, with an empty list.
			if (wpl == null) {
				wpl = new WorkCustomerList();
			}
			
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadType;
			// arg2 is 1 when the stored page size, as a string, equals the requested size and 2
			// otherwise.
			if(pageSizeKey.equals(String.valueOf(wpl.getPageSize()))){
				msg.arg2=1;
			}else{
				msg.arg2=2;
			}
			msg.obj = wpl;
			handler.sendMessage(msg);

		}
		
	}
	
	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {

		// A null map or a missing result field sends what 1 with no object.
		if(data==null || data.get("result")==null){
			
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);	
			
		}else{
		
			int result = data.get("result").getInt();
		
			Message msg = new Message();
			msg.arg1 = loadType;
		
			// Any other result sends the server's message string as obj with what 0, so the
			// handler must tell it from a list by type.
			if(result == 1) {
				WorkCustomerList msglist = new WorkCustomerList();
			
				Map<String,JSONDataHolder> JSONobject = data.get("data").getJsonObjectMap();
				List<Map<String, JSONDataHolder>> rows = JSONobject.get("List").getList();
			
				int size = rows.size();
				if(size>0){
					for(int i=0 ;i < size; i++){
						WorkCustomer wpi = new WorkCustomer();
						// CUST_ID is read as an int and stored as a decimal string, e.g. 305 gives
						// "305".
						wpi.setCUST_ID(rows.get(i).get("CUST_ID").getInt()+"");
						wpi.setCUST_NAME(rows.get(i).get("CUST_NAME").getString());
						
						msglist.getCustomerList().add(wpi);
					} 
				}
			
				// PageCount from PageInfo sets the page size only when PageInfo exists.
				if(data.get("data").getJsonObjectMap().get("PageInfo")!=null){
				
					Map<String,JSONDataHolder> Pageinfo = data.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap();
					int PageSize= Pageinfo.get("PageCount").getInt();
					msglist.setPageSize(PageSize);
				}
			
			msg.what = 0;
			msg.obj = msglist;
			// A mismatch leaves arg2 at the Message default of 0, not the 2 used on the cached
			// path.
			if(pageSizeKey.equals(String.valueOf(msglist.getPageSize()))){
				msg.arg2 = 1;
			}
			
			if (msglist != null) {
				
				if (loadType == 2) {
					// The prefix is the start of every cache key, so this covers entries for
					// every page size and search value before the new list is saved.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "set_workplanobject__" + noCache );
				}
				
				msglist.setCacheKey(cacheKey);
				
				// With noCache the list still carries its key but is not saved, since load never
				// reads it back in that case.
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
	public void onParseOver(Bitmap bm, Object... param) {
	}

	
	@Override
	public void parserImageError(int responseCode, String reasonPhrase,
			Object... param) {
	}


}
