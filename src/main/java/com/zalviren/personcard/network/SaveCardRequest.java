/*
 * Submits a card's fields to the server through CardSaveRequest and reports the JSON reply to the
 * caller's Handler. The constructor points a DefaultJSONListener back at this object, so the reply
 * is handled in onParseOver or parserJSONError after submitCard posts. what=0 carries arg1=1 on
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
import com.zalviren.personcard.request.CardSaveRequest;

import java.util.Map;

public final class SaveCardRequest implements IImageParseOverListener,IJSONParseOverListener {
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    
    private Context context;
    private Handler handler;
    private CardSaveRequest requester;
	
    public SaveCardRequest(Context context,Handler handler){
    	jsonListener=new DefaultJSONListener(this);
    	imageListener =new DefaultImageListener(this);
    	requester=new CardSaveRequest(jsonListener);
        this.context=context;
        this.handler=handler;
    }
    
    /**
     * All sixteen parameters are Strings passed straight to setArguments in the same order, so the
     * compiler will not catch two swapped arguments at a call site.
     */
    public void submitCard(String accountName,String password,String userName,String userGUID,
    		String cnName,String enName,String email,String companyName,String department,String position,
    		String duty,String fax,String phone,String tel,String addressPoint,String userCardId ) {
    	requester.setArguments(accountName,password,userName,userGUID,cnName,enName,email,companyName,department,
    			position,duty,fax,phone,tel,addressPoint,userCardId);
        requester.httpPost();
    }

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		if(data!=null&&data.get("result")!=null)
		{
			Message message=new Message();
			int resultCode=data.get("result").getInt();
	        // Only a result of 1 is success; any other code makes the handler receive the server
	        // message as obj.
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
