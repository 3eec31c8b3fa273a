/*
 * Posts a DeletePersonFromGroupRequest for one group member id and reports the outcome to the
 * caller's Handler. The request is built with a listener that wraps this object, so the parsed
 * reply arrives at onParseOver. what 0 means the server answered: arg1 1 marks success, and arg1 0
 * marks failure, with the server's message text in obj. what 1 marks a reply without result, and
 * what 2 a parse error reported through parserJSONError.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.DeletePersonFromGroupRequest;

import java.util.Map;

public final class SimpleJsonRequest implements IImageParseOverListener, IJSONParseOverListener {
    private Context context;
    private Handler handler;
    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private DeletePersonFromGroupRequest jsonRequest = new DeletePersonFromGroupRequest(
            jsonListener);

    public SimpleJsonRequest(Context mcontext, Handler mhandler) {
        this.context = mcontext;
        this.handler = mhandler;
    }

    /**
     * appid, key and GroupUserId are set on the same request object before each post, so repeated
     * calls reuse and overwrite its parameters.
     */
    public void sendRequest(String appid,String key,String GroupUserId) {
        jsonRequest.setPersonParams(appid, key, GroupUserId);
        jsonRequest.httpPost();
    }

    @Override
    public void onParseOver(
            Map<String, DefaultJSONParser.JSONDataHolder> data) {
        if (data != null && data.get("result") != null) {
            Message message = new Message();
            int res = data.get("result").getInt();
            if(res == 1){
                // A success carries no obj, so the caller must rely on arg1 alone.
                message.arg1 = 1;
                
            }else{
                message.arg1 = 0;
                message.obj = data.get("message").getString();
                
            }
            message.what = 0;
            handler.sendMessage(message);
        }else {
            // 解析返回错误
            Message message = new Message();
            message.what = 1;
            message.obj = data.get("message").getString();
            handler.sendMessage(message);
        }
        // The log line runs after every parsed reply, whichever branch was taken.
        LogX.e(this, "onParseOver");
    }

    @Override
    public void onParseOver(Bitmap response, Object... params) {
    }

    @Override
    public void parserJSONError(int code, String msg) {
        // Unlike the success and failure paths, this message carries no arg1 or obj, only what 2.
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    public void parserImageError(int code, String msg, Object... params) {
    }
}
