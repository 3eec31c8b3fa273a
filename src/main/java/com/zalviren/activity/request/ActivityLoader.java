/*
 * Fetches one activity either from a file cache or by posting GetActivityByIdRequest, and sends it
 * to the handler wrapped in an ActivitysList. load stores loadMode, activityId and cacheKey on the
 * instance, and onParseOver reads them back when the reply comes. A second load on the same loader
 * before the first reply therefore changes the key and mode that reply is saved under. Server
 * fields are mapped into an Activitys, saved to the cache, and then have their start and end times
 * rewritten into display text by formatDates. Messages use what 0 for data, what 1 for a server
 * message and what 2 for a parse error.
 */
package com.zalviren.activity.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.zalviren.activity.request2.GetActivityByIdRequest;
import com.welvovik.util.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Loads a single activity by id, from the cache or from the server.
 */
public final class ActivityLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    /**
     * Used only to format today's date as yyyy-MM-dd, in the default time zone, for comparison
     * with the date part of each time string.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private GetActivityByIdRequest request = new GetActivityByIdRequest(
            jsonListener);

    private int loadMode;
    private String activityId;
    private String cacheKey;
    private Context context;

    public ActivityLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * loadMode 2 always posts a request. Any other mode reads the cache when FileUtil reports that
     * cacheKey can be read.
     */
    public void load(String activityId, String tag, String op, int loadMode,
                     boolean forceUpdate) {
        ActivitysList acvall = new ActivitysList();
        this.loadMode = loadMode;
        this.activityId = activityId;
        // The key joins the activity id and the user id; with id 42 and user u7 it is
        // getactivitybtid_42_u7.
        cacheKey = "getactivitybtid_" + activityId + "_"
                + MyApplication.getUseID();
        boolean load = (loadMode != 2 && FileUtil.getInstance(context)
                .isReadDataCache(cacheKey));
        if (!load) {
            request.setParams(activityId, MyApplication.getGUID());
            request.httpPost();
        } else {
            acvall = (ActivitysList) FileUtil.getInstance(context).readObject(
                    cacheKey);
            // A failed cache read still sends what 0, carrying an empty list.
            if (acvall == null) {
                acvall = new ActivitysList();
            }
            Message msg = new Message();
            msg.what = 0;
            // The cache path always sets arg1 to 1, while the server path sets arg1 to loadMode.
            msg.arg1 = 1;
            // format date
            formatDates(acvall);
            msg.obj = acvall;
            if (null != handler) {
                handler.sendMessage(msg);
            }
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
        Message msg = new Message();
        // arg1 and obj are left unset, so the handler sees only what 2.
        msg.what = 2;
        if (null != handler) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> objMap) {
        // A reply without result, or a success reply without data, sends no message, so the
        // handler gets no callback for it.
        if (null == objMap || null == objMap.get("result")) {
            return;
        }

        int result = objMap.get("result").getInt();
        Message msg = new Message();
        // arg1 echoes the mode given to load, so the handler can tell a forced reload (2) from
        // other loads.
        msg.arg1 = loadMode;
        if(result == 1){
            if (null == objMap.get("data") || objMap.get("data").getJsonObjectMap() == null) {
                return;
            }
            Map<String, DefaultJSONParser.JSONDataHolder> map = objMap.get("data").getJsonObjectMap();
            Activitys activity = new Activitys();
            // Each key is read without a null check, so a reply missing any of these fields throws
            // inside this callback. The fields go into the same setters as in ActivityListLoader,
            // which is how the screens read them.
            activity.setCapacity(map.get("PAGE_ID").getInt());
            activity.setStartTime(map.get("USER_ID").getString());
            activity.setCreator(map.get("TITLE").getString());
            activity.setAddress(map.get("ADDRESS").getString());
            activity.setPlace(map.get("ID").getString());
            activity.setOrganizer(map.get("APP_ID").getString());
            activity.setDescription(map.get("IMAGES").getString());
            // STARTTIME is stored in remark and ENDTIME in contact, and formatDates reads them
            // from there as the start and end times.
            activity.setPoster(StringUtils.net_date_time2(map.get("CREATETIME").getString()));
            activity.setName(map.get("STATE").getString());
            activity.setRemark(StringUtils.net_date_time2(map.get("STARTTIME").getString()));
            activity.setContact(StringUtils.net_date_time2(map.get("ENDTIME").getString()));
            activity.setLocation(map.get("LATLON").getString());
            activity.setSummary(map.get("CN_NAME").getString());
            activity.setClosed(map.get("ISJOIN").getBool());
            activity.setEndTime(map.get("CONTENT").getString());
            // The integer counts are stored as strings by appending an empty string.
            activity.setCategory(map.get("PLANNUM").getInt() + "");
            activity.setKeywords(map.get("JOINNUM").getInt() + "");
            activity.setContent(map.get("USERSTATE").getString());
            activity.setJoinCount(map.get("Star").getInt());
            activity.setLikeCount(map.get("IsStar").getInt());

            ActivitysList acvall = new ActivitysList();
            acvall.getActivities().add(activity);
            if (null != acvall) {
                // With loadMode 2, FileUtil clears the cached files for this key in the app's
                // files directory before the new copy is saved.
                if (loadMode == 2) {
                    FileUtil.getInstance(context).clearTypeCacheFolder(
                            context.getFilesDir(), System.currentTimeMillis(),
                            cacheKey);
                }
                activity.setCacheKey(cacheKey);
                FileUtil.getInstance(context).saveObject(acvall, cacheKey);
            }


            // Formatting runs after saveObject has been called with this list, so the display
            // strings are set after the save step.
            formatDates(acvall);
            msg.obj = acvall;
            msg.what = 0;
        }else{
            // Any result other than 1 sends what 1 with the server's message as obj.
            msg.obj = objMap.get("message").getString();
            msg.what = 1;
        }

        if (null != handler) {
            handler.sendMessage(msg);
        }
    }

    /**
     * For each activity it rewrites the start time (remark) and end time (contact) from a "date
     * time" string into display text. A date equal to today becomes the 今日 prefix followed
     * directly by the time. Any other date becomes year, month and day with the 年, 月 and 日
     * markers, a space, and the time. One leading zero is dropped from the month and day, so 03
     * becomes 3 and 10 stays 10.
     */
    public void formatDates(ActivitysList act) {
        for (Activitys at : act.getActivities()) {
            // Keeps the unformatted end time, since setContact below overwrites it.
            at.setWebUrl(at.getContact());
            String startTime = at.getRemark();
            String endTime = at.getContact();
            try {
                if (!StringUtils.isEmpty(startTime)) {
                    // The string must contain a space and a date with two hyphens. Otherwise an
                    // index past the array end throws, and the catch leaves that field unchanged.
                    String[] split = startTime.split(" ");
                    String date = split[0];
                    String time = split[1];

                    String[] dates = date.split("-");
                    String year = dates[0];
                    String month = dates[1];
                    // Only a two-character month beginning with 0 is shortened, so 03 becomes 3
                    // while 10 and 12 are kept.
                    if (month.length() == 2 && month.startsWith("0")) {
                        month = month.substring(1);
                    }
                    String day = dates[2];
                    if (day.length() == 2 && day.startsWith("0")) {
                        day = day.substring(1);
                    }

                    // The full date part is compared with today's yyyy-MM-dd, so the server date
                    // must use the same zero-padded form to match.
                    if (date.equals(dateFormat.format(new Date()))) {// 今天
                        startTime = "今日" + time;
                    } else {
                        startTime = year + "年" + month + "月" + day + "日 "
                                + time;
                    }
                    at.setRemark(startTime);
                }

                // The end time shares the try block with the start time, so a malformed start time
                // leaves the end time unformatted for that activity.
                if (!StringUtils.isEmpty(endTime)) {
                    String[] split2 = endTime.split(" ");
                    String date2 = split2[0];
                    String time2 = split2[1];

                    String[] dates2 = date2.split("-");
                    String year2 = dates2[0];
                    String month2 = dates2[1];
                    if (month2.length() == 2 && month2.startsWith("0")) {
                        month2 = month2.substring(1);
                    }
                    String day2 = dates2[2];
                    if (day2.length() == 2 && day2.startsWith("0")) {
                        day2 = day2.substring(1);
                    }

                    if (date2.equals(dateFormat.format(new Date()))) {// 今天
                        endTime = "今日" + time2;
                    } else {
                        endTime = year2 + "年" + month2 + "月" + day2 + "日 "
                                + time2;
                    }
                    at.setContact(endTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
