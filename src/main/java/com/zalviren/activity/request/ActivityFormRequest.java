/*
 * Sends five values through a CancelActivityRequest and turns the parsed JSON reply into Handler
 * messages. This object is wrapped in the DefaultJSONListener given to the service, so the reply
 * comes back through onParseOver or parserJSONError. A what of 0 means a result field was present:
 * arg1 is 1 when it equals 1, and otherwise 0 with the server message in obj. A what of 1 means
 * there was no result field, with the message in obj, and 2 means parsing failed.
 */
package com.zalviren.activity.request;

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

import java.util.Map;

/**
 * 请求 *
 */
public final class ActivityFormRequest implements IImageParseOverListener, IJSONParseOverListener {
    private com.zalviren.activity.request2.CancelActivityRequest service;
    private Context context;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;

    private Handler handler;

    public ActivityFormRequest(Context context, Handler handler) {
        this.context = context;
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        service = new com.zalviren.activity.request2.CancelActivityRequest(jsonListener);
        this.handler = handler;
    }

    public void submit(String pageid, String id, String content, String key, String activityname) {
        // The five values are set on the single service this object holds, before httpPost sends
        // them.
        service.setParams(pageid, id, content, key, activityname);
        service.httpPost();
    }

    @Override
    public void onParseOver(Bitmap bitmap, java.lang.Object... params) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {
        if (dataMap != null && dataMap.get("result") != null) {

            Message msg = new Message();
            if (dataMap.get("result").getInt() == 1) {// 成功
                msg.arg1 = 1;
            } else {// result!=1
                msg.arg1 = 0;
                // When the result is not 1, the reason text goes in obj; on success obj stays
                // null.
                msg.obj = dataMap.get("message").getString();
            }
            msg.what = 0;

            handler.sendMessage(msg);
        } else {// 失败

            Message msg = new Message();

            msg.what = 1;
            msg.obj = dataMap.get("message").getString();

            handler.sendMessage(msg);
        }
        LogX.e(this, "onParseOver");
    }

    @Override
    public void parserJSONError(int error, String message) {
        Message msg = new Message();
        // The error code and message are not forwarded, so the handler learns only that parsing
        // failed.
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void parserImageError(int error, String message, java.lang.Object... params) {

    }
}
