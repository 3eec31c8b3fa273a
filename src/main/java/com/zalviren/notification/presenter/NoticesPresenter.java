/*
 * Loads one page of notices from either a file cache or the server and hands a NoticesList to the
 * Handler. loadNotices stores the page, mode, skip flag and read state in fields because the
 * network reply comes back later through onParseOver, which reads them to save the cache, clear
 * older pages and set message args. Both paths run annotateDates, which fills in each notice's
 * year, month, day and time and sets its flags for showing year and date headers. The handler gets
 * what=0 with a list, what=1 for a failed or unusable reply, and what=2 for a JSON parser error.
 */
package com.zalviren.notification.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.bean.NoticesList;
import com.welvovik.util.FileUtil;
import com.zalviren.notification.request.NoticesRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NoticesPresenter implements IImageParseOverListener,
        IJSONParseOverListener {
    private Context context = null;

    private Handler handler;

    private NoticesRequest request = null;

    private DefaultJSONListener jsonListener = null;

    private DefaultImageListener imageListener = null;

    /**
     * When true, loadNotices always goes to the network and onParseOver does not write the reply
     * to the cache.
     */
    private boolean skipSave = false;

    /**
     * Holds the key of the most recent loadNotices call; onParseOver saves the reply under
     * whatever key is current when the reply arrives.
     */
    private String cacheKey = "";

    /**
     * Compared as a string with the page count, so the last page is flagged only on an exact text
     * match such as "3" against 3.
     */
    private String pageIndex = "";

    /**
     * Part of the cache key; NoticesRequest sends 0 as READ and any other value as UNREAD.
     */
    private int readState = 0;

    public NoticesPresenter(Context context, Handler handler) {
        this.context = context;
        this.jsonListener = new DefaultJSONListener(this);
        this.imageListener = new DefaultImageListener(this);
        this.request = new NoticesRequest(this.jsonListener);
        this.handler = handler;
    }

    /**
     * Returned to the handler as arg1. Mode 2 forces a network request, and a successful reply
     * then triggers cache clearing for this user and read state.
     */
    private int mode;

    public void loadNotices(String pageIndex1,String pageSize,
                           int mode,boolean skipSave,int state) {
        this.pageIndex = pageIndex1;
        this.mode=mode;
        this.skipSave=skipSave;
        this.readState=state;
        // Only the exact string "1" resets the grouping; a value such as "01" keeps going on from
        // the last notice.
        if ("1".equals(pageIndex1)) {
            lastDay = "";
            lastMonth = "";
        }

        // For GUID g, state 0, page "2" and size "10" this gives "noticeslist_g0_2_10"; the state
        // follows the GUID with no separator.
        this.cacheKey = "noticeslist_"+MyApplication.getGUID()+state+"_"+pageIndex1+"_"+pageSize;
        // 刷新、不缓存或缓存不可用时从网络请求
        boolean isReadcache=mode==2||skipSave||!FileUtil.getInstance(context).isReadDataCache(this.cacheKey);
        if (isReadcache) {
            request.setQuery(pageIndex1, pageSize, state);
            request.httpPost();
        } else {
            // A null read becomes an empty list, so the handler still receives what=0 rather than
            // no message.
            NoticesList noticesList = (NoticesList) FileUtil
                    .getInstance(context).readObject(this.cacheKey);
            if (noticesList == null) {
                noticesList = new NoticesList();
            }
            annotateDates(noticesList);
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = this.mode;
            msg.obj = noticesList;
            // On the cache path arg2 is 1 when the requested page equals the stored page count,
            // and 2 otherwise.
            if(this.pageIndex.equals(noticesList.getPageCount()+"")){
                msg.arg2 = 1;
                Logger.e("noticeslist_","从缓存读取一次");
            }else{
                msg.arg2 = 2;
            }
            handler.sendMessage(msg);
        }
    }

    @Override
    public void parserImageError(int arg0, String arg1, Object... arg2) {

    }

    @Override
    public void parserJSONError(int arg0, String arg1) {
        if (handler != null) {
            // what=2 with no obj; the handler cannot tell which parse step failed.
            handler.sendEmptyMessage(2);
        }
    }
    /**
     * These fields live as long as the presenter. Date grouping continues from the last notice of
     * the previous load and restarts when page "1" is loaded. lastMonth holds a year.
     */
    private String lastDay="";
    private String lastMonth="";
    @Override
    public void onParseOver(
            Map<String, DefaultJSONParser.JSONDataHolder> jsonList) {
        try {
            if (jsonList != null && jsonList.get("result") != null) {
                int result = jsonList.get("result").getInt();
                Message msg = new Message();
                // A result of 1 means the data block holds a notice list; any other value is
                // treated as a server-side failure with a message.
                if (result == 1) {
                    Notice notice = null;
                    DefaultJSONParser.JSONDataHolder data = jsonList.get("data");
                    NoticesList noticeList = new NoticesList();
                    // Any required key that is missing throws here or in the loop. The catch below
                    // reports it to the handler as what=1.
                    Map<String, DefaultJSONParser.JSONDataHolder> dataMap = data.getJsonObjectMap();
                    List<Map<String, DefaultJSONParser.JSONDataHolder>> rows = dataMap.get("List")
                            .getList();
                    // 单个消息内容
                    Map<String, DefaultJSONParser.JSONDataHolder> map = null;
                    // An empty List still produces a NoticesList, which is then saved and sent as
                    // what=0.
                    int size = rows.size();
                    if (size > 0) {
                        for (int j = 0; j < size; j++) {
                            notice = new Notice();
                            map = rows.get(j);
                            // Each server key is copied into the Notice setter shown. The pairing
                            // follows the code rather than the names (for example
                            // CREATOR_DEVICE_ID goes to setPriority), so change both sides
                            // together.
                            notice.setSummary(map.get("CN_NAME").getString());
                            notice.setContent(map.get("CONTEXT").getString());
                            notice.setDisplayTime(StringUtils
                                    .net_date_time2(map.get("CREATE_TIME")
                                            .getString()));
                            notice.setPriority(map.get("CREATOR_DEVICE_ID")
                                    .getInt());
                            notice.setRemark(map.get("DEEP_NAME").getString());
                            notice.setSource(map.get("LEVEL_NAME").getString());
                            notice.setExtraInfo(map.get("STATE").getString());
                            notice.setTitle(map.get("TITLE").getString());
                            notice.setNoticeId(map.get("MOB_YEL_NOTICE_ID")
                                    .getInt());
                            notice.setLevel(map.get("PUBLISHER_DEVICE_ID").getInt());
                            notice.setSortOrder(map.get("SECURITY_DEEP_ID")
                                    .getInt());
                            notice.setCount(map.get("SUCURITY_LEVEL_ID")
                                    .getInt());
                            notice.setAuthor(map.get("SENDER").getString());
                            // ISSTAR is read as an int and stored as its decimal text.
                            notice.setDepartment(map.get("ISSTAR").getInt() + "");
                            notice.setUpdateTime(map.get("ENTITY_ID")
                                    .getString());
                            notice.setCreateTime(map.get("ENTITY_TYPE")
                                    .getString());
                            // PHOTO_NAMES and STAR may be absent; every other key read in this
                            // loop must be present.
                            String photoNames= map.get("PHOTO_NAMES")==null?"":map.get("PHOTO_NAMES")
                                    .getString();
                            int image_count=0;
                            String[] image_url=null;
                            // Names are split on semicolons, so "a.jpg;b.jpg" gives two URLs; an
                            // empty or missing value leaves the image URLs unset.
                            if (!StringUtils.isEmpty(photoNames)){
                                image_url = photoNames.split(
                                        ";");
                                image_count = image_url.length;
                            }
                            if (photoNames != null
                                    && !StringUtils.isEmpty(photoNames.trim())
                                    && image_count > 0) {
                                List<String> imageList = new ArrayList<String>();
                                // Arrays.asList returns a fixed-size list backed by the split
                                // array, and it replaces the ArrayList made on the line above.
                                imageList = Arrays.asList(image_url);
                                notice.setImageUrls(imageList);
                            }
                            // A missing STAR gives an empty string; otherwise the int is stored as
                            // text, for example 4 becomes "4".
                            notice.setRating(map.get("STAR")==null?"":map.get("STAR")
                                    .getInt()+"");
                            noticeList.getNotices().add(notice);
                        }
                    }
                    //读取总页数和总记录数
                    if(dataMap.get("PageInfo")!=null)
                    {
                        // Without PageInfo the page count and record count keep whatever
                        // NoticesList starts with.
                        noticeList.setPageCount(dataMap.get("PageInfo").getJsonObjectMap().get("PageCount").getInt());
                        noticeList.setRecordCount(dataMap.get("PageInfo").getJsonObjectMap().get("RecordCount").getInt());
                    }
                    // On the network path, a page that is not the last leaves arg2 at Message's
                    // default 0, while the cache path uses 2.
                    if(this.pageIndex.equals(noticeList.getPageCount()+"")){
                        msg.arg2 = 1;
                    }
                    if (noticeList != null) {
                        if(this.mode==2){
                            // On a refresh, the prefix passed here covers every page and size
                            // cached for this user and read state, together with the files
                            // directory and the current time.
                            FileUtil.getInstance(context).clearTypeCacheFolder(context.getFilesDir(),System.currentTimeMillis(),"noticeslist_"+MyApplication.getGUID()+this.readState+"_");
                        }
                        // The key is set before saving so that the stored object carries its own
                        // key.
                        noticeList.setCacheKey(cacheKey);
                        // 缓存
                        if (!skipSave)
                            FileUtil.getInstance(context).saveObject(noticeList,
                                    cacheKey);
                    }
                    msg.what = 0;
                    msg.arg1 = this.mode;
                    // Date grouping on the network path continues from lastDay and lastMonth, just
                    // as on the cache path.
                    annotateDates(noticeList);
                    msg.obj = noticeList;

                } else {
                    // A missing message key throws here and ends up in the catch as what=1 with no
                    // obj.
                    msg.obj = jsonList.get("message").getString();
                    msg.what = 1;
                }
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            } else {
                if (handler != null) {
                    // A null map or a missing result key is reported as what=1 with no obj.
                    handler.sendEmptyMessage(1);
                }
            }
        } catch (Exception e) {
            // Errors end here and are reported to the handler as what=1.
            e.printStackTrace();
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }

    }

    @Override
    public void onParseOver(Bitmap bitmap, Object... params) {

    }

    /**
     * Expects each date-time as a date and a time split by one space, with the date as
     * year-month-day split by dashes. A month such as "03" becomes "3", while the day keeps its
     * leading zero.
     */
    public void annotateDates(NoticesList msgs) {
        for (Notice msg : msgs.getNotices()) {
            String displayDate = msg.getDateTime();
            if (!StringUtils.isEmpty(displayDate)) {
                try {
                    String day, month, year;
                    String[] ds = displayDate.split(" ");

                    String[] ss = ds[0].split("-");
                    year = ss[0];
                    month = ss[1];
                    if (month.length() == 2 && month.startsWith("0")) {
                        month = month.substring(1);
                    }
                    day = ss[2];
                    msg.setMonth(month);
                    msg.setDay(day);

                    msg.setYear(year);
                    msg.setTime(ds[1]);
                    // The year header shows on the first notice after a reset and whenever the
                    // year changes from the previous notice in order.
                    if(lastMonth.equals(year)){
                        msg.setShowYear(false);
                    }else{
                        msg.setShowYear(true);
                    }
                    lastMonth=year;

                    // The key leaves out the year, so two adjacent notices with the same month and
                    // day in different years share one date header.
                    String now = month + "月" + day + "日";
                    if(lastDay.equals(now)){
                        msg.setShowDate(false);
                    }else{
                        msg.setShowDate(true);
                    }
                    lastDay=now;
                } catch (Exception ex) {
                    // A value with no space, or with fewer than three dash parts, throws part way
                    // through. Fields set before the failure stay set, and lastDay and lastMonth
                    // keep the previous good notice's values.
                    ex.printStackTrace();
                }
            }
        }
    }
}
