/*
 * Loads a page of feedback entries for one work plan and reports the outcome to the caller's
 * Handler. load sends a cached list at once when the cache may be read, otherwise it posts the
 * request; the reply reaches onParseOver, which turns each row into a ChatMsg, saves the list
 * under the key built in load and sends it on. loadType, noCache, pageSizeKey, workPlanId and
 * cacheKey are kept in fields between load and the reply, so a second load before the reply
 * replaces them. what 0 carries a list or a failure message string, 1 marks a reply with no result
 * field and 2 a parse error.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanContentList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetWorkCommentByIdRequest;

import java.util.List;
import java.util.Map;

/** 工单反馈内容加载器
 *
 */
public final class WorkPlanContentLoader implements IImageParseOverListener,IJSONParseOverListener{
	
	private Handler handler;		// 处理加载后的结果

	private int loadType;			// 触发加载的入口标识
	private boolean noCache = false;// 不使用缓存
	private String cacheKey = "";
	private String pageSizeKey ="";
	private String workPlanId ="";

	// 启动JSON/Image加载管理
	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private GetWorkCommentByIdRequest request;
	
	public WorkPlanContentLoader(Handler handler) {
		
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		// The request holds the JSON listener built around this loader, so parsed replies are
		// delivered back to this class.
		request = new GetWorkCommentByIdRequest(jsonListener);
		
		this.handler = handler;
	}

	/**开始加载
	 * @param pageSize	加载的页面大小
	 * @param pageNum	加载页数
	 * @param workPlanId		工单主键
	 * @param loadType	触发方式
	 * @param noCache	不使用缓存
	 * @param strSearchCode
	 */
	public void load(String pageSize, String pageNum,String workPlanId,int loadType,boolean noCache,String strSearchCode) {
		
		this.loadType = loadType;
		this.noCache = noCache;
		this.pageSizeKey = pageSize;
		this.workPlanId = workPlanId;
		// With user "7", noCache false, plan "15" and size "20" the key is
		// "set_workplancontentlist_7_false_15_20"; pageNum and strSearchCode are sent with the
		// request but left out of the key.
		cacheKey = "set_workplancontentlist_"+MyApplication.getUseID()+"_" + noCache +"_"+workPlanId+"_"+pageSizeKey;
		
		// Load type 2 or noCache always posts; otherwise the cache is used only when
		// isReadDataCache accepts the key.
		if (loadType == 2 || noCache || !MyApplication.getInstance().isReadDataCache(cacheKey)) {

			
			request.setCommentPage(pageSize, pageNum, workPlanId,strSearchCode);
			request.httpPost();

		} else {
			
			WorkPlanContentList wpcl = (WorkPlanContentList) MyApplication.getInstance().readObject(cacheKey);
			// A failed read still produces a message, with an empty list.
			if (wpcl == null) {
				wpcl = new WorkPlanContentList();
			}
			
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadType;
			// arg2 is 1 when the stored page size as a string equals the requested size, e.g. 20
			// and "20", otherwise 2.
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

		// A null map or a missing result field sends what 1 with no object and no load type.
		if(data==null || data.get("result")==null){
			
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);	
			
		}else{
		
			int result = data.get("result").getInt();
		
			Message msg = new Message();
			msg.arg1 = loadType;
		
			// Any other result sends the server's message string as obj with what 0, so the
			// handler must check whether obj is a list or a string.
			if(result == 1) {
				WorkPlanContentList msglist = new WorkPlanContentList();
			
				Map<String,JSONDataHolder> JSONobject = data.get("data").getJsonObjectMap();
				List<Map<String, JSONDataHolder>> rows = JSONobject.get("List").getList();
			
				int size = rows.size();
				if(size>0){
					for(int i=0 ;i < size; i++){
						ChatMsg wpi = new ChatMsg();
						// Appending "" to a string value turns a null into the text "null", so
						// these fields are never null.
						wpi.setCONTEXT(rows.get(i).get("CONTEXT").getString()+"");
						wpi.setCONTEXT_TYPE(rows.get(i).get("CONTEXT_TYPE").getString());
						// CREATE_TIME is passed through StringUtils.net_date_time before it is
						// stored.
						wpi.setCreateTime(StringUtils.net_date_time(rows.get(i).get("CREATE_TIME").getString()+""));
						wpi.setSENDER_USER_NAME(rows.get(i).get("CN_NAME").getString()+"");
						wpi.setSENDER_USER_FACE(rows.get(i).get("PHOTO_NAME").getString()+"");
						// LENGTH and ISSTAR are read as ints and stored as decimal strings, e.g. 0
						// gives "0".
						wpi.setVoiceTimes(rows.get(i).get("LENGTH").getInt()+"");
						wpi.setIsStar(rows.get(i).get("ISSTAR").getInt()+"");
						msglist.getChatmsglist().add(wpi);
					} 
				}
			
				// PageCount from PageInfo sets the page size only when PageInfo is present.
				if(data.get("data").getJsonObjectMap().get("PageInfo")!=null){
				
					Map<String,JSONDataHolder> Pageinfo = data.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap();
					int PageSize= Pageinfo.get("PageCount").getInt();
					msglist.setPageSize(PageSize);
				}
			
			msg.what = 0;
			msg.obj = msglist;
			// A mismatch leaves arg2 at the Message default of 0 rather than the 2 used on the
			// cached path.
			if(pageSizeKey.equals(String.valueOf(msglist.getPageSize()))){
				msg.arg2 = 1;
			}
			
			if (msglist != null) {
				
				if (loadType == 2) {
					// This prefix is the cache key minus the page size, so a refresh covers every
					// page size of this plan for the user before the new list is saved.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "set_workplancontentlist_"+MyApplication.getUseID()+"_" + noCache +"_"+workPlanId+"_");
				}
				
				msglist.setCacheKey(cacheKey);
				
				// With noCache the list still carries its key but is not saved, since load never
				// reads the cache in that case.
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
