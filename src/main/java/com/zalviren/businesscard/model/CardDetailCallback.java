/*
 * Loads one corporate card's details, either from the local object cache or from the server, and
 * delivers them to the caller's Handler as a BusinessCardList holding at most one card.
 * loadCardDetail stores mode, forceRefresh and the cache key in fields. onParseOver reads those
 * fields when the request's JSON listener calls back, so a second load before the first reply
 * arrives would overwrite them. The reply is mapped into a BusinessCard, marked visible when it
 * belongs to the current user and enabled when it has a usable map point, then cached and sent as
 * what 0.
 */
package com.zalviren.businesscard.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.corp.GetCorpCardDetailByIdRequest;
import com.welvovik.util.FileUtil;

import java.util.Map;

/**
 * 企业名片详情回调
 *
 */
public final class CardDetailCallback implements IImageParseOverListener, IJSONParseOverListener{
	
	private Context 						context;
	private Handler 						handler;
	private String 							owner			= "";
	private String 							cacheKey		= "";
	private int 							mode;
	private boolean 						forceRefresh	= false;
	
	private String cardId = "";
	private String corpguid = "";
	
	private DefaultJSONListener				jsonListener	= new DefaultJSONListener(this);
	private DefaultImageListener			imageListener	= new DefaultImageListener(this);
	private GetCorpCardDetailByIdRequest request;
	/**
	 * 回调函数
	 */
	public CardDetailCallback(Context context, Handler handler) {
		this.context 				= context;
		this.handler 				= handler;
		request = new GetCorpCardDetailByIdRequest(jsonListener);
	}
	/**
	 * 加载网络数据
	 * 
	 * @param owner			所有者
	 * @param mode			模式
	 * @param forceRefresh	是否刷新
	 */
	public void loadCardDetail(String owner, String corpId, int mode, boolean forceRefresh, String corpguid, String cardId) {
		BusinessCardList cardList 	= new BusinessCardList();
		this.mode 					= mode;
		this.corpguid = corpguid;
		this.cardId = cardId;
		
		
		this.forceRefresh 			= forceRefresh;
		this.owner 					= owner;
		// The key joins a fixed prefix, the current user's GUID and the card id, so each user and
		// card pair gets its own cache entry.
		cacheKey 					= "getcorpcarddetailbydd" + MyApplication.getGUID()+"_"+cardId;
		boolean needLoadOverNet 	= true;
		// The server is asked when mode is 2, when a refresh is forced, or when FileUtil reports
		// the entry unreadable; only otherwise is the cached list returned.
		if (mode == 2 || forceRefresh || !FileUtil.getInstance(context).isReadDataCache(cacheKey)) {
			needLoadOverNet 		= true;
		} else {
			needLoadOverNet 		= false;
		}
		if (needLoadOverNet) {
			request.setDetailByIdParams(corpguid, cardId);
			request.httpPost();
		} else {
			// A missing cached object falls back to an empty list, so obj is never null on this
			// path.
			cardList 				= (BusinessCardList) FileUtil.getInstance(context).readObject(cacheKey);
			if(cardList ==null)
				cardList = new BusinessCardList();
			Message message 		= new Message();
			message.what 			= 0;
			// Here arg1 is always 1, whereas the network path sets arg1 to the requested mode.
			message.arg1 			= 1;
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
				// When the data object is absent, an empty list is cached and sent instead of a
				// card.
				Map<String,JSONDataHolder> dataMap 			= result.get("data").getJsonObjectMap();
				if (dataMap != null) {
					
					BusinessCard businessCard = new BusinessCard();
					// Missing keys become empty strings. Several keys go into setters with other
					// names: USER_GUID to department, ADDRESS_POINT to company position,
					// CORP_CARD_ID to title, CREATE_TIME to card id and CARD_OWNER to remark.
					// Later steps read USER_GUID and ADDRESS_POINT back through those getters.
					businessCard.setEmail(dataMap.get("EMAIL")==null?"":dataMap.get("EMAIL").getString());
					businessCard.setTelephone(dataMap.get("TEL")==null?"":dataMap.get("TEL").getString());
					businessCard.setPictures(dataMap.get("PHOTO_NAMES")==null?"":dataMap.get("PHOTO_NAMES").getString());
					businessCard.setImageUrl(dataMap.get("LOGO_PHOTO_NAME")==null?"":dataMap.get("LOGO_PHOTO_NAME").getString());
					businessCard.setFixPhone(dataMap.get("FAX")==null?"":dataMap.get("FAX").getString());
					// COMPANY_ADDRESS here and PAGE_ID below are read without a null check, so the
					// reply must contain both keys.
					businessCard.setCompanyAddress(StringUtils.isEmpty(dataMap.get("COMPANY_ADDRESS").getString())?"":dataMap.get("COMPANY_ADDRESS").getString());
					businessCard.setDepartment(dataMap.get("USER_GUID")==null?"":dataMap.get("USER_GUID").getString());
					businessCard.setCompanyPosition(dataMap.get("ADDRESS_POINT")==null?"":dataMap.get("ADDRESS_POINT").getString());
					businessCard.setCompanyName(dataMap.get("COMPANY_NAME")==null?"":dataMap.get("COMPANY_NAME").getString());
					businessCard.setDescription(dataMap.get("ABOUT_CORP")==null?"":dataMap.get("ABOUT_CORP").getString());
					businessCard.setTitle(dataMap.get("CORP_CARD_ID")==null?"":dataMap.get("CORP_CARD_ID").getString());
					businessCard.setCompanyId(dataMap.get("PAGE_ID").getInt()+"");
					businessCard.setCardId(dataMap.get("CREATE_TIME")==null?"":dataMap.get("CREATE_TIME").getString());
					businessCard.setRemark(dataMap.get("CARD_OWNER")==null?"":dataMap.get("CARD_OWNER").getString());
					
					// Lowercases each single ASCII letter of the current user's GUID and keeps
					// other characters, e.g. "AbC-12" becomes "abc-12".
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
					
					// Because both GUIDs are normalised the same way, this comparison ignores
					// letter case; the card is visible only when its USER_GUID matches the current
					// user.
					if(guid.equals(ownerGuid)){
						businessCard.setVisible(true);
					}else{
						businessCard.setVisible(false);
					}
					
					String point = businessCard.getCompanyPosition();
					double longitude = 0.0; 
					double latitude = 0.0;
					if(!StringUtils.isEmpty(point)){
						// Removes the POINT or point word and the parentheses, then splits on
						// single spaces. For example, "POINT(116.4 39.9)" gives longitude 116.4
						// from the first token and latitude 39.9 from the second; any further
						// tokens are ignored.
						String[] split_point= point.replace("POINT", "").trim().replace("point", "").trim().replace("(", "").replace(")", "").split(" ");
						for(int j=0;j<split_point.length;j++){
							if(j==1){
								latitude = Double.parseDouble(split_point[j]);
							}else if (j==0){
								longitude = Double.parseDouble(split_point[j]);
							}
						}
						
						// A point of exactly 0,0 is treated like a missing one and disables the
						// card's location.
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
					
					businessCard.setType(dataMap.get("IS_FAVOR")==null?"0":dataMap.get("IS_FAVOR").getString());
					
					
					cardList.getCards().add(businessCard);
					
					if (cardList != null) {
						// In mode 2, the files dir, current time and cache key go to
						// clearTypeCacheFolder before the new list is stored.
						if (mode == 2) {
							FileUtil.getInstance(context).clearTypeCacheFolder(context.getFilesDir(), System.currentTimeMillis(), cacheKey);
						}
						cardList.setCacheKey(cacheKey);
						// A forced refresh delivers fresh data without writing it to the cache.
						if (!forceRefresh) {
							FileUtil.getInstance(context).saveObject(cardList, cacheKey);
						}
					}
					message.what 						= 0;
					message.obj 						= cardList;
					
				}else{
					BusinessCardList businessCardList = new BusinessCardList();
					cardList = businessCardList;
					
					if (cardList != null) {
						if (mode == 2) {
							FileUtil.getInstance(context).clearTypeCacheFolder(context.getFilesDir(), System.currentTimeMillis(), cacheKey);
						}
						cardList.setCacheKey(cacheKey);
						if (!forceRefresh) {
							FileUtil.getInstance(context).saveObject(cardList, cacheKey);
						}
					}
					message.what 						= 0;
					message.obj 						= cardList;
				}
                 
				

	
				handler.sendMessage(message);
			}else{
				// A result code other than 1 still uses what 0, but obj holds the server message
				// instead of a list, so the receiver must check the obj type.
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
				LogX.e(this, 	"onParseOver");
	}
	
	public void onParseOver(Bitmap iconBitmap, Object... obj) {
		
	}
	/**
	 * Parse errors of either kind become what 2 and are dropped when no Handler was given.
	 */
	public void parserJSONError(int errorCode, String retMsg) {
		if (handler != null) {
			Message message 					= new Message();
			message.what 						= 2;
			handler.sendMessage(message);
		}
	}

	public void parserImageError(int errorCode, String retMsg, Object... obj) {
		if (handler != null) {
			Message message = new Message();
			message.what = 2;
			handler.sendMessage(message);
		}
	}

}
