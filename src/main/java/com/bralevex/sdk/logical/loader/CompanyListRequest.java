/*
 * Supplies the list of bound companies, either from a local cache under "bind_company_list" or by
 * posting a request. loadCompanies decides which source to use. A network reply goes through
 * onParseOver, which builds CompanyBussness objects, caches a non-empty list and sends it. Both
 * sources send what 0 with arg1 1 and a List<CompanyBussness> on success. A server failure gives
 * what 0, arg1 0 and the message. A missing result gives what 1, and a parse error sends an empty
 * what 2.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetBussnessDataByAppIdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyListRequest implements IImageParseOverListener, IJSONParseOverListener {
    private String searchText = "";
    private String cacheKey = "bind_company_list";


    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private GetBussnessDataByAppIdRequest request = new GetBussnessDataByAppIdRequest(jsonListener);
    private Handler handler;// 回调handler

    public CompanyListRequest(Handler handler) {
        this.handler = handler;
    }

    /**
     * 发送
     */
    public void loadCompanies(int statusCode) {

        // Whether cached data can be read decides the source. statusCode 2 forces a network
        // request even when a cache exists, while any other value uses the cache if present. For
        // example, with a cache present and statusCode 1, the cached list is sent at once and no
        // request is made.
        boolean isLoad = MyApplication.getInstance().isReadDataCache(cacheKey);//读取缓存数据
        boolean isReadCache = isLoad;
        if (!isReadCache || statusCode == 2) {
            request.httpPost();
        } else {
            List<CompanyBussness> companyMessageList = (List<CompanyBussness>) MyApplication.getInstance().readObject(cacheKey);//得到缓存数据
            // A null cache read becomes an empty list, so the handler still receives a list with
            // arg1 1.
            if (companyMessageList == null) {
                companyMessageList = new ArrayList<CompanyBussness>();
            }
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = 1;
            msg.obj = companyMessageList;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
        if (data != null && data.get("result") != null) {
            Message msg = new Message();
            if (data.get("result").getInt() == 1) {
                msg.arg1 = 1;
                List<CompanyBussness> companyMessageList = new ArrayList<CompanyBussness>();
                // When result is 1 the reply is expected to hold a "data" list whose rows carry
                // COMPANY_NAME and MOB_YEL_PAGE_ID.
                List<Map<String, DefaultJSONParser.JSONDataHolder>> myCompanyList = data.get("data").getList();
                if (myCompanyList != null && myCompanyList.size() > 0) {
                    for (int i = 0; i < myCompanyList.size(); i++) {
                        CompanyBussness companyBussness = new CompanyBussness();
                        companyBussness.setCOMPANY_NAME(myCompanyList.get(i).get("COMPANY_NAME").getString());
                        companyBussness.setPAGE_ID(myCompanyList.get(i).get("MOB_YEL_PAGE_ID").getString());
                        companyMessageList.add(companyBussness);
                    }
                }
                msg.obj = companyMessageList;
                // Only a non-empty list is saved, so an empty reply leaves any earlier cached list
                // in place for the next cached load.
                if (companyMessageList != null && companyMessageList.size() != 0)
                    MyApplication.getInstance().saveObject((java.io.Serializable) companyMessageList, cacheKey);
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
    public void parserJSONError(int errorCode, String errorDesc) {
        // Parse errors send an empty what 2 with no obj.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onParseOver(Bitmap img, Object... objs) {

    }

    @Override
    public void parserImageError(int errorCode, String errorDesc, Object... objs) {
    }
}
