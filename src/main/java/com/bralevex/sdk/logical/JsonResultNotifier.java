/*
 * Sends one payload string as an upload request and turns the JSON reply into a Handler message.
 * sendRequest builds a fresh UploadContactRequest around the shared listener, which calls back
 * onParseOver or parserJSONError with the outcome. A reply with result 1 becomes what=0 with
 * arg1=0. A reported failure becomes what=0 with arg1=1 and the server text in obj, and every
 * other case becomes what=2.
 */
package com.bralevex.sdk.logical;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.uploadcontact.UploadContactRequest;

import java.util.Map;

public final class JsonResultNotifier implements IJSONParseOverListener {

    private Handler handler;

    /**
     * Holds the last value passed to sendRequest and starts as an empty string rather than null.
     */
    private String payload = "";

    /**
     * Built during field initialization with this object as its callback, so each request made by
     * sendRequest reports back here.
     */
    private DefaultJSONListener listener = new DefaultJSONListener(this);
    private UploadContactRequest request;

    public JsonResultNotifier(Handler handler) {
        this.handler = handler;
    }

    public void sendRequest(String name) {
        this.payload = name;
        // A new request is built on every call and stored in request, replacing any earlier one.
        this.request = new UploadContactRequest(listener);
        request.setUploadFile(payload);
        request.httpPost();
    }


    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {
        try {
            if (dataMap != null && dataMap.get("result") != null) {
                int result = dataMap.get("result").getInt();
                Message message = new Message();
                // Only result == 1 counts as success. A result of 2 with message "x" gives what=0,
                // arg1=1 and obj "x".
                if (result == 1) {
                    message.arg1 = 0;
                    message.what = 0;
                } else {
                    // If the message entry is missing this line throws, and the catch below turns
                    // that into what=2.
                    String errorMessage = dataMap.get("message").getString();
                    if (!StringUtils.isEmpty(errorMessage)) {
                        message.obj = errorMessage;
                        message.arg1 = 1;
                        message.what = 0;
                    } else {
                        message.what = 2;
                    }
                }
                if (handler != null) {
                    handler.sendMessage(message);
                }
            } else {
                // A missing result entry, or no map at all, gives what=2 with no payload.
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        } catch (Exception e) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errorMessage) {
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }

    }
}
