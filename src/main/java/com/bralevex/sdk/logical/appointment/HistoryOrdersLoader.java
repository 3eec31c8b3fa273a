/*
 * Loads one page of a user's order history as a MakeHistorysList. It answers from the cache when
 * allowed; otherwise it posts a GetOrderListRequest, whose parsed reply comes back through
 * onParseOver. The load call leaves the request type, force flag, page size text and cache key in
 * fields that the callback reads, so overlapping loads on one instance would share them. Each
 * order row becomes a MakeHistory with formatted times, a status text and code, and an optional
 * longitude and latitude cut from POSITION. The Handler gets what 0 with the list, what 1 when the
 * reply has no data, or what 2 on a parse error.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.common.MakeHistorysList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetOrderListRequest;

import java.util.List;
import java.util.Map;

/**
 * 读取历史订单列表
 */
public final class HistoryOrdersLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;

    private GetOrderListRequest request;
	private boolean forceRefresh=false;
	private String cacheKey="";
	private String pageSizeText="";
    private int requestType;

    public HistoryOrdersLoader(Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        request = new GetOrderListRequest(jsonListener);
        this.handler = handler;
    }
    public void loadHistoryOrders(String pagesize, String pageIndex,String UserId, int requestType,boolean forceRefresh) {
    	this.pageSizeText=pagesize;
        this.requestType = requestType;
        this.forceRefresh=forceRefresh;
        // For example, user "42", size "10" and index "1" give "devicesOrderlist_42_10_1".
        cacheKey="devicesOrderlist_"+UserId+"_"+pagesize+"_"+pageIndex;
    	// Type 2 and forceRefresh bypass the cache. Otherwise the network is used only when
    	// isReadDataCache rejects the key.
    	if (requestType == 2 ||forceRefresh|| !MyApplication.getInstance().isReadDataCache(cacheKey)
              ) {
            // 刷新
            
            request.setOrderListParams(pagesize, pageIndex,UserId);
            request.httpPost();
        } else {
            // 仍然在有效期内，读取缓存
        	MakeHistorysList list=(MakeHistorysList)MyApplication.getInstance().readObject(cacheKey);
            // A missing entry is replaced by an empty list, so obj is never null.
            if(list==null)
                list=new MakeHistorysList();
            Message message = new Message();
            message.what = 0;
            message.arg1=this.requestType;
            message.obj=list;
            // arg2 becomes 1 when the requested size text matches the stored count; otherwise it
            // stays 0.
            if(pageSizeText.equals(String.valueOf(list.getPageSize())))
                message.arg2=1;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        // Only the presence of data is checked; no result code is read.
        if (jsonData != null && jsonData.get("data") != null) {
            Message message = new Message();
            MakeHistorysList list = new MakeHistorysList();
            List<Map<String, DefaultJSONParser.JSONDataHolder>> histroyList = ((DefaultJSONParser.JSONDataHolder) jsonData.get("data").getJsonObjectMap().get("List")).getList();
            int count = histroyList.size();
            MakeHistory item;
            String[] location;
            for (int i = 0; i < count; i++) {
            	item=new MakeHistory();
            	item.setStrItemCode(histroyList.get(i).get("ORDER_GUID").getString());
            	// Optional text fields fall back to "" whenever StringUtils.isEmpty reports them
            	// empty.
            	item.setStrShopName(StringUtils.isEmpty(histroyList.get(i).get("COMPANYNAME").getString())?"":histroyList.get(i).get("COMPANYNAME").getString());
            	item.setStrShopId(StringUtils.isEmpty(histroyList.get(i).get("PAGE_ID").getString())?"":histroyList.get(i).get("PAGE_ID").getString());
            	item.setStrItemName(StringUtils.isEmpty(histroyList.get(i).get("CARNAME").getString())?"":histroyList.get(i).get("CARNAME").getString());
            	// CREATETIME is always formatted, while ORDERTIME below is formatted only when it
            	// is non-empty.
            	item.setStrConfirmTime(StringUtils.net_date_time(histroyList.get(i).get("CREATETIME").getString()));
            	item.setStrOrderTime(StringUtils.isEmpty(histroyList.get(i).get("ORDERTIME").getString())?"":StringUtils.net_date_time(histroyList.get(i).get("ORDERTIME").getString()));
            	item.setStrItemImage(StringUtils.isEmpty(histroyList.get(i).get("CARPHONE").getString())?"":histroyList.get(i).get("CARPHONE").getString());
            	// STATE is stored twice: as the text from getStatuString here, and as its raw
            	// number a few lines below.
            	item.setStrOrderStatu(StringUtils.getStatuString(histroyList.get(i).get("STATE").getInt()));
            	item.setStrCarId(StringUtils.isEmpty(histroyList.get(i).get("CAR_ID").getString())?"":histroyList.get(i).get("CAR_ID").getString());
            	item.setStrOrderStatuCode(""+histroyList.get(i).get("STATE").getInt());
            	
            	// Without POSITION, both coordinates are set to empty strings.
            	if(StringUtils.isEmpty(histroyList.get(i).get("POSITION").getString()))
                {item.setStrLong("");
            	item.setStrLat("");
                }
            	else
                {
                    // The slice starts after the first "(" and drops the last two characters;
                    // spaces then become commas before the split. For "P(1 2);", indexOf gives 1
                    // and the end index is 5, so the slice is "1 2" and the parts are "1" and "2".
                    location=histroyList.get(i).get("POSITION").getString().substring(histroyList.get(i).get("POSITION").getString().indexOf("(")+1, histroyList.get(i).get("POSITION").getString().length()-2).replace(" ", ",").split(",");
                    // Only an exact two-part result is stored, as longitude then latitude. Any
                    // other count leaves both coordinates unset.
                    if(location.length==2)
                {item.setStrLong(location[0]);
                item.setStrLat(location[1]);
                }
                }
            	list.getMakehistorysList().add(item);
            }
            
            // PageInfo is optional; without it the default page size stays and decides arg2.
            if (jsonData.get("data").getJsonObjectMap().get("PageInfo") != null) {
                DefaultJSONParser.JSONDataHolder pageCount = (DefaultJSONParser.JSONDataHolder) ((DefaultJSONParser.JSONDataHolder) jsonData.get("data")
                        .getJsonObjectMap().get("PageInfo"))
                        .getJsonObjectMap().get("PageCount");
                list.setPageSize(pageCount.getInt());
            }
            message.what = 0;
            message.arg1=requestType;
            message.obj = list;
            if(pageSizeText.equals(String.valueOf(list.getPageSize())))
                message.arg2=1;
            if(list!=null)
			{
				if(requestType==2)
				{
					// On type 2 the bare prefix is passed, so the clear call spans the keys of
					// every user, size and page this loader writes.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"devicesOrderlist_");
				}
                list.setCacheKey(cacheKey);
					// Forced results go to the handler but are not cached.
					if(!forceRefresh)
					MyApplication.getInstance().saveObject(list, cacheKey);
			}
            handler.sendMessage(message);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onParseOver(Bitmap bmp, Object... params) {

    }

    @Override
    public void parserJSONError(int errorCode, String info) {
        // A parse error reaches the handler as an empty what 2 message.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {

    }
}
