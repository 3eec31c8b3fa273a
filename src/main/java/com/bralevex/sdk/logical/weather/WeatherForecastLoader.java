/*
 * Fetches a multi-day weather forecast for the key passed to requestForecast, turns the parsed
 * JSON into WeatherInfo records, stores them and hands them to a Handler. The constructor builds
 * one listener pair and one request that every call reuses, and the JSON listener routes the
 * parsed map back into onParseOver. That callback saves the city text and then each day's record
 * through WeatherDbManager. Day dates start from the device's current date, not from the response,
 * and advance one day per entry. Handler messages use what 0 with the record list, 1 when no map
 * arrived and 2 on a JSON or image error.
 */
package com.bralevex.sdk.logical.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.WeatherInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherDbManager;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.weather.WeatherForecastRequest;
import com.bralevex.sdk.utils.DateConversionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeatherForecastLoader implements IImageParseOverListener, IJSONParseOverListener {

    /**
     * Built once in the constructor and reused by every requestForecast call, so all calls on one
     * loader share this request object.
     */
    private WeatherForecastRequest request;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    /**
     * May be null; each send below checks it, and records are still stored when it is null.
     */
    private Handler handler;

    private Context context;

    /**
     * The context is kept so that each response can open a WeatherDbManager.
     */
    public WeatherForecastLoader(Context context, Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        request = new WeatherForecastRequest(jsonListener);
        this.handler = handler;
        this.context = context;
    }

    /**
     * The key goes to loadForecast on the shared request before the GET is issued; results arrive
     * later through onParseOver or parserJSONError, not as a return value.
     */
    public void requestForecast(String pk) {
        request.loadForecast(pk);
        request.httpGet();
    }

    @Override
    public void onParseOver(Bitmap bitmap, Object... objects) {

    }

    /**
     * Expects keys f and c at the top level and f0 and f1 inside f; these lookups are chained
     * without null checks, so a response missing any of them throws here rather than sending a
     * message.
     */
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
        if (map != null) {
            WeatherDbManager weatherDb = new WeatherDbManager(context);
            List<WeatherInfo> mListWeatherInfo = new ArrayList<WeatherInfo>();
            // One timestamp to the minute, taken once, so every record from this response shares
            // the same post time.
            String tim = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            // f0 must be at least eight characters long, or the substring calls below throw.
            String t = map.get("f").getJsonObjectMap().get("f0").getString();
            // f0 starts with yyyyMMdd; turn it into yyyy-MM-dd
            String ti = t.substring(0, 4) + "-" + t.substring(4, 6) + "-"
                    + t.substring(6, 8);
            Map<String, DefaultJSONParser.JSONDataHolder> city = map.get("c").getJsonObjectMap();
            // When f1 is absent, nothing is saved and an empty list is still sent with what 0.
            List<Map<String, DefaultJSONParser.JSONDataHolder>> days = map.get("f").getJsonObjectMap().get("f1").getList();
            if (days != null) {
                // The city text c1 is saved once per response, before any day record.
                String cityInfo = city.get("c1").getString();
                weatherDb.saveCityInfo(cityInfo);
                Calendar c = Calendar.getInstance();
                DateConversionUtil dateConversionUtil = new DateConversionUtil(c);
                c.setTime(new Date());
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based and is handed to DateConversionUtil as it is.
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                String datetime = dateConversionUtil.getDate(year, month, day);
                String week = dateConversionUtil.getWeek(year, month, day);
                LogX.d("date",datetime);
                LogX.d("week",week);
                // Entries are taken in list order and index 0 gets today's date and weekday, so
                // the list is read as running from today forward.
                for (int i = 0; i < days.size(); i++) {
                    WeatherInfo weatherInfo = new WeatherInfo();
                    // the first entry is today, each following one advances by a day
                    if (i != 0) {
                        // The weekday is computed from the old date plus one before the date
                        // itself advances; swapping these two lines would put the weekday two days
                        // ahead of the date.
                        week = StringUtils.getSpecifiedWeekAfter(datetime, 1);
                        datetime =  StringUtils.getSpecifiedDayAfter(datetime, 1);
                    }
                    // The same sixteen city fields are copied into every day's record.
                    weatherInfo.setC1(city.get("c1").getString());
                    weatherInfo.setC2(city.get("c2").getString());
                    weatherInfo.setC3(city.get("c3").getString());
                    weatherInfo.setC4(city.get("c4").getString());
                    weatherInfo.setC5(city.get("c5").getString());
                    weatherInfo.setC6(city.get("c6").getString());
                    weatherInfo.setC7(city.get("c7").getString());
                    weatherInfo.setC8(city.get("c8").getString());
                    weatherInfo.setC9(city.get("c9").getString());
                    weatherInfo.setC10(city.get("c10").getString());
                    weatherInfo.setC11(city.get("c11").getString());
                    weatherInfo.setC12(city.get("c12").getString());
                    weatherInfo.setC13(city.get("c13").getString());
                    weatherInfo.setC14(city.get("c14").getString());
                    weatherInfo.setC15(city.get("c15").getString());
                    weatherInfo.setC16(city.get("c16").getString());
                    // Postdate comes from f0 in the response, while postdatetime is the device
                    // clock.
                    weatherInfo.setPostdate(ti);
                    weatherInfo.setPostdatetime(tim);
                    weatherInfo.setF0("");
                    // An empty or 99 fa falls back to fb; for example, fa 99 with fb 01 gives Fa
                    // 多云, Faa 01 and day image d01. The text, the raw code and the day image each
                    // repeat this check, so all three must stay in step, while Fb and Fbb always
                    // follow fb.
                    if ("".equals(days.get(i).get("fa").getString())
                            || "99".equals(days.get(i).get("fa").getString())) {
                        weatherInfo.setFa(toWeatherText(days.get(i).get("fb").getString()));
                    } else {
                        weatherInfo.setFa(toWeatherText(days.get(i).get("fa").getString()));
                    }
                    weatherInfo.setFb(toWeatherText(days.get(i).get("fb").getString()));
                    if ("".equals(days.get(i).get("fa").getString())
                            || "99".equals(days.get(i).get("fa").getString())) {
                        weatherInfo.setFaa(days.get(i).get("fb").getString());
                    } else {
                        weatherInfo.setFaa(days.get(i).get("fa").getString());
                    }
                    weatherInfo.setFbb(days.get(i).get("fb").getString());
                    // Same fallback for temperature: an empty fc takes fd, while Fd always keeps
                    // fd.
                    if (!StringUtils.isEmpty(days.get(i).get("fc").getString())) {
                        weatherInfo.setFc(days.get(i).get("fc").getString());
                    } else {
                        weatherInfo.setFc(days.get(i).get("fd").getString());
                    }
                    weatherInfo.setFd(days.get(i).get("fd").getString());
                    // Wind direction and power use the same pattern: an empty fe or fg takes ff or
                    // fh, and each value is turned into text by the lookup tables below.
                    if (!StringUtils.isEmpty(days.get(i).get("fe").getString())) {
                        weatherInfo.setFe(toWindDirectionText(days.get(i).get("fe").getString()));
                    } else {
                        weatherInfo.setFe(toWindDirectionText(days.get(i).get("ff").getString()));
                    }
                    weatherInfo.setFf(toWindDirectionText(days.get(i).get("ff").getString()));
                    if (!StringUtils.isEmpty(days.get(i).get("fg").getString())) {
                        weatherInfo.setFg(toWindPowerText(days.get(i).get("fg").getString()));
                    } else {
                        weatherInfo.setFg(toWindPowerText(days.get(i).get("fh").getString()));
                    }
                    weatherInfo.setFh(toWindPowerText(days.get(i).get("fh").getString()));
                    // fi is stored raw, without any lookup.
                    weatherInfo.setFi(days.get(i).get("fi").getString());
                    if ("99".equals(days.get(i).get("fa").getString())
                            || "".equals(days.get(i).get("fa").getString())) {
                        weatherInfo.setDay_img(toDayImageRes(days.get(i).get("fb").getString()));
                    } else {
                        weatherInfo.setDay_img(toDayImageRes(days.get(i).get("fa").getString()));
                    }
                    // The night image always comes from fb, with no fallback.
                    weatherInfo.setNight_img(toNightImageRes(days.get(i).get("fb").getString()));
                    weatherInfo.setDate(datetime);
                    weatherInfo.setWeek(week);
                    // With fd 12 and fc 20 the text is 12~20℃; an empty fc leaves just 12℃.
                    if (!StringUtils.isEmpty(days.get(i).get("fc").getString())) {
                        weatherInfo.setTemp(days.get(i).get("fd").getString() + "~"
                                + days.get(i).get("fc").getString() + "℃");
                    } else {
                        weatherInfo.setTemp(days.get(i).get("fd").getString() + "℃");
                    }
                    mListWeatherInfo.add(weatherInfo);
                    // Each record is saved as soon as it is built, so an exception on a later day
                    // leaves earlier days stored but sends no message.
                    weatherDb.saveWeatherInfo(weatherInfo);
                }
            }
            // Sent only when a handler exists; the records are already stored either way.
            Message message = new Message();
            message.what = 0;
            if (handler != null){
                message.obj = mListWeatherInfo;
                handler.sendMessage(message);
            }
        } else {
            // A null map means nothing was parsed; it is reported as what 1 without touching
            // storage.
            if (handler != null){
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * The error code and text are dropped; the handler only learns of the failure through what 2.
     */
    @Override
    public void parserJSONError(int errorCode, String message) {
        if (handler != null){
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    /**
     * Image errors are reported the same way as JSON errors, with what 2.
     */
    @Override
    public void parserImageError(int errorCode, String message, Object... objects) {
        if (handler != null){
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    /**
     * Maps a two-digit weather code to a day icon: 00 to 31 and 53 each have their own drawable,
     * and null or any other value, such as 99 or an unpadded 1, gives the undefined drawable.
     */
    private int toDayImageRes(String s) {

        if (s == null) {
            return ResourceIds.Drawable.undefined;
        } else if ("00".equals(s)) {
            return ResourceIds.Drawable2.d00;
        } else if ("01".equals(s)) {
            return ResourceIds.Drawable2.d01;
        } else if ("02".equals(s)) {
            return ResourceIds.Drawable2.d02;
        } else if ("03".equals(s)) {
            return ResourceIds.Drawable2.d03;
        } else if ("04".equals(s)) {
            return ResourceIds.Drawable2.d04;
        } else if ("05".equals(s)) {
            return ResourceIds.Drawable2.d05;
        } else if ("06".equals(s)) {
            return ResourceIds.Drawable2.d06;
        } else if ("07".equals(s)) {
            return ResourceIds.Drawable2.d07;
        } else if ("08".equals(s)) {
            return ResourceIds.Drawable2.d08;
        } else if ("09".equals(s)) {
            return ResourceIds.Drawable2.d09;
        } else if ("10".equals(s)) {
            return ResourceIds.Drawable2.d10;
        } else if ("11".equals(s)) {
            return ResourceIds.Drawable2.d11;
        } else if ("12".equals(s)) {
            return ResourceIds.Drawable2.d12;
        } else if ("13".equals(s)) {
            return ResourceIds.Drawable2.d13;
        } else if ("14".equals(s)) {
            return ResourceIds.Drawable2.d14;
        } else if ("15".equals(s)) {
            return ResourceIds.Drawable2.d15;
        } else if ("16".equals(s)) {
            return ResourceIds.Drawable2.d16;
        } else if ("17".equals(s)) {
            return ResourceIds.Drawable2.d17;
        } else if ("18".equals(s)) {
            return ResourceIds.Drawable2.d18;
        } else if ("19".equals(s)) {
            return ResourceIds.Drawable2.d19;
        } else if ("20".equals(s)) {
            return ResourceIds.Drawable2.d20;
        } else if ("21".equals(s)) {
            return ResourceIds.Drawable2.d21;
        } else if ("22".equals(s)) {
            return ResourceIds.Drawable2.d22;
        } else if ("23".equals(s)) {
            return ResourceIds.Drawable2.d23;
        } else if ("24".equals(s)) {
            return ResourceIds.Drawable2.d24;
        } else if ("25".equals(s)) {
            return ResourceIds.Drawable2.d25;
        } else if ("26".equals(s)) {
            return ResourceIds.Drawable2.d26;
        } else if ("27".equals(s)) {
            return ResourceIds.Drawable2.d27;
        } else if ("28".equals(s)) {
            return ResourceIds.Drawable2.d28;
        } else if ("29".equals(s)) {
            return ResourceIds.Drawable2.d29;
        } else if ("30".equals(s)) {
            return ResourceIds.Drawable2.d30;
        } else if ("31".equals(s)) {
            return ResourceIds.Drawable2.d31;
        } else if ("53".equals(s)) {
            return ResourceIds.Drawable2.d53;
        }
        return ResourceIds.Drawable.undefined;
    }

    /**
     * Night counterpart of toDayImageRes with the same codes, picking the n-prefixed drawables and
     * falling back to the same undefined drawable.
     */
    private int toNightImageRes(String s) {

        if (s == null) {
            return ResourceIds.Drawable.undefined;
        } else if ("00".equals(s)) {
            return ResourceIds.Drawable2.n00;
        } else if ("01".equals(s)) {
            return ResourceIds.Drawable2.n01;
        } else if ("02".equals(s)) {
            return ResourceIds.Drawable2.n02;
        } else if ("03".equals(s)) {
            return ResourceIds.Drawable2.n03;
        } else if ("04".equals(s)) {
            return ResourceIds.Drawable2.n04;
        } else if ("05".equals(s)) {
            return ResourceIds.Drawable2.n05;
        } else if ("06".equals(s)) {
            return ResourceIds.Drawable2.n06;
        } else if ("07".equals(s)) {
            return ResourceIds.Drawable2.n07;
        } else if ("08".equals(s)) {
            return ResourceIds.Drawable2.n08;
        } else if ("09".equals(s)) {
            return ResourceIds.Drawable2.n09;
        } else if ("10".equals(s)) {
            return ResourceIds.Drawable2.n10;
        } else if ("11".equals(s)) {
            return ResourceIds.Drawable2.n11;
        } else if ("12".equals(s)) {
            return ResourceIds.Drawable2.n12;
        } else if ("13".equals(s)) {
            return ResourceIds.Drawable2.n13;
        } else if ("14".equals(s)) {
            return ResourceIds.Drawable2.n14;
        } else if ("15".equals(s)) {
            return ResourceIds.Drawable2.n15;
        } else if ("16".equals(s)) {
            return ResourceIds.Drawable2.n16;
        } else if ("17".equals(s)) {
            return ResourceIds.Drawable2.n17;
        } else if ("18".equals(s)) {
            return ResourceIds.Drawable2.n18;
        } else if ("19".equals(s)) {
            return ResourceIds.Drawable2.n19;
        } else if ("20".equals(s)) {
            return ResourceIds.Drawable2.n20;
        } else if ("21".equals(s)) {
            return ResourceIds.Drawable2.n21;
        } else if ("22".equals(s)) {
            return ResourceIds.Drawable2.n22;
        } else if ("23".equals(s)) {
            return ResourceIds.Drawable2.n23;
        } else if ("24".equals(s)) {
            return ResourceIds.Drawable2.n24;
        } else if ("25".equals(s)) {
            return ResourceIds.Drawable2.n25;
        } else if ("26".equals(s)) {
            return ResourceIds.Drawable2.n26;
        } else if ("27".equals(s)) {
            return ResourceIds.Drawable2.n27;
        } else if ("28".equals(s)) {
            return ResourceIds.Drawable2.n28;
        } else if ("29".equals(s)) {
            return ResourceIds.Drawable2.n29;
        } else if ("30".equals(s)) {
            return ResourceIds.Drawable2.n30;
        } else if ("31".equals(s)) {
            return ResourceIds.Drawable2.n31;
        } else if ("53".equals(s)) {
            return ResourceIds.Drawable2.n53;
        }
        return ResourceIds.Drawable.undefined;
    }

    /**
     * Turns a two-digit weather code into its Chinese condition name, such as 00 to 晴 and 53 to 霾;
     * null and unknown codes both give 无, so a missing value and an unmatched one look the same to
     * callers.
     */
    private String toWeatherText(String s) {

        if (s == null) {
            return "无";
        } else if ("00".equals(s)) {
            return "晴";
        } else if ("01".equals(s)) {
            return "多云";
        } else if ("02".equals(s)) {
            return "阴";
        } else if ("03".equals(s)) {
            return "阵雨";
        } else if ("04".equals(s)) {
            return "雷阵雨";
        } else if ("05".equals(s)) {
            return "雷阵雨伴有冰雹";
        } else if ("06".equals(s)) {
            return "雨夹雪";
        } else if ("07".equals(s)) {
            return "小雨";
        } else if ("08".equals(s)) {
            return "中雨";
        } else if ("09".equals(s)) {
            return "大雨";
        } else if ("10".equals(s)) {
            return "暴雨";
        } else if ("11".equals(s)) {
            return "大暴雨";
        } else if ("12".equals(s)) {
            return "特大暴雨";
        } else if ("13".equals(s)) {
            return "阵雪";
        } else if ("14".equals(s)) {
            return "小雪";
        } else if ("15".equals(s)) {
            return "中雪";
        } else if ("16".equals(s)) {
            return "大雪";
        } else if ("17".equals(s)) {
            return "暴雪";
        } else if ("18".equals(s)) {
            return "雾";
        } else if ("19".equals(s)) {
            return "冻雨";
        } else if ("20".equals(s)) {
            return "沙尘暴";
        } else if ("21".equals(s)) {
            return "小到中雨";
        } else if ("22".equals(s)) {
            return "中到大雨";
        } else if ("23".equals(s)) {
            return "大到暴雨";
        } else if ("24".equals(s)) {
            return "暴雨到大暴雨";
        } else if ("25".equals(s)) {
            return "大暴雨到特大暴雨";
        } else if ("26".equals(s)) {
            return "小到中雪";
        } else if ("27".equals(s)) {
            return "中到大雪";
        } else if ("28".equals(s)) {
            return "大到暴雪";
        } else if ("29".equals(s)) {
            return "浮尘";
        } else if ("30".equals(s)) {
            return "扬沙";
        } else if ("31".equals(s)) {
            return "强沙尘暴";
        } else if ("53".equals(s)) {
            return "霾";
        }
        return "无";
    }

    /**
     * Wind direction codes are single digits 0 to 9, so a padded value such as 01 is not matched
     * and gives 无, as does null.
     */
    private String toWindDirectionText(String s) {

        if (s == null) {
            return "无";
        } else if ("0".equals(s)) {
            return "无持续风向";
        } else if ("1".equals(s)) {
            return "东北风";
        } else if ("2".equals(s)) {
            return "东风";
        } else if ("3".equals(s)) {
            return "东南风";
        } else if ("4".equals(s)) {
            return "南风";
        } else if ("5".equals(s)) {
            return "西南风";
        } else if ("6".equals(s)) {
            return "西风";
        } else if ("7".equals(s)) {
            return "西北风";
        } else if ("8".equals(s)) {
            return "北风";
        } else if ("9".equals(s)) {
            return "旋转风";
        }
        return "无";
    }

    /**
     * Power codes 0 to 9 map to wind force ranges, with 0 as 微风 and 1 as 3-4级, each later code
     * raising both bounds by one up to 11-12级; null or any other value gives 无.
     */
    private String toWindPowerText(String s) {

        if (s == null) {
            return "无";
        } else if ("0".equals(s)) {
            return "微风";
        } else if ("1".equals(s)) {
            return "3-4级";
        } else if ("2".equals(s)) {
            return "4-5级";
        } else if ("3".equals(s)) {
            return "5-6级";
        } else if ("4".equals(s)) {
            return "6-7级";
        } else if ("5".equals(s)) {
            return "7-8级";
        } else if ("6".equals(s)) {
            return "8-9级";
        } else if ("7".equals(s)) {
            return "9-10级";
        } else if ("8".equals(s)) {
            return "10-11级";
        } else if ("9".equals(s)) {
            return "11-12级";
        }
        return "无";
    }

}
