/*
 * Sends an activity id and an images string through an AddActivityImagesRequest and passes the
 * parsed JSON outcome to a Handler. The service is given a DefaultJSONListener built around this
 * object, so replies land in onParseOver or parserJSONError. With what 0, arg1 is 1 when result
 * equals 1, and otherwise 0 with the server message in obj. A what of 1 signals a reply without a
 * result field, with the message in obj, and 2 signals a parse failure.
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
public final class ActivityPostRequest implements IImageParseOverListener, IJSONParseOverListener {
    private com.zalviren.activity.request2.AddActivityImagesRequest service;
    private Context context;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;

    private Handler handler;

    public ActivityPostRequest(Context context, Handler handler) {
        this.context = context;
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        service = new com.zalviren.activity.request2.AddActivityImagesRequest(jsonListener);
        this.handler = handler;
    }

    public void submit(String activityId, String images) {
        // The images string is passed to the service as given, and both values are set before
        // httpPost.
        service.setParams(activityId, images);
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
                msg.obj = dataMap.get("message").getString();
            }
            // what is 0 for both outcomes; arg1 is what separates success from a refused request.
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
        msg.what = 2;
        handler.sendMessage(msg);
    }

    /**
     * Image errors are ignored; this request handles JSON replies only.
     */
    @Override
    public void parserImageError(int error, String message, java.lang.Object... params) {

    }
}
