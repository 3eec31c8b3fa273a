/*
 * Loads the list of repair options as a RepairItemsList and hands it to the Handler. The list
 * comes either from the cache or from a GetOptionListRequest posted without setting any
 * parameters. The parsed reply arrives in onParseOver, which reads the request type, force flag
 * and cache key left by the last load. Results arrive as what 0 with the list, what 1 when the
 * reply has no data, or what 2 on a parse error.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetOptionListRequest;

import java.util.List;
import java.util.Map;

/**
 * 读取维修项目列表
 */
public final class RepairItemsLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;

    private GetOptionListRequest request;
	private boolean forceRefresh=false;
	private String cacheKey="";
    private int requestType;
	private String typeId="";

    public RepairItemsLoader(Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        request = new GetOptionListRequest(jsonListener);
        this.handler = handler;
    }

    public void loadRepairItems( int requestType,boolean forceRefresh) {
    	// The type id is fixed, so every load uses the single key "devicesOptionlist_1_".
    	typeId="1";
        this.requestType = requestType;
        this.forceRefresh=forceRefresh;
        cacheKey="devicesOptionlist_"+typeId+"_";
        // Type 2 or forceRefresh goes to the network. Otherwise the network is used only when
        // isReadDataCache rejects the key.
        if (requestType == 2 ||forceRefresh|| !MyApplication.getInstance().isReadDataCache(cacheKey)
              ) {
            // 刷新

            request.httpPost();
        } else {
            // 仍然在有效期内，读取缓存
            RepairItemsList option=(RepairItemsList)MyApplication.getInstance().readObject(cacheKey);
            // A missing entry becomes an empty list, so the handler never gets null.
            if(option==null)
                option=new RepairItemsList();
            Message message = new Message();
            message.what = 0;
            message.arg1=this.requestType;
            message.obj=option;
            // This list has no paging, so arg2 is always 1.
            message.arg2=1;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        if (jsonData != null && jsonData.get("data") != null) {
            Message message = new Message();
            RepairItemsList list = new RepairItemsList();
            // Here data itself is the array of option rows, not an object that holds a List.
            List<Map<String, DefaultJSONParser.JSONDataHolder>> histroyList = jsonData.get("data").getList();
            int count = histroyList.size();
            RepairItem item;
            for (int i = 0; i < count; i++) {
            	item=new RepairItem();
                // Each row keeps only its name and GUID.
                item.setStrItemName(histroyList.get(i).get("OPT_NAME").getString());
                item.setStrItemCode(histroyList.get(i).get("OPT_GUID").getString());
                
                list.getItemslist().add(item);
            }
            
            message.what = 0;
            message.arg1=requestType;
            message.obj = list;
            message.arg2=1;
            if(list!=null)
			{
				if(requestType==2)
				{
					// Type 2 clears using the same string as the key, which is the only key this
					// loader writes.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"devicesOptionlist_"+typeId+"_");
				}
				 list.setCacheKey(cacheKey); 
				 
				// Forced loads are delivered without being cached.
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
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {

    }
}
