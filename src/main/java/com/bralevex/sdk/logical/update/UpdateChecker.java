/*
 * Asks the server for app update data and reports the outcome to the Handler passed in. The
 * constructor wraps this object in a DefaultJSONListener, so each request made by checkUpdate
 * calls back into onParseOver or parserJSONError. A result flag of 1 becomes message what 0
 * carrying an ItemRecord; any other flag gives what 0 with no data, and a missing result or a
 * parse error gives what 2.
 */
package com.bralevex.sdk.logical.update;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ItemRecord;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.appupdate.AppUpdateRequest;

import java.util.Map;

public final class UpdateChecker implements IJSONParseOverListener {

    private DefaultJSONListener jsonListener;
    private Handler handler;

    private AppUpdateRequest request;


    public UpdateChecker(Handler handler){
        this.jsonListener = new DefaultJSONListener(this);
        this.handler = handler;
    }

    public void checkUpdate(){
        // A fresh request is built on each call, so the field only ever holds the latest one.
        request = new AppUpdateRequest(this.jsonListener);
        request.setbShowNetError(false);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
        if (map==null || map.get("result")==null){
            this.handler.sendEmptyMessage(2);
        } else {
            Message message = new Message();
            // arg1 is 0 when the result flag is 1 and the version data is attached, otherwise 1
            if (map.get("result").getInt()==1){
                message.arg1 = 0;
                ItemRecord itemInfo = new ItemRecord();
                // The data object must hold all four keys, since these chained lookups are not
                // null-checked; the record carries the download URL in detail, the update log in
                // path, the version name in label and the version code in code.
                itemInfo.setDetail(map.get("data").getJsonObjectMap().get("downloadUrl").getString());
                itemInfo.setPath(map.get("data").getJsonObjectMap().get("updateLog").getString());
                itemInfo.setLabel(map.get("data").getJsonObjectMap().get("versionName").getString());
                itemInfo.setCode(map.get("data").getJsonObjectMap().get("versionCode").getInt());
                message.obj = itemInfo;
            } else {
                message.arg1 = 1;
            }
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        handler.sendEmptyMessage(2);
    }

}
