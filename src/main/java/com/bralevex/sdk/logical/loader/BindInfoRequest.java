/*
 * Posts a request for binding fields of one company and turns the reply into a list of BindInfo
 * sent to the caller's Handler. loadBindInfo fills and posts the request, and the reply arrives in
 * onParseOver through jsonListener. A result of 1 gives what 0, arg1 1 and a List<BindInfo>, which
 * may be empty. Any other result gives what 0, arg1 0 and the server message. A missing result
 * gives what 1 with the message, and a parse error sends an empty what 2. The image callbacks do
 * nothing.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.BindInfo;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.GetBussnessDataByAppIdAndPageIdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindInfoRequest implements IImageParseOverListener, IJSONParseOverListener{
    private String keyword="";
    private String filter="";
    private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
    private DefaultImageListener imageListener = new DefaultImageListener(this);
    private GetBussnessDataByAppIdAndPageIdRequest request= new GetBussnessDataByAppIdAndPageIdRequest(jsonListener);
    private Handler handler;//回调handler

    public BindInfoRequest(Handler handler)
    {
        this.handler=handler;
    }
    /**发送*/
    public void loadBindInfo(String companyId   )
    {

        // The company id is sent as the request's page id.
        request.setPageId(companyId);
        request.httpPost();

    }
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {

        if (data != null && data.get("result")!=null)
        {
            Message msg=new Message();
            if (data.get("result").getInt()==1)
            {
                msg.arg1=1;

                List<BindInfo> bindInfoList =new ArrayList<BindInfo>();

                // When result is 1 the reply is expected to carry a "data" list; each row becomes
                // one BindInfo in the same order.
                List<Map<String, DefaultJSONParser.JSONDataHolder>> myCompanyList =data.get("data").getList();


                if (myCompanyList!=null&&myCompanyList.size()>0)
                {

                    for (int i=0;i<myCompanyList.size();i++)
                    {
                        BindInfo bindInfo=new BindInfo();
                        // Each row is expected to hold FIELD_NAME, FIELD_GUID and FIELD_VALUE,
                        // which map to the bean's name, guid and value setters.
                        bindInfo.setFILED_NAME(myCompanyList.get(i).get("FIELD_NAME").getString());
                        bindInfo.setFILE_GUID(myCompanyList.get(i).get("FIELD_GUID").getString());
                        bindInfo.setFILE_VALUE(myCompanyList.get(i).get("FIELD_VALUE").getString());
                        bindInfoList.add(bindInfo);

                    }
                }

                msg.obj = bindInfoList;

            }
            else
            {
                msg.arg1=0;
                msg.obj=data.get("message").getString();
            }
            msg.what = 0;
            handler.sendMessage(msg);

        }

        else
        {


            Message msg=new Message();
            msg.what=1;
            msg.obj=data.get("message").getString();
            handler.sendMessage(msg);
        }
        LogX.e(this, "onParseOver");
    }

    @Override
    public void parserJSONError(int errorCode, String errorDesc) {

        // Parse errors send an empty message with what 2, so obj is null.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onParseOver(Bitmap img, Object... objs) {

    }

    @Override
    public void parserImageError(int errorCode, String errorDesc, Object... objs) {
    }
}
