/*
 * Sends a request that marks one notice's state for a user and turns the server's JSON reply into
 * Handler messages. The constructor passes NoticeStateRequest a JSON listener that points back at
 * this object, so markState posts the request and the reply arrives in onParseOver or
 * parserJSONError. The handler gets what=0 with the result in obj, and arg1 is 1 only when that
 * result equals 1. It gets what=1 with obj 0 when no result key came back, and what=2 on a parse
 * error. Image callbacks do nothing here.
 */
package com.zalviren.notification.presenter;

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
import com.zalviren.notification.request.NoticeStateRequest;

import java.util.Map;

/**
 * 通知状态请求回调
 */
public final class NoticeStatePresenter implements IImageParseOverListener, IJSONParseOverListener {
    private Context context = null;

    private Handler handler;

    private NoticeStateRequest request = null;

    private DefaultJSONListener jsonListener = null;
    private DefaultImageListener imageListener = null;

    public NoticeStatePresenter(Context context, Handler handler) {
        this.context = context;
        this.jsonListener = new DefaultJSONListener(this);
        this.imageListener = new DefaultImageListener(this);
        this.request = new NoticeStateRequest(this.jsonListener);
        this.handler = handler;
    }

    /**
     * The same request object is reused, so each call overwrites the ids from the previous call
     * before posting.
     */
    public void markState(String noticeId,String userId) {
        request.setParams(noticeId,userId);
        request.httpPost();
    }

    @Override
    public void parserImageError(int arg0, String arg1, Object... arg2) {

    }

    @Override
    public void parserJSONError(int arg0, String arg1) {
        // what=2 carries no obj or args, so the handler can only tell that the reply could not be
        // parsed.
        Message msg = new Message();
        msg.what = 2;
        if (this.handler != null) {
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonList) {
        if (jsonList != null && jsonList.get("result") != null) {
            Message msg = new Message();
            int result = jsonList.get("result").getInt();
            msg.what = 0;
            msg.obj = result;
            // Any result other than 1, such as 0 or -1, gives arg1 0; the raw value is still in
            // obj.
            if (result == 1) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            if (handler != null) {
                handler.sendMessage(msg);
            }
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = 0;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
        // This logs at error level after every parsed reply, whether it succeeded or not.
        LogX.e(this,"onParseOver");
    }

    @Override
    public void onParseOver(Bitmap image, Object... params) {

    }
}
