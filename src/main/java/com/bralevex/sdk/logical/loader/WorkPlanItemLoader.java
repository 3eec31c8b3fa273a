/*
 * Fetches one work plan by id and posts it to the caller's Handler as a WorkPlanItem, with no
 * caching. load keeps the flag, working id and notice id in fields and posts the request;
 * onParseOver copies the reply's fields into the item and hands those stored values back, so a
 * second load before a reply overwrites them. what 0 covers both outcomes and arg1 tells them
 * apart: 1 with the item, 0 with the server message.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetWorkPlanByIdRequest;

import java.util.Map;

public class WorkPlanItemLoader implements IImageParseOverListener,IJSONParseOverListener {
	
	//外部变量
	private String workingId; //工单编号
	private String noticeId; //消息id
	
	//内部变量
	private int requestFlag;
	
	private Handler handler;
	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private GetWorkPlanByIdRequest request;
	
	public WorkPlanItemLoader(Handler handler){
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		request = new GetWorkPlanByIdRequest(jsonListener);
		this.handler = handler;
	}
	
	public void load(String workID ,String workingId,int flag,String noticeId){
		this.requestFlag = flag;
		this.workingId = workingId;
		this.noticeId = noticeId;
		
		// Only workID is sent to the server; workingId is copied into the item and noticeId into
		// the message's data.
		request.setWorkPlanId(workID);
		request.httpPost();
		
	}
	
	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		// A null map or a missing result gives what 1, with obj set to the message text only when
		// the reply has one.
		if(data==null || data.get("result")==null){
			Message msg = new Message();
				msg.what = 1;
				if (data != null && data.get("message") != null) {
					msg.obj = data.get("message").getString();
				}
				handler.sendMessage(msg);	
			
		}else{
			int result = data.get("result").getInt();
			Message msg = new Message();
			
			if(result == 1) {
				msg.arg1 = 1;
				WorkPlanItem wpi = new WorkPlanItem();
				
				Map<String,JSONDataHolder> JSONobject = data.get("data").getJsonObjectMap();
				
				
				// PLAN_TIME is formatted through StringUtils.net_date_time; each field read
				// without a null check must be in the reply, or calling its getter throws a
				// NullPointerException.
				wpi.setStrPlanTime(StringUtils.net_date_time(JSONobject.get("PLAN_TIME").getString()));
				
				wpi.setStrPredictHour(JSONobject.get("PREDICT_HOUR").getInt()+"");
				wpi.setStrUser_ID(JSONobject.get("USER_ID").getInt()+"");
				wpi.setStrState(JSONobject.get("STATE").getString()+"");
				wpi.setStrTitle(JSONobject.get("TITLE").getString());
				wpi.setStrWork_ID(JSONobject.get("MOB_YEL_WORKPLAN_ID").getInt()+"");
					
				// ADDRESS and POSITION are optional and become null when absent.
				wpi.setStrAddress(JSONobject.get("ADDRESS") == null ? null : JSONobject.get("ADDRESS").getString());
				wpi.setStrPosition(JSONobject.get("POSITION") == null ? null : JSONobject.get("POSITION").getString());
				wpi.setStrWorkingID(workingId);
								
				wpi.setStrUsed_Hour(JSONobject.get("USED_HOUR").getInt()+"");
				wpi.setStrLast_Time(JSONobject.get("REMAIN_TIME").getInt()+"");
				wpi.setCreate_user_Name(JSONobject.get("CREATE_USER_NAME").getString());
				// The creator id is read from the same USER_ID field as setStrUser_ID above.
				wpi.setCreate_user_id(JSONobject.get("USER_ID").getInt()+"");
				// BUDGET is read as a double and stored as its string form, e.g. 12.5 gives
				// "12.5".
				wpi.setBudget(JSONobject.get("BUDGET").getDouble()+"");
				wpi.setUser_names(JSONobject.get("USER_NAMES").getString());
				
				msg.arg2 = requestFlag;
				msg.obj = wpi;
				 
				// The notice id travels in the message's Bundle under "notice_id", while arg2
				// holds the request flag.
				Bundle bundle = new Bundle();
				bundle.putString("notice_id", noticeId);
				msg.setData(bundle);
			} else{
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
			}
				msg.what = 0;
			
			handler.sendMessage(msg);	
		}
		
		// The log call runs after either branch has sent its message.
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int responseCode, String reasonPhrase) {
		Message msg = new Message();
		// A parse error sends a message with what 2 and no object.
		msg.what = 2;
		handler.sendMessage(msg);
	}	

	@Override
	public void onParseOver(Bitmap arg0, Object... arg1) {
	}
	
	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {}
}
