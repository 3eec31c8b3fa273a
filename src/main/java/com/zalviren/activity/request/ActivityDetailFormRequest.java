/*
 * Posts a ten-field form through an ActivityDetailFormService and reports the parsed JSON reply to
 * a Handler. The constructor wraps this object in a DefaultJSONListener and gives that listener to
 * the service, which is how replies reach onParseOver and parserJSONError. Callers switch on
 * msg.what. A value of 0 means the reply had a result field, with arg1 1 when result is 1 and
 * otherwise 0 with the server message in obj. A value of 1 means the reply had no result field,
 * with the message in obj, and 2 means a parse error.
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
public final class ActivityDetailFormRequest implements IImageParseOverListener,
        IJSONParseOverListener {
    private com.zalviren.activity.request2.ActivityDetailFormService service;
    private Context context;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;

    private Handler handler;

    public ActivityDetailFormRequest(Context context, Handler handler) {
        this.context = context;
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        service = new com.zalviren.activity.request2.ActivityDetailFormService(jsonListener);
        this.handler = handler;
    }

    public void submit(String a, String b, String c, String d, String e, String f, String g,
                       String h, String i, String j) {
        // setParams has to come before httpPost so that the post carries this call's ten values.
        service.setParams(a, b, c, d, e, f, g, h, i, j);
        service.httpPost();
    }

    /**
     * Image replies are not used by this request, so this callback and parserImageError do
     * nothing.
     */
    @Override
    public void onParseOver(Bitmap bitmap, java.lang.Object... params) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {
        if (dataMap != null && dataMap.get("result") != null) {

            Message msg = new Message();
            // Only a result of 1 counts as success; any other value, such as 0, takes the branch
            // that carries the server message.
            if (dataMap.get("result").getInt() == 1) {// 成功
                msg.arg1 = 1;
            } else {// result!=1
                msg.arg1 = 0;
                msg.obj = dataMap.get("message").getString();
            }
            msg.what = 0;

            // sendMessage queues the message for the Handler's thread, so the result is handled
            // after this callback has returned.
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

    @Override
    public void parserImageError(int error, String message, java.lang.Object... params) {

    }
}
