/*
 * Loads one page of corporate cards for an owner, from the object cache or from the server, and
 * hands a BusinessCardList to the caller's Handler. loadCards saves mode, forceRefresh, owner and
 * the cache key in fields, which onParseOver reads when the request's JSON listener calls back.
 * Each list entry becomes a BusinessCard that is labelled as the user's own card or another's.
 * Each card is also flagged as the first of its owner group, marked visible for the current user,
 * and enabled when it has a map point. The page count is copied from PageInfo, and the list is
 * cached unless a refresh was forced.
 */
package com.zalviren.businesscard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.corp.GetAllCorpCardsRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

/**
 * 企业名片列表回调
 *
 */
public final class CardListCallback implements IImageParseOverListener, IJSONParseOverListener{
	
	private Context 						context;
	private Handler 						handler;
	private String 							owner			= "";
	private String 							cacheKey		= "";
	private int 							mode;
	private boolean 						forceRefresh	= false;
	
	private DefaultJSONListener				jsonListener	= new DefaultJSONListener(this);
	private DefaultImageListener			imageListener	= new DefaultImageListener(this);
	private GetAllCorpCardsRequest request;
	/**
	 * 回调函数
	 */
	public CardListCallback(Context context, Handler handler) {
		this.context 				= context;
		this.handler 				= handler;
		request = new GetAllCorpCardsRequest(jsonListener);
	}
	/**
	 * 加载网络数据
	 * 
	 * @param owner			所有者
	 * @param pageId		页号
	 * @param mode			模式
	 * @param forceRefresh	是否刷新
	 */
	public void loadCards(String owner, String pageId, int mode, boolean forceRefresh, String searchKey) {
		BusinessCardList cardList 	= new BusinessCardList();
		this.mode 					= mode;
		this.forceRefresh 			= forceRefresh;
		this.owner 					= owner;
		// The key holds the user GUID, the forceRefresh flag and owner, but not pageId or
		// searchKey, so one cache entry serves every page and search. A forced refresh skips both
		// the cache read and the save below, so this class writes only keys containing false.
		cacheKey 					= "getallcropcards" + "_" + MyApplication.getGUID()+ "_" + forceRefresh+"_"+owner;
		boolean needLoadOverNet 	= true;
		// The cache is read only when mode is not 2, no refresh is forced, and FileUtil reports
		// the entry readable.
		if (mode == 2 || forceRefresh || !FileUtil.getInstance(context).isReadDataCache(cacheKey)) {
			needLoadOverNet 		= true;
		} else {
			needLoadOverNet 		= false;
		}
		if (needLoadOverNet) {
			request.setPagingParams(owner, pageId, searchKey);
			request.httpPost();
		} else {
			cardList 				= (BusinessCardList) FileUtil.getInstance(context).readObject(cacheKey);
			if(cardList ==null)
				cardList = new BusinessCardList();
			Message message 		= new Message();
			message.what 			= 0;
			message.arg1 			= this.mode;
			// arg2 is 1 when owner, as text, equals the list's count, and 2 otherwise; e.g. owner
			// "3" with count 3 gives 1.
			if(owner.equals(String.valueOf(cardList.getCount()))){
				message.arg2 = 1;
			}else{
				message.arg2 = 2;
			}
			message.obj 			= cardList;
			handler.sendMessage(message);
		}
	}

	public void onParseOver(Map<String, JSONDataHolder> result) {
		if(result!=null&&result.get("result")!=null){
			int resultCode = result.get("result").getInt();
			if(resultCode==1){
				
				Message message 					= new Message();
				message.arg1 						= this.mode;
				BusinessCardList cardList 					= new BusinessCardList();
				Map<String,JSONDataHolder> dataMap 			= result.get("data").getJsonObjectMap();
				// The data object must hold a List array, and each element of it is one card.
				List<Map<String, JSONDataHolder>> mapList 	= dataMap.get("List").getList();
				int mapSize 						= mapList.size();
				BusinessCard businessCard			=	null;
				String preRemark					= "";
				if (mapSize > 0) {
					for (int i = 0; i < mapSize; i++) {
						businessCard = new BusinessCard();
						// Missing keys become empty strings, except COMPANY_ADDRESS and PAGE_ID,
						// which must be present. USER_GUID, ADDRESS_POINT and CARD_OWNER are
						// stored as department, company position and remark, and are read back
						// through those getters below.
						businessCard.setEmail(mapList.get(i).get("EMAIL")==null?"":mapList.get(i).get("EMAIL").getString());
						businessCard.setTelephone(mapList.get(i).get("TEL")==null?"":mapList.get(i).get("TEL").getString());
						businessCard.setPictures(mapList.get(i).get("PHOTO_NAMES")==null?"":mapList.get(i).get("PHOTO_NAMES").getString());
						businessCard.setImageUrl(mapList.get(i).get("LOGO_PHOTO_NAME")==null?"":mapList.get(i).get("LOGO_PHOTO_NAME").getString());
						businessCard.setFixPhone(mapList.get(i).get("FAX")==null?"":mapList.get(i).get("FAX").getString());
						businessCard.setCompanyAddress(StringUtils.isEmpty(mapList.get(i).get("COMPANY_ADDRESS").getString())?"":mapList.get(i).get("COMPANY_ADDRESS").getString());
						businessCard.setDepartment(mapList.get(i).get("USER_GUID")==null?"":mapList.get(i).get("USER_GUID").getString());
						businessCard.setCompanyPosition(mapList.get(i).get("ADDRESS_POINT")==null?"":mapList.get(i).get("ADDRESS_POINT").getString());
						businessCard.setCompanyName(mapList.get(i).get("COMPANY_NAME")==null?"":mapList.get(i).get("COMPANY_NAME").getString());
						businessCard.setDescription(mapList.get(i).get("ABOUT_CORP")==null?"":mapList.get(i).get("ABOUT_CORP").getString());
						businessCard.setTitle(mapList.get(i).get("CORP_CARD_ID")==null?"":mapList.get(i).get("CORP_CARD_ID").getString());
						businessCard.setCompanyId(mapList.get(i).get("PAGE_ID").getInt()+"");
						businessCard.setCardId(mapList.get(i).get("CREATE_TIME")==null?"":mapList.get(i).get("CREATE_TIME").getString());
						businessCard.setRemark(mapList.get(i).get("CARD_OWNER")==null?"":mapList.get(i).get("CARD_OWNER").getString());
						
						String remark = businessCard.getRemark();
						// Only a CARD_OWNER of exactly "ME" labels the card as the user's own.
						if("ME".equals(remark)){
							businessCard.setName("我的企业名片");
						}else{
							businessCard.setName("他人企业名片");
						}
						// 归属与上一张名片不同时，标记为该组的第一张
						if(preRemark.equals(remark)){
							businessCard.setDefault(false);
						}else{
							businessCard.setDefault(true);
						}
						
						// Both GUIDs get their single ASCII letters lowercased, so the visibility
						// check ignores case; e.g. "AbC-12" and "abc-12" match.
						StringBuffer guidBuffer = new StringBuffer();  
						for (int k = 0; k < MyApplication.getGUID().length(); k++) {   
							String guidChar = MyApplication.getGUID().charAt(k) + "";  
							
							if(guidChar.matches("[a-z]*")||guidChar.matches("[A-Z]*")){
								guidChar=guidChar.toLowerCase();
							}
							guidBuffer.append(guidChar);
						}  
						String guid = guidBuffer.toString();
						
						StringBuffer ownerGuidBuffer = new StringBuffer();  
						for (int k = 0; k < businessCard.getDepartment().length(); k++) {   
							String ownerGuidChar = businessCard.getDepartment().charAt(k) + "";  
							if(ownerGuidChar.matches("[a-z]*")||ownerGuidChar.matches("[A-Z]*")){
								ownerGuidChar=ownerGuidChar.toLowerCase();
							}
							
							ownerGuidBuffer.append(ownerGuidChar);

						}  
						String ownerGuid = ownerGuidBuffer.toString();
						
						if(guid.equals(ownerGuid)){
							businessCard.setVisible(true);
						}else{
							businessCard.setVisible(false);
						}
						
						String point = businessCard.getCompanyPosition();
						double longitude = 0.0; 
						double latitude = 0.0;
						if(!StringUtils.isEmpty(point)){
							// Parsed as in CardDetailCallback: the first token is longitude, the
							// second is latitude, and 0,0 counts as no location.
							String[] split_point= point.replace("POINT", "").trim().replace("point", "").trim().replace("(", "").replace(")", "").split(" ");
							for(int j=0;j<split_point.length;j++){
								if(j==1){
									latitude = Double.parseDouble(split_point[j]);
								}else if (j==0){
									longitude = Double.parseDouble(split_point[j]);
								}
							}
							
							if(0.0==latitude&&0.0==longitude){
								businessCard.setEnabled(false);
							}else{
								businessCard.setEnabled(true);
							}
							businessCard.setLatitude(latitude);
							businessCard.setLongitude(longitude);
						}else{
							businessCard.setEnabled(false);
						}
						
						cardList.getCards().add(businessCard);
						// Remembered so that the next card can tell whether it starts a new owner
						// group.
						preRemark =remark;
					}
				}
			
				// Without PageInfo the count keeps the list's default value, which also feeds the
				// arg2 check below.
				if(result.get("data").getJsonObjectMap().get("PageInfo")!=null){
					cardList.setCount((result.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap().get("PageCount").getInt()));
				}
				
			
				message.what 						= 0;
				message.obj 						= cardList;
				// Unlike the cache path, a mismatch here leaves arg2 at Message's default of 0
				// rather than 2.
				if(owner.equals(String.valueOf(cardList.getCount()))){
					message.arg2 = 1;
				}
				
				if (cardList != null) {
					if (mode == 2) {
						// The mode 2 clear is given the key prefix without the owner, while the
						// save uses the full key.
						FileUtil.getInstance(context).clearTypeCacheFolder(context.getFilesDir(), System.currentTimeMillis(), "getallcropcards" + "_" + MyApplication.getGUID()+ "_" + forceRefresh+"_");
					}
					cardList.setCacheKey(cacheKey);
					if (!forceRefresh) {
						FileUtil.getInstance(context).saveObject(cardList, cacheKey);
					}
				}
				
				handler.sendMessage(message);
			}else{
				// A result code other than 1 sends what 0, with the server message in obj and arg1
				// set to the mode.
				Message message 					= new Message();
				message.arg1 						= this.mode;
				message.obj 						= result.get("message").getString();
				message.what 						= 0;
				handler.sendMessage(message);
			}
		}else{
			// A null reply or a missing result field is reported as what 1.
			Message message 					= new Message();
			message.what 						= 1;
			handler.sendMessage(message);
		}
	}
	
	public void onParseOver(Bitmap iconBitmap, Object... obj) {
		
	}
	/**
	 * Only JSON parse errors reach the Handler, as what 2; image errors do nothing here.
	 */
	public void parserJSONError(int errorCode, String retMsg) {
		if (handler != null) {
			Message message 					= new Message();
			message.what 						= 2;
			handler.sendMessage(message);
		}
	}

	public void parserImageError(int errorCode, String retMsg, Object... obj) {
		
	}

}
