/*
 * Loads one page of activities for a user, either from a file cache or from the server. Each JSON
 * row becomes an Activitys bean, and the resulting ActivitysList is cached and handed to a
 * Handler. loadActivities stores the request (lastId, userId, loadType, cacheKey) in fields that
 * onParseOver reads later, so a reply is interpreted with the values of the most recent call. Both
 * paths run formatDates before sending what 0 with arg1 set to the load type; what 1 carries the
 * server message and what 2 signals a parse error. formatDates keeps lastDate across lists so that
 * repeated day headers can be hidden.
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
import com.welvovik.util.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class ActivityListLoader implements IImageParseOverListener, IJSONParseOverListener {
    private Context context;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    private com.zalviren.activity.request2.GetActivityListByParentIdRequest
            service;
    /**
     * Type of the latest load. A value of 2 skips the cache, resets lastDate and clears older
     * cached lists after a network reply; every type is echoed to the handler in arg1.
     */
    private int loadType;

    private Handler handler;
    /**
     * The addId of the latest load, compared with the list total to decide arg2.
     */
    private String lastId = "";
    /**
     * Key built in loadActivities; onParseOver saves the fetched list under it.
     */
    private String cacheKey = "";
    private String userId = "";

    public ActivityListLoader(Handler handler, Context context) {
        this.context = context;
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        service = new com.zalviren.activity.request2.
                GetActivityListByParentIdRequest(jsonListener);
        this.handler = handler;
    }

    public void loadActivities(String userId, String addId, String pid,
                               int type, boolean isEmpty) {
        lastId = addId;
        this.userId = userId;
        loadType = type;
        // A type 2 load restarts the day grouping, so the first dated item of the new list is
        // shown.
        if (type == 2) {
            lastDate = "";
        }
        // Example: userId "u1", addId "10" and pid "3" give "activityslist_u1_<GUID>10_3", with no
        // separator between the GUID and addId. The prefix before addId is the one cleared on a
        // type 2 reply.
        cacheKey = "activityslist" + "_" + userId + "_"
                + MyApplication.getGUID() + addId + "_" + pid;
        // type 2 or isEmpty forces a network request instead of the cache
        if (type == 2 || isEmpty
                || !FileUtil.getInstance(context).isReadDataCache(cacheKey)) {
            // Network path: the list arrives later through onParseOver, which relies on the fields
            // set above.
            service.setParams(userId, addId, pid);
            service.httpPost();
        } else {
            ActivitysList activitysList = (ActivitysList) FileUtil
                    .getInstance(context).readObject(cacheKey);

            // A cache entry that reads back as null still yields an empty list, so the handler
            // never gets a null obj here.
            if (activitysList == null) {
                activitysList = new ActivitysList();
            }
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = loadType;
            formatDates(activitysList);
            msg.obj = activitysList;
            // arg2 becomes 1 only when the total printed as text equals lastId; for example, addId
            // "5" with a total of 5 sets it, and otherwise arg2 keeps the Message default of 0.
            if (lastId.equals(String.valueOf(activitysList.getTotal()))) {
                msg.arg2 = 1;
            }
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Bitmap bitmap, java.lang.Object... params) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {
        // Success needs a data object holding a List entry; any other reply falls to the what 1
        // branch with the server message.
        if (dataMap != null
                && dataMap.get("data").getJsonObjectMap().get("List") != null) {
            Message msg = new Message();

            ActivitysList activitysList = new ActivitysList();

            List<Map<String, DefaultJSONParser.JSONDataHolder>> listMap = dataMap
                    .get("data").getJsonObjectMap().get("List").getList();

            int size = listMap.size();

            for (int i = 0; i < size; i++) {
                Activitys activitys = new Activitys();

                // JSON keys go into setters whose names do not match them (PAGE_ID into capacity,
                // USER_ID into startTime and so on). The rest of the code reads these setters, not
                // the keys: formatDates treats poster as CREATETIME, remark as STARTTIME and
                // contact as ENDTIME.
                activitys.setCapacity(listMap.get(i).get("PAGE_ID").getInt());
                activitys.setStartTime(listMap.get(i).get("USER_ID").getString());
                activitys.setCreator(listMap.get(i).get("TITLE").getString());
                activitys.setAddress(listMap.get(i).get("ADDRESS").getString());
                activitys.setPlace(listMap.get(i).get("ID").getString());
                activitys.setOrganizer(listMap.get(i).get("APP_ID").getString());
                activitys.setDescription(listMap.get(i).get("IMAGES")
                        .getString());
                // formatDates later splits these three values on a space and on dashes, so after
                // net_date_time2 they must read as year-month-day, a space, then a time.
                activitys.setPoster(StringUtils.net_date_time2(listMap.get(i)
                        .get("CREATETIME").getString()));
                activitys.setName(listMap.get(i).get("STATE").getString());
                activitys.setRemark(StringUtils.net_date_time2(listMap.get(i)
                        .get("STARTTIME").getString()));
                activitys.setContact(StringUtils.net_date_time2(listMap.get(i)
                        .get("ENDTIME").getString()));
                activitys.setLocation(listMap.get(i).get("LATLON").getString());
                activitys.setSummary(listMap.get(i).get("CN_NAME").getString());
                activitys.setClosed(listMap.get(i).get("ISJOIN").getBool());
                activitys.setEndTime(listMap.get(i).get("CONTENT").getString());
                // PLANNUM and JOINNUM are read as ints and stored as decimal strings.
                activitys.setCategory(listMap.get(i).get("PLANNUM").getInt() + "");
                activitys.setKeywords(listMap.get(i).get("JOINNUM").getInt() + "");
                activitys.setContent(listMap.get(i).get("USERSTATE").getString());
                activitys.setJoinCount(listMap.get(i).get("Star").getInt());
                activitys.setLikeCount(listMap.get(i).get("IsStar").getInt());
                activitys.setType(listMap.get(i).get("HasChild").getInt());

                activitysList.getActivities().add(activitys);
            }

            // 总数量
            if (dataMap.get("data").getJsonObjectMap().get("PageInfo") != null) {
                // If PageInfo is absent, setTotal is skipped; PageCount is the value lastId is
                // compared with.
                activitysList
                        .setTotal(dataMap
                                .get("data").getJsonObjectMap().get("PageInfo")
                                .getJsonObjectMap().get("PageCount").getInt());
            }


            if (activitysList != null) {
                // On a type 2 refresh, cached lists under this user's prefix are cleared first, so
                // the new list is saved after the clear.
                if (loadType == 2) {
                    FileUtil.getInstance(context).clearTypeCacheFolder(
                            context.getFilesDir(), System.currentTimeMillis(),
                            "activityslist" + "_" + userId + "_"
                                    + MyApplication.getGUID());
                }

                // The list records its own key and is saved under it, so a later non-forced load
                // with the same key reads it back.
                activitysList.setCacheKey(cacheKey);
                FileUtil.getInstance(context).saveObject(activitysList,
                        cacheKey);
            }

            msg.what = 0;
            msg.arg1 = loadType;
            // formatDates runs only after saveObject is called; the cache path also calls it after
            // reading, so each path formats a list once before sending it.
            formatDates(activitysList);
            msg.obj = activitysList;
            if (lastId.equals(String.valueOf(activitysList.getTotal()))) {
                msg.arg2 = 1;
            }
            handler.sendMessage(msg);
        } else {// 失败
            Message msg = new Message();
            msg.what = 1;
            msg.obj = dataMap.get("message").getString();
            handler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int errorType, String errorMsg) {
        // Sends what 2 with no payload, the same code the request classes use for parse errors.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorType, String errorMsg,
                                 java.lang.Object... params) {

    }

    /**
     * Kept across calls until a type 2 load clears it, so the first item of a later list is hidden
     * when it falls on the same day as the last item formatted before.
     */
    private String lastDate = "";

    /**
     * Rewrites each item in place from three raw timestamps. The poster gives the month label,
     * day, visibility and time, while remark and contact become display text and imageUrl gets
     * "start - end". An item whose strings lack a space or two dashes throws inside the try and
     * keeps whatever fields were set before the throw; later items are still processed.
     */
    public void formatDates(ActivitysList list) {
        List<Activitys> activityList = list.getActivities();
        for (Activitys activitys : activityList) {
            // webUrl keeps the raw end timestamp, because contact is overwritten with the
            // formatted end below.
            activitys.setWebUrl(activitys.getContact());
            String poster = activitys.getPoster();
            String start = activitys.getRemark();
            String end = activitys.getContact();

            try {
                String datetime = "";
                if (!StringUtils.isEmpty(poster)) {
                    String time = "";

                    String[] poster_date_array = poster.split(" ");
                    String poster_date = poster_date_array[0];
                    String[] poster_date_array1 = poster_date.split("-");

                    // Example: a poster of "yyyy-03-09 10:30" gives beginDate "3月" and endDate
                    // "09". endDate keeps its zero because it is set before d is trimmed.
                    String m = poster_date_array1[1];
                    if (m.length() == 2 && m.startsWith("0")) {
                        m = m.substring(1);
                    }

                    activitys.setBeginDate(m + "月");

                    String d = poster_date_array1[2];
                    activitys.setEndDate(d);

                    if (d.length() == 2 && d.startsWith("0")) {
                        d = d.substring(1);
                    }

                    // In that example check is "3月9日". An item is hidden when the previous item
                    // with a poster had the same month and day, whatever its year.
                    String check = m + "月" + d + "日";

                    if (lastDate.equals(check)) {
                        activitys.setVisible(false);
                    } else {
                        activitys.setVisible(true);
                    }

                    // lastDate updates for every item that has a poster, hidden or not.
                    lastDate = check;

                    // The deadline is the text after the first space, "10:30" in the example.
                    time = poster_date_array[1];
                    activitys.setDeadline(time);

                    // Today's date comes from dateFormat as zero-padded yyyy-MM-dd, so endDate
                    // becomes 今天 only when the raw date is padded the same way.
                    if (poster_date.equals(dateFormat.format(new Date()))) {
                        activitys.setEndDate("今天");
                    }

                }

                // Example: a start of "yyyy-03-09 10:30" on another day gives "yyyy年3月9日 10:30";
                // on today it gives "今天10:30", with no space.
                if (!StringUtils.isEmpty(start)) {
                    String start_time = "";

                    String[] start_array = start.split(" ");
                    String start_date = start_array[0];
                    String[] start_date_array1 = start_date.split("-");

                    String _y = start_date_array1[0];
                    String _m = start_date_array1[1];
                    if (_m.length() == 2 && _m.startsWith("0")) {
                        _m = _m.substring(1);
                    }
                    String _d = start_date_array1[2];
                    if (_d.length() == 2 && _d.startsWith("0")) {
                        _d = _d.substring(1);
                    }

                    start_time = start_array[1];

                    if (start_date.equals(dateFormat.format(new Date()))) {
                        datetime += "今天" + start_time;
                    } else {
                        datetime += _y + "年" + _m + "月" + _d + "日 " + start_time;
                    }

                    activitys.setRemark(datetime);
                }

                // The end adds " - " and the formatted end to datetime. If start is empty,
                // datetime begins with " - ".
                if (!StringUtils.isEmpty(end)) {
                    String end_time = "";

                    String[] end_array = end.split(" ");
                    String end_date = end_array[0];
                    String[] end_date_array1 = end_date.split("-");

                    String _y = end_date_array1[0];
                    String _m = end_date_array1[1];
                    if (_m.length() == 2 && _m.startsWith("0")) {
                        _m = _m.substring(1);
                    }
                    String _d = end_date_array1[2];
                    if (_d.length() == 2 && _d.startsWith("0")) {
                        _d = _d.substring(1);
                    }

                    end_time = end_array[1];

                    if (end_date.equals(dateFormat.format(new Date()))) {
                        end_time = "今天" + end_time;
                        datetime += " - " + end_time;
                    } else {
                        end_time = _y + "年" + _m + "月" + _d + "日 " + end_time;
                        datetime += " - " + end_time;
                    }

                    // contact now holds the formatted end, which is why the raw value was copied
                    // to webUrl first.
                    activitys.setContact(end_time);
                }

                // imageUrl gets the combined range, or "" when both start and end are empty.
                activitys.setImageUrl(datetime);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Gives today's date in the form compared against the raw dates in formatDates.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
}
