/*
 * Posts a parent id through a UserActivityByParentIdRequest and reports the parsed JSON reply to a
 * Handler. It uses the same what codes as the other form requests: 0 with arg1 set to 1 or 0 from
 * the result field, 1 when that field is absent, and 2 on a parse error. It handles JSON replies
 * only, and the Context argument is not stored.
 */
package com.zalviren.activity.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;

import java.util.Map;

/**
 * 请求 *
 */
public final class ActivityIdRequest implements IJSONParseOverListener {
    private com.zalviren.activity.request2.UserActivityByParentIdRequest service;
    private DefaultJSONListener jsonListener;
    private Handler handler;

    public ActivityIdRequest(Context context, Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        service = new com.zalviren.activity.request2.UserActivityByParentIdRequest(jsonListener);
        this.handler = handler;
    }

    public void submit(String addId) {
        // The parent id is set before httpPost so that the post carries it.
        service.setParentId(addId);
        service.httpPost();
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
        LogX.e(this, "onParseOver");
    }

    @Override
    public void parserJSONError(int error, String message) {
        Message msg = new Message();
        // A parse failure sends only what 2 and drops the error code and message.
        msg.what = 2;
        handler.sendMessage(msg);
    }
}
