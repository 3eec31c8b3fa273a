/*
 * Posts a card-delete request and reports the server's JSON reply to the caller's Handler as a
 * Message. The constructor points a DefaultJSONListener back at this object, so after submit
 * posts, the reply arrives in onParseOver or parserJSONError. The outcome codes are: what=0 when
 * the reply has a result field, with arg1=1 on success or arg1=0 and the server message in obj;
 * what=1 when no result field is present; what=2 when parsing failed.
 */
package com.zalviren.personcard.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.personcard.request.DeleteUserCardRequest;

import java.util.Map;

public final class CardActionRequest  implements IImageParseOverListener,IJSONParseOverListener{

    private String pageType ="";
    private String cardKey = "";
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    
    private Context context;
    private Handler handler;
    private DeleteUserCardRequest requester;
	
    public CardActionRequest(Context mContext,Handler handler){
    	jsonListener=new DefaultJSONListener(this);
    	imageListener =new DefaultImageListener(this);
    	// The requester reports through jsonListener, so the listener must already exist and point
    	// to this object when the requester is built.
    	requester=new DeleteUserCardRequest(jsonListener);
        context=mContext;
        this.handler=handler;
    }
    
    /**
     * Returns as soon as the request is posted; the outcome reaches the handler only later through
     * the parse callbacks.
     */
    public void submit(String CardOwner,String userCardId ) {
    	requester.setArguments(CardOwner,userCardId);
        requester.httpPost();
    }

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		if(data!=null&&data.get("result")!=null)
		{
			Message message=new Message();
			int resultCode=data.get("result").getInt();
	        // Only 1 counts as success; 0, negative values or any other code take the failure
	        // branch.
	        if(resultCode==1)
	        {
	        	message.arg1=1;
	        }
	        else
	        {
	        	message.arg1=0;
     	        String errorMessage=data.get("message").getString();
     	        message.obj = errorMessage;
	        }
	        message.what=0;
	        handler.sendMessage(message);
		}
		else
		{
			Message message=new Message();
			message.what=1;
			String errorMessage=data.get("message").getString();
			message.obj = errorMessage;
			handler.sendMessage(message);
		}
      LogX.e(this, "onParseOver");	
	}

	@Override
	public void parserJSONError(int errorCode, String errorMessage) {
		Message message=new Message();
		message.what=2;
		handler.sendMessage(message);		
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
		
	}

	@Override
	public void parserImageError(int errorCode, String errorMessage,Object... params) {
		
	}
	
}
