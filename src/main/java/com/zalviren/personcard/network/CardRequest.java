/*
 * Posts a favor request for a card and reports the JSON reply to the caller's Handler. The reply
 * comes back through the DefaultJSONListener built in the constructor. what=0 carries arg1=1 on
 * success, or arg1=0 and the server message in obj; what=1 means the reply had no result field;
 * what=2 means it could not be parsed.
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
import com.zalviren.personcard.request.FavorCardRequest;

import java.util.Map;

public final class CardRequest  implements IImageParseOverListener,IJSONParseOverListener{

    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    
    private Context context;
    private Handler handler;
    private FavorCardRequest requester;
	
    public CardRequest(Context mContext,Handler handler){
    	jsonListener=new DefaultJSONListener(this);
    	imageListener =new DefaultImageListener(this);
    	requester=new FavorCardRequest(jsonListener);
        context=mContext;
        this.handler=handler;
    }
    
    /**
     * Both keys go to FavorCardRequest unchanged; the call returns once the request is posted, and
     * the outcome arrives later through onParseOver or parserJSONError.
     */
    public void submit(String cardId,String beFavorCardKey ) {
    	requester.setArguments(cardId,beFavorCardKey);
        requester.httpPost();
    }

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		if(data!=null&&data.get("result")!=null)
		{
			Message message=new Message();
			int resultCode=data.get("result").getInt();
	        // Only a result of exactly 1 counts as success; any other value sends the server
	        // message in obj.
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
