/*
 * Looks up the supplier of a device through a GetOrderIdRequest and writes the answer into the
 * Devices object given to loadSupplier. That object stays in a field until onParseOver runs, so
 * each instance should serve one lookup at a time. Unlike the list loaders, what 0 covers both the
 * found and not-found outcomes and arg1 tells them apart. what 1 means the reply had no result
 * field, and what 2 means a parse error.
 */
package com.bralevex.sdk.logical.appointment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetOrderIdRequest;

import java.util.Map;

/**
 * 查询设备的供应商信息
 */
public final class SupplierLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    private GetOrderIdRequest request;
    private Devices item;
    private Context context;
	public SupplierLoader(Context _context,Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        request = new GetOrderIdRequest(jsonListener);
        this.context=_context;
        this.handler = handler;
    }
    public void loadSupplier(String orderId,Devices item) {
    	// The item is kept for the callback, which modifies this same object and sends it back.
    	this.item=item;
        
            // The order id is sent as the request's car id parameter.
            request.setCarId(orderId);
            request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        if (jsonData != null && jsonData.get("result") != null) {
            Message message = new Message();
            int result = jsonData.get("result").getInt();
            // On result 1 the message text is the supplier name; it is stored into the item, which
            // becomes obj with arg1 set to 1.
            if (result == 1) {
                message.arg1=1;
                item.setStrSupplier(jsonData.get("message").getString());
                message.obj =item;
            } else {
                // Any other result sends the message text as obj, with arg1 set to 0.
                message.arg1=0;
                message.obj = jsonData.get("message").getString();
            }
            message.what = 0;
            handler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 1;
            // A reply that lacks result may still carry a message, which then becomes obj.
            if (jsonData != null && jsonData.get("message") != null)
                message.obj = jsonData.get("message").getString();
            handler.sendMessage(message);
        }
        LogX.e(this,"onParseOver");
    }

    @Override
    public void onParseOver(Bitmap bmp, Object... params) {

    }

    @Override
    public void parserJSONError(int errorCode, String info) {
    	 // The error code and info are dropped; only what 2 is sent.
    	 Message message = new Message();
    	 message.what = 2;	
         handler.sendMessage(message);

    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {

    }
}
