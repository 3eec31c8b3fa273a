/*
 * Loads one page of the current user's appointment records and reports it to the caller's Handler.
 * The page comes either from a cached MakeAppintmentsList or from a GetMedicalOrderListRequest,
 * whose parsed reply arrives in onParseOver. loadAppointments leaves the request type, force flag,
 * page size and cache key in fields that the callback reads later, so a reply is handled with the
 * values of the latest load. Every outcome is a Message: what 0 carries a list or a server message
 * string, what 1 means the reply had no result field, and what 2 means a parse error. arg1 echoes
 * the request type.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.MakeAppintmentsList;
import com.bralevex.sdk.common.MakeAppointment;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetMedicalOrderListRequest;

import java.util.List;
import java.util.Map;

/**
 * 分页加载预约记录列表
 */
public final class AppointmentListLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    private GetMedicalOrderListRequest request;
	/**
	 * These fields are overwritten by each load call and read again in onParseOver, so overlapping
	 * loads on one instance share them.
	 */
	private boolean forceRefresh=false;
	private String cacheKey="";
	private String pageSizeText="";
    private int requestType;

    /**
     * The request is bound to a listener that wraps this object, which is how replies to
     * request.httpPost reach this class's callbacks.
     */
    public AppointmentListLoader(Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        imageListener = new DefaultImageListener(this);
        request = new GetMedicalOrderListRequest(jsonListener);
        this.handler = handler;
    }

    public void loadAppointments(String pageSize, String pageNum, String cartId, int requestType,boolean forceRefresh,String appointment_type) {
        this.requestType = requestType;
        this.forceRefresh=forceRefresh;
        pageSizeText=pageSize;
        // The key holds the user id, the force flag and the page size, but not the page number or
        // cartId, so pages of the same size share one entry. For user 7, no force and size "10",
        // the key is "make_historyslist_7_false_10".
        cacheKey="make_historyslist_"+MyApplication.getUseID()+"_"+forceRefresh+"_"+pageSizeText;
// Request type 2 and forceRefresh both skip the cache. Otherwise the network is used only when
// isReadDataCache rejects the key.
if ( requestType == 2 ||forceRefresh|| !MyApplication.getInstance().isReadDataCache(cacheKey)) {
            // 刷新
            request.setMedicalOrderListParams(pageSize, pageNum, cartId,appointment_type);
            request.httpPost();
        } else {
            // 仍然在有效期内，读取缓存
            MakeAppintmentsList orderResult=(MakeAppintmentsList)MyApplication.getInstance().readObject(cacheKey);
            // A missing cache entry becomes an empty list, so the handler never receives a null
            // object.
            if(orderResult==null)
                orderResult=new MakeAppintmentsList();
            Message message = new Message();
            message.what = 0;
            message.arg1=this.requestType;
            // arg2 is 1 when the requested size text equals the number the list stored from
            // PageCount, and 2 otherwise; "10" against a stored 10 gives 1.
            if(pageSizeText.equals(String.valueOf(orderResult.getPageSize())))
                message.arg2=1;
            else
                message.arg2=2;
            message.obj = orderResult;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        // A reply without a result field is reported as what 1 with no object.
        if (jsonData != null && jsonData.get("result") != null) {
            int result = jsonData.get("result").getInt();
            Message message = new Message();
            message.arg1=requestType;
            // Only result 1 is parsed into a list. Any other value sends the server's message text
            // with what 0, so the receiver tells the two cases apart by the type of obj.
            if (result == 1) {
            	MakeAppintmentsList list=new MakeAppintmentsList();
                List<Map<String, DefaultJSONParser.JSONDataHolder>> listHolder = ((DefaultJSONParser.JSONDataHolder) jsonData.get("data").getJsonObjectMap()
                        .get("List")).getList();
                int count = listHolder.size();
                if(count>0)
                for(int i=0;i<count;i++)
                {
                	MakeAppointment appointmen=new MakeAppointment();
                	// Person entries take CN_NAME and type "0"; every other entity name takes
                	// GROUP_NAME and type "1".
                	if(listHolder.get(i).get("ENTITYNAME").getString().equals("PERSONS"))
                	{
                	appointmen.setMake_Depart_Doctor_Name(listHolder.get(i).get("CN_NAME").getString());
                	appointmen.setCurrent_Type("0");
                	}
                	else
                	{appointmen.setMake_Depart_Doctor_Name(listHolder.get(i).get("GROUP_NAME").getString());
                	appointmen.setCurrent_Type("1");
                	}
                	appointmen.setMake_Depart_Doctor_ID(listHolder.get(i).get("ENTITYID").getString());
                	appointmen.setMake_Time(StringUtils.net_date_time(listHolder.get(i).get("TIME").getString()));
                	// The counts are read as ints and stored as their decimal strings.
                	appointmen.setMax_Num(listHolder.get(i).get("MAXNUM").getInt()+"");
                	appointmen.setCurrent_Num(listHolder.get(i).get("CURRENTNUM").getInt()+"");
                	list.getMakeappointmentslist().add(appointmen);
                }
                // PageInfo is optional; without it the list keeps its default page size.
                if (jsonData.get("data").getJsonObjectMap().get("PageInfo") != null) {
                    DefaultJSONParser.JSONDataHolder pageCount = (DefaultJSONParser.JSONDataHolder) ((DefaultJSONParser.JSONDataHolder) jsonData.get("data")
                            .getJsonObjectMap().get("PageInfo"))
                            .getJsonObjectMap().get("PageCount");
                    list.setPageSize(pageCount.getInt());
                }
                message.what = 0;
                message.obj = list;
                // Here a mismatch leaves arg2 at its default 0, whereas the cached path sets 2.
                if(pageSizeText.equals(String.valueOf(list.getPageSize())))
                    message.arg2=1;
            if(list!=null)
			{
				if(requestType==2)
				{
					// On request type 2, clearTypeCacheFolder is given the files directory, the
					// current time and the key prefix without the page size, which covers every
					// size cached for this user and force flag.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"make_historyslist_"+MyApplication.getUseID()+"_"+forceRefresh);
				}
                    list.setCacheKey(cacheKey);
					// The fresh list is saved under the current key whether or not forceRefresh is
					// set.
					MyApplication.getInstance().saveObject(list, cacheKey);
			}
                
            } else {
                message.obj = jsonData.get("message").getString();
                message.what = 0;
            }
            handler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Bitmap bmp, Object... params) {

    }

    @Override
    public void parserJSONError(int errorCode, String info) {
        // Parse failures reach the handler as what 2, with no object or arguments.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {

    }
}
