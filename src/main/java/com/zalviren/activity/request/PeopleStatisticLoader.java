/*
 * Loads one page of people tied to an activity, either from a file cache or by posting
 * GetPersonByActivityIdRequest, and sends a StaticisPeoplesList to the handler. load stores
 * loadMode, refresh, op and activityId on the instance, and onParseOver uses them to build the
 * message, choose the cache key and decide whether to save. arg2 1 marks a page where op equals
 * the list's page count. what 0 carries data, what 1 means no result, and what 2 means a parse
 * error.
 */
package com.zalviren.activity.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.activity.bean.StaticisPeoples;
import com.zalviren.activity.bean.StaticisPeoplesList;
import com.zalviren.activity.request2.GetPersonByActivityIdRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

/**
 * Loads the list of people of an activity, from the cache or from the server.
 */
public final class PeopleStatisticLoader implements IImageParseOverListener,
        IJSONParseOverListener {

    private boolean refresh = false;
    private Handler handler;
    private int loadMode;
    private String cacheKey = "";
    private String op = "";
    private String activityId = "";

    private Context context;
    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private GetPersonByActivityIdRequest request = new GetPersonByActivityIdRequest(jsonListener);

    public PeopleStatisticLoader(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    public void load(String op, String pageIndex, int loadMode, boolean refresh, String activityId) {
        this.loadMode = loadMode;
        this.refresh = refresh;
        this.op = op;
        this.activityId = activityId;

        // There is no separator between the activity id and the refresh flag: GUID g1, activity 9,
        // refresh false and op 2 give statistic_people_g1_9false_2.
        cacheKey = "statistic_people_" + MyApplication.getGUID() + "_"
                + activityId + this.refresh + "_" + this.op;
        // The cache is read only when loadMode is not 2 and refresh is false; otherwise the
        // request is posted.
        boolean load = (loadMode != 2 && !refresh && FileUtil.getInstance(
                context).isReadDataCache(cacheKey));

        if (!load) {
            // op is passed as the first request parameter and pageIndex as the second.
            request.setParams(op,pageIndex, activityId);
            request.httpPost();
        } else {
            StaticisPeoplesList peopleList = (StaticisPeoplesList) FileUtil
                    .getInstance(context).readObject(cacheKey);
            if (peopleList == null) {
                peopleList = new StaticisPeoplesList();
            }
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = this.loadMode;
            // op is compared with the page count as a string: op 3 with 3 pages gives arg2 1, and
            // any other pair gives arg2 2.
            if (this.op.equals(String.valueOf(peopleList.getPageCount()))) {
                msg.arg2 = 1;
            } else {
                msg.arg2 = 2;
            }
            msg.obj = peopleList;
            handler.sendMessage(msg);
        }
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
        // what 1 is sent with no obj and with arg1 unset.
        if (null == objMap || null == objMap.get("result")) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
            return;
        }
        int result = objMap.get("result").getInt();
        Message msg = new Message();

        msg.arg1 = loadMode;
        // Only result 1 leads to a message; any other result sends nothing to the handler.
        if (result == 1) {
            StaticisPeoplesList peopleList = new StaticisPeoplesList();

            // data and List are read without null checks, so a reply lacking either throws here. A
            // List entry that is present but holds no list is handled below.
            List<Map<String, DefaultJSONParser.JSONDataHolder>> activityList = objMap.get("data").getJsonObjectMap().get("List").getList();

            if (activityList != null) {
                int activitySize = activityList.size();
                if (activitySize > 0) {
                    for (int i = 0; i < activitySize; i++) {
                        StaticisPeoples activity = new StaticisPeoples();
                        activity.setUserName(activityList.get(i).get("PHOTO_NAME").getString());
                        activity.setDepartment(activityList.get(i).get("USER_ID").getString());
                        activity.setPhone(activityList.get(i).get("CN_NAME").getString());
                        activity.setPosition(activityList.get(i).get("STATE").getString());
                        peopleList.getPeople().add(activity);
                    }
                }
                // Without PageInfo, the page count stays at whatever a new StaticisPeoplesList
                // starts with.
                if (objMap.get("data").getJsonObjectMap().get("PageInfo") != null) {
                    peopleList.setPageCount(objMap.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap().get("PageCount").getInt());
                }

                msg.what = 0;

                msg.obj = peopleList;
                // When op does not match, arg2 stays 0 on this path, unlike the 2 set on the cache
                // path.
                if (this.op.equals(String.valueOf(peopleList.getPageCount()))) {
                    msg.arg2 = 1;
                }

                if (null != peopleList) {
                    if (loadMode == 2) {
                        // The prefix ends before op, so every page of this activity is cleared.
                        FileUtil.getInstance(context).clearTypeCacheFolder(
                                context.getFilesDir(), System.currentTimeMillis(),
                                "statistic_people_" + MyApplication.getGUID()
                                        + "_" + this.activityId + this.refresh + "_");
                    }
                    peopleList.setCacheKey(cacheKey);
                    // Refresh results are never saved, which matches load never reading the cache
                    // when refresh is true.
                    if (!this.refresh) {
                        FileUtil.getInstance(context).saveObject(peopleList, cacheKey);
                    }

                }
            } else {
                // When no list is present, obj carries the server's message string with what 0, so
                // the handler has to check the type of obj.
                msg.obj = objMap.get("message").getString();
                msg.what = 0;
            }

            handler.sendMessage(msg);
        }
    }
}
