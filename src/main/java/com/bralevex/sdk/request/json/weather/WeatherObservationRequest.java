/*
 * Requests current weather conditions from a weather web API that expects signed requests.
 * loadObservation must run first to store the area code, stamp the time and sign the full query
 * URL with a private key. getPostParams then sends those stored values, with the signature as key.
 * Without that call, areaid, date and key go out as null.
 */
package com.bralevex.sdk.request.json.weather;

import com.bralevex.sdk.bean.UrlSigner;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;

/** 实时天气 */
public class WeatherObservationRequest extends JSONRequest implements IStrutsAction {
    /**
     * Written only by loadObservation; the signature covers exactly this areaId and date, so none
     * of the three should change on its own.
     */
    private String areaId;
    private String signature;
    private String date;

    public WeatherObservationRequest(IHttpListener l) {
        super(l);

    }

    public void loadObservation(String areaId) {
        this.areaId = areaId;
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // This is a 14-digit stamp from year to seconds on a 24-hour clock in the default time
        // zone, reused in both the signed URL and the posted date.
        date = sDateFormat.format(new Date());
        String url = "http://webapi.weather.com.cn/data/?areaid=" + this.areaId + "&type=observe&date=" + date + "&appid=YOUR_APP_ID";
        // 用私钥对完整请求地址签名
        UrlSigner urlSigner = new UrlSigner();
        signature = urlSigner.sign(url, "YOUR_PRIVATE_KEY");
    }

    @Override
    public String getPrefix() {
        return "http://webapi.weather.com.cn/data/";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new OuyangNameValuePair("areaid", areaId));//地区编码
        nameValuePairs.add(new OuyangNameValuePair("type", "observe"));//请求类型
        nameValuePairs.add(new OuyangNameValuePair("date", date));//请求时间
        nameValuePairs.add(new OuyangNameValuePair("appid", "YOUR_APP_ID_SHORT"));//API ID appid
        nameValuePairs.add(new OuyangNameValuePair("key", signature));//API Key
        return nameValuePairs;
    }
}
