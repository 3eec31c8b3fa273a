/*
 * Loads one page of the question-description messages of an order. The page comes either from a
 * cached ChatMsgList or through a GetQuestionDescRequest, whose parsed reply arrives in
 * onParseOver. loadChatMessages stores the request type, force flag, page size and cache key in
 * fields that the callback reads later, so a reply is processed with the values of the latest
 * load. The Handler receives what 0 with the list, what 1 when the reply has no data field, or
 * what 2 on a parse error, and arg1 echoes the request type.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.ChatMsgList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetQuestionDescRequest;

import java.util.List;
import java.util.Map;

/**
 * 读取订单的问题描述消息列表
 */
public final class ChatMessagesLoader implements IImageParseOverListener,
        IJSONParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;

    private GetQuestionDescRequest request;
	private boolean forceRefresh=false;
	private String cacheKey="";
	private String pageSizeText="";
    private int requestType;

	public ChatMessagesLoader(Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        request = new GetQuestionDescRequest(jsonListener);
        this.handler = handler;
    }
    public void loadChatMessages(String pagesize,String pageIndex,String order_guid, int requestType,boolean forceRefresh) {
        this.pageSizeText = pagesize;
        this.requestType = requestType;
        this.forceRefresh=forceRefresh;
        // Each order, page size and page index gets its own entry; order "A", size "20" and page
        // "1" give "devicesQuestionlist_A_20_1".
        cacheKey="devicesQuestionlist_"+order_guid+"_"+pagesize+"_"+pageIndex;
    	// Type 2 or forceRefresh always goes to the network. Otherwise the network is used only
    	// when isReadDataCache rejects the key.
    	if (requestType == 2 ||forceRefresh|| !MyApplication.getInstance().isReadDataCache(cacheKey)
              ) {
            // 刷新

            request.setQuestionDescListParams(pagesize, pageIndex, order_guid);//查询参数
            request.httpPost();
        } else {
            // 仍然在有效期内，读取缓存
            ChatMsgList list=(ChatMsgList)MyApplication.getInstance().readObject(cacheKey);
            // An absent cache entry becomes an empty list, which keeps obj non-null.
            if(list==null)
                list=new ChatMsgList();
            Message message = new Message();
            message.what = 0;
            message.arg1=this.requestType;
            message.obj=list;
            // arg2 is set to 1 only when the size text equals the stored page count; otherwise it
            // keeps its default 0.
            if(pageSizeText.equals(String.valueOf(list.getPageSize())))
                message.arg2=1;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        // Success is judged only by the presence of data; no result code is checked.
        if (jsonData != null && jsonData.get("data") != null) {
            Message message = new Message();
            ChatMsgList msglist=new ChatMsgList();
            // Messages are read from the List array inside data.
            List<Map<String, DefaultJSONParser.JSONDataHolder>> histroyList = ((DefaultJSONParser.JSONDataHolder) jsonData.get("data").getJsonObjectMap().get("List")).getList();
            int count = histroyList.size();
            ChatMsg item;
            String createTime;
            for (int i = 0; i < count; i++) {
            	item=new ChatMsg();

            	// An empty CREATETIME stays empty instead of being passed to net_date_time.
            	createTime=StringUtils.isEmpty(histroyList.get(i).get("CREATETIME").getString())?"":StringUtils.net_date_time(histroyList.get(i).get("CREATETIME").getString());
            	item.setCreateTime(createTime);
            	// Numeric fields such as the sender id and the voice LENGTH are read as ints and
            	// kept as strings.
            	item.setSENDER_USER_ID(""+histroyList.get(i).get("SEND_USER_ID").getInt());
            	item.setSENDER_USER_NAME(""+histroyList.get(i).get("CN_NAME").getString());
            	item.setSENDER_USER_FACE(""+histroyList.get(i).get("PHOTO_NAME").getString());
            	item.setCONTEXT(""+histroyList.get(i).get("CONTENT").getString());
            	item.setCONTEXT_TYPE(""+histroyList.get(i).get("MESSAGETYPE").getString());
            	item.setVoiceTimes(""+histroyList.get(i).get("LENGTH").getInt());
            	msglist.getChatMsglist().add(item);
            }
            
            // Without PageInfo the list keeps its default page size, and that value then decides
            // arg2 below.
            if (jsonData.get("data").getJsonObjectMap().get("PageInfo") != null) {
                DefaultJSONParser.JSONDataHolder pageCount = (DefaultJSONParser.JSONDataHolder) ((DefaultJSONParser.JSONDataHolder) jsonData.get("data")
                        .getJsonObjectMap().get("PageInfo"))
                        .getJsonObjectMap().get("PageCount");
                msglist.setPageSize(pageCount.getInt());
            }
            message.what = 0;
            message.arg1=requestType;
            message.obj = msglist;
            if(pageSizeText.equals(String.valueOf(msglist.getPageSize())))
                message.arg2=1;
            if(msglist!=null)
			{
				if(requestType==2)
				{
					// Type 2 passes the bare prefix, so the clear call covers entries of every
					// order, not only this one.
					MyApplication.getInstance().clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"devicesQuestionlist_");
				}
                    msglist.setCacheKey(cacheKey);
					// Forced loads are delivered to the handler but are not written to the cache.
					if(!forceRefresh)
					MyApplication.getInstance().saveObject(msglist, cacheKey);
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
        // Parse failures are reported as an empty message with what 2.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {

    }
}
