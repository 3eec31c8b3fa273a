/*
 * Posts five values through CreateGroupByFeatureRequest and turns the JSON reply into Handler
 * messages. The bound DefaultJSONListener calls back into onParseOver or parserJSONError. what 0
 * means a reply with a result field, with arg1 1 for success; what 1 means no result field; what 2
 * means a parse error. Each parsed reply is also logged after the message is sent.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.CreateGroupByFeatureRequest;

import java.util.Map;

public final class ChatRecordRelay implements IImageParseOverListener,
        IJSONParseOverListener {

    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);

    private CreateGroupByFeatureRequest request = new CreateGroupByFeatureRequest(jsonListener);
    private Handler handler;

    public ChatRecordRelay(Handler handler) {
        this.handler = handler;
    }

    /**
     * The five values go to setGroupByFeatureParams in the same order, so reordering them changes
     * the meaning of what is posted.
     */
    public void submit(String first, String second, String third, String fourth, String fifth) {
        request.setGroupByFeatureParams(first, second, third, fourth, fifth);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
        if (data != null && data.get("result") != null) {
            Message msg = new Message();
            // Only result 1 counts as success; any other value gives arg1 0 and the server message
            // in obj.
            if (data.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
                msg.obj = data.get("message").getString();
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = data.get("message").getString();
            handler.sendMessage(msg);
        }
        LogX.e(this, "onParseOver");
    }

    @Override
    public void parserJSONError(int i, String s) {
        // The parse error's code and text are not forwarded.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onParseOver(Bitmap bm, Object... objects) {
    }

    @Override
    public void parserImageError(int i, String s, Object... objects) {
    }
}
