/*
 * Sends an activity id and a user id through an ExitActivityRequest and reports the parsed JSON
 * reply to a Handler. The service holds a DefaultJSONListener that wraps this object, so the
 * outcome arrives at onParseOver or parserJSONError. A what of 0 marks a reply with a result
 * field, with arg1 1 for a result of 1 and 0 otherwise with the server message in obj. A what of 1
 * marks a reply lacking that field, with the message in obj, and 2 marks a parse error.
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
public class ActivityPairRequest implements IImageParseOverListener, IJSONParseOverListener {
    private com.zalviren.activity.request2.ExitActivityRequest service;
    private Context context;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;

    private Handler handler;

    public ActivityPairRequest(Context context, Handler handler) {
        this.context = context;
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        service = new com.zalviren.activity.request2.ExitActivityRequest(jsonListener);
        this.handler = handler;
    }

    public void submit(String activityId, String userId) {
        // Both ids are set before httpPost; calling submit again reuses the same service object.
        service.setParams(activityId, userId);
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
            msg.what = 0;

            handler.sendMessage(msg);
        } else {// 失败

            Message msg = new Message();

            msg.what = 1;
            msg.obj = dataMap.get("message").getString();

            handler.sendMessage(msg);
        }
        // Logged after either branch has queued its message.
        LogX.e(this, "onParseOver");
    }

    @Override
    public void parserJSONError(int error, String message) {
        Message msg = new Message();
        // Sends no payload; the parser's error code and message are dropped.
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void parserImageError(int error, String message, java.lang.Object... params) {

    }
}
