/*
 * Fetches the comment count and star rating for one item and reports them to the caller's Handler.
 * post sets the item id and entity type and sends a GetCommentStarNumRequest, whose parsed reply
 * arrives in onParseOver. The public constants are the what codes sent to the handler.
 */
package com.bralevex.sdk.logical.notice;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.CommentCount;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.a.GetCommentStarNumRequest;

import java.util.Map;

public final class GetCommentStarNumProcessor implements IImageParseOverListener, IJSONParseOverListener {

	private DefaultJSONListener mJSONListener;
	private Handler mHandler;
	private GetCommentStarNumRequest request = null;
	
	/**
	 * GET_SUCCESS means a reply with a result arrived, not that the result was 1; arg1 tells those
	 * apart.
	 */
	public static final int GET_SUCCESS = 0;
	public static final int GET_FAIL = 1;
	public static final int GET_PARSE_ERROR = 2;
	
	
	public GetCommentStarNumProcessor(Handler _handler) {
		
		super();
		mJSONListener = new DefaultJSONListener(this);
		request = new GetCommentStarNumRequest(mJSONListener);
		mHandler = _handler;
		
	}
	public void post(String infoId,String entityType){
		request.setCommentStarNumParams(infoId,entityType);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
		if(map != null && map.get("result")!=null){
			Message message = new Message();
			// Result 1 gives arg1 1 and a CommentCount built from the TOTAL, STAR and ISSTAR
			// fields of data; any other result gives arg1 0 with the server message in obj.
			if(map.get("result").getInt()==1){
				message.arg1 = 1;
				CommentCount commentCount = new CommentCount();
				commentCount.setMsgCount(map.get("data").getJsonObjectMap().get("TOTAL").getInt());
				commentCount.setAverageGrade(map.get("data").getJsonObjectMap().get("STAR").getInt());
				commentCount.setIsGrade(map.get("data").getJsonObjectMap().get("ISSTAR").getInt());
				message.obj = commentCount;
				message.what = GET_SUCCESS;
			}else{
				message.arg1 = 0;
				message.obj = map.get("message").getString();
				message.what = GET_SUCCESS;
			}
			mHandler.sendMessage(message);
		}else{	
			Message message = new Message();
			// A reply without a result reports GET_FAIL with the server message.
			message.obj=map.get("message").getString();
			message.what = GET_FAIL;
			mHandler.sendMessage(message);
		}
		  // Logged after every reply that reaches onParseOver.
		  LogX.e(this,"onParseOver");
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

		
	}

	@Override
	public void parserJSONError(int code, String msg) {
		// is [parse error]
		Message message = new Message();
		message.what = GET_PARSE_ERROR;
	
		mHandler.sendMessage(message);
	}

	@Override
	public void parserImageError(int field, String note, Object... params) {
		
		
	}

}
