/*
 * Posts an activity id and a state through UserActivityRequest and reports the outcome to the
 * handler given to the constructor. The request holds a DefaultJSONListener wrapping this object,
 * and the JSON callbacks below turn the reply into Messages. A parse error sends what 2, a reply
 * without result sends what 1, and a reply with result sends what 0 with the outcome in arg1. The
 * image callbacks do nothing.
 */
package com.zalviren.activity.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.activity.request2.UserActivityRequest;

import java.util.Map;

/**
 * Submits a user's action on an activity.
 */
public final class ActivityActionSubmitter implements IImageParseOverListener, IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private UserActivityRequest request = new UserActivityRequest(jsonListener);

    public ActivityActionSubmitter(Handler handler) {
        this.handler = handler;
    }

    /**
     * Nothing is returned here; the outcome reaches the handler only through the JSON callbacks.
     */
    public void submit(String actId, String state) {

        request.setParams(actId, state);
        request.httpPost();

    }

    @Override
    public void parserImageError(int arg0, String arg1, Object... arg2) {
    }

    @Override
    public void onParseOver(Bitmap arg0, Object... arg1) {
    }

    @Override
    public void parserJSONError(int arg0, String arg1) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> objMap) {
        // A missing reply or result field gives what 1, and obj holds the server's message only
        // when one is present; otherwise obj stays null.
        if (null == objMap || null == objMap.get("result")) {
            Message msg = new Message();
            msg.what = 1;
            if (null != objMap && null != objMap.get("message")) {
                msg.obj = objMap.get("message").getString();
            }
            handler.sendMessage(msg);
            return;
        }
        Message msg = new Message();
        int result = objMap.get("result").getInt();
        // Result 1 gives arg1 0. Any other value, such as 0 or -1, gives arg1 1 with the server's
        // message as obj.
        if (result == 1) {
            msg.arg1 = 0;
        } else {
            msg.arg1 = 1;
            msg.obj = objMap.get("message").getString();
        }
        msg.what = 0;
        handler.sendMessage(msg);
    }
}
