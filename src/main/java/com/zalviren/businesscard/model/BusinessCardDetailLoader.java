/*
 * Loads one corporate business card for the current user, either from the file cache or from a
 * network request, and reports the outcome to the caller's Handler as a Message. loadCardDetail
 * stores the mode, cache flag and card id in fields and builds the cache key. It then either
 * answers at once from the cache or posts the request. The network reply arrives later through
 * onParseOver, which reads those same fields, so a second load started before the reply arrives
 * changes what that reply uses. Message.what is 0 for a handled reply, 1 when the reply has no
 * result, and 2 on a parse error.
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
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.corp.GetCorpCardDetailRequest;
import com.welvovik.util.FileUtil;

import java.util.Map;

/**
 * 加载其中一张名片
 */
public final class BusinessCardDetailLoader implements
		IImageParseOverListener, IJSONParseOverListener {

	private Context context;
	private Handler handler;
	private String cardGuid = "";

	/**
	 * 缓存名片卡片数据用的key
	 */
	private String cacheKey = "";
	private boolean ignoreCache = false;
	private String corpCardId = "";

	/**
	 * 请求模式，为2时强制网络请求并清除原有缓存
	 */
	private int mode;

	/**
	 * 从服务器获取名片卡片的register监听类
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	/**
	 * Built with jsonListener, which field declaration order initializes first, so replies come
	 * back to this object's onParseOver.
	 */
	private GetCorpCardDetailRequest detailRequest = new GetCorpCardDetailRequest(jsonListener);

	public BusinessCardDetailLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * @param guid
	 * @param canModity
	 * @param mode 为2时强制进行网络请求
	 * @param ignoreCache 为true时强制进行网络请求，且不写入缓存
	 * @param corpCardId
	 */
	public void loadCardDetail(String guid, String canModity, final int mode, boolean ignoreCache, String corpCardId) {

		BusinessCardList cardList = new BusinessCardList();
		this.mode = mode;
		this.ignoreCache = ignoreCache;
		cardGuid = guid;
		this.corpCardId = corpCardId;
		// The key joins the user GUID and the card id, so each user and card pair has its own
		// cache entry; for example, GUID "u1" and card "42" give "getcorpcarddetailu1_42", with no
		// separator after the prefix.
		cacheKey = "getcorpcarddetail" + MyApplication.getGUID() + "_" + this.corpCardId;

		boolean isReNet = true;
		// The cache is read only when mode is not 2, ignoreCache is false and FileUtil reports a
		// readable entry for the key; every other case goes to the network.
		if (mode != 2 && !ignoreCache && FileUtil.getInstance(context).isReadDataCache(cacheKey)) {
			isReNet = false;
		}

		if (isReNet) {
			detailRequest.setDetailParams(corpCardId);
			detailRequest.httpPost();
		} else {
			// 从本地读取缓存数据
			cardList = (BusinessCardList) FileUtil.getInstance(context).readObject(cacheKey);
			// A missing or unreadable entry becomes an empty list instead of null, so the handler
			// receives a BusinessCardList on this path.
			if (cardList == null) {
				cardList = new BusinessCardList();
			}
			Message message = new Message();
			message.what = 0;
			// Cached answers carry arg1 = 1 rather than the request mode that network answers
			// carry.
			message.arg1 = 1;
			message.obj = cardList;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataList) {

		// A null map, or one without "result", is reported as what = 1 with no payload.
		if (dataList != null && dataList.get("result") != null) {

			int result = dataList.get("result").getInt();
			Message message = new Message();
			// arg1 echoes the mode saved by loadCardDetail, so the receiver can tell a refresh (2)
			// from other loads.
			message.arg1 = mode;
			if (result == 1) {
				Map<String, DefaultJSONParser.JSONDataHolder> dataJsonHolder = dataList.get("data").getJsonObjectMap();
				if (dataJsonHolder != null) {
					// 返回数据解析
					BusinessCard card = new BusinessCard();

					// Each absent key becomes an empty string, so the card's text fields are not
					// left null.
					card.setEmail(dataJsonHolder.get("EMAIL") == null ? ""
							: dataJsonHolder.get("EMAIL").getString());

					card.setTelephone(dataJsonHolder.get("TEL") == null ? ""
							: dataJsonHolder.get("TEL").getString());

					card.setPictures(dataJsonHolder.get("PHOTO_NAMES") == null ? ""
							: dataJsonHolder.get("PHOTO_NAMES").getString());

					card.setImageUrl(dataJsonHolder.get("LOGO_PHOTO_NAME") == null ? ""
							: dataJsonHolder.get("LOGO_PHOTO_NAME").getString());

					card.setFixPhone(dataJsonHolder.get("FAX") == null ? ""
							: dataJsonHolder.get("FAX").getString());

					card.setCompanyAddress(StringUtils.isEmpty(dataJsonHolder.get("COMPANY_ADDRESS")
							.getString()) ? "" : dataJsonHolder.get("COMPANY_ADDRESS").getString());

					card.setDepartment(dataJsonHolder.get("USER_GUID") == null ? ""
							: dataJsonHolder.get("USER_GUID").getString());

					card.setCompanyPosition(dataJsonHolder.get("ADDRESS_POINT") == null ? ""
							: dataJsonHolder.get("ADDRESS_POINT").getString());

					card.setCompanyName(dataJsonHolder.get("COMPANY_NAME") == null ? ""
							: dataJsonHolder.get("COMPANY_NAME").getString());

					card.setDescription(dataJsonHolder.get("ABOUT_CORP") == null ? ""
							: dataJsonHolder.get("ABOUT_CORP").getString());

					card.setTitle(dataJsonHolder.get("CORP_CARD_ID") == null ? ""
							: dataJsonHolder.get("CORP_CARD_ID").getString());

					card.setCompanyId(dataJsonHolder.get("PAGE_ID").getInt() + "");

					card.setCardId(dataJsonHolder.get("CREATE_TIME") == null ? ""
							: dataJsonHolder.get("CREATE_TIME").getString());

					card.setRemark(dataJsonHolder.get("CARD_OWNER") == null ? ""
							: dataJsonHolder.get("CARD_OWNER").getString());

					// Lower-cases the letters of the app GUID one character at a time and leaves
					// digits and other characters unchanged, so the comparison below ignores
					// letter case.
					StringBuffer userBuffer = new StringBuffer();
					for (int i = 0; i < MyApplication.getGUID().length(); i++) {
						String temp = MyApplication.getGUID().charAt(i)+"";
						if (temp.matches("[a-z]*") || temp.matches("[A-Z]*")) {
							temp = temp.toLowerCase();
						}
						userBuffer.append(temp);
					}
					String strUserBuffer = userBuffer.toString();

					// Applies the same normalisation to the USER_GUID value, which is held in the
					// card's department field.
					StringBuffer cardUserBuffer = new StringBuffer();
					for (int i = 0; i < card.getDepartment().length(); i++) {
						String temp = card.getDepartment().charAt(i)+"";
						if (temp.matches("[a-z]*") || temp.matches("[A-Z]*")) {
							temp = temp.toLowerCase();
						}
						cardUserBuffer.append(temp);
					}
					String strCardBuffer = cardUserBuffer.toString();

					// The card is visible only when its USER_GUID equals the current user's GUID
					// ignoring case; for example, "AB12" and "ab12" match.
					if (strUserBuffer.equals(strCardBuffer)) {
						card.setVisible(true);
					} else {
						card.setVisible(false);
					}

					// ADDRESS_POINT holds text such as "POINT(116.39 39.91)". Stripping the word
					// and the parentheses leaves "116.39 39.91", which is split on a space into
					// longitude (index 0) and latitude (index 1).
					if (!StringUtils.isEmpty(card.getCompanyPosition())) {
						String[] data = card.getCompanyPosition().replace("POINT", "").trim().replace("point", "")
						.trim().replace("(", "").replace(")", "").split(" ");
						double lat = 0;
						double lon = 0;
						for (int i = 0; i < data.length; i++) {
							if (i == 1) {
								lat = Double.parseDouble(data[i]);
							} else if (i == 0) {
								lon = Double.parseDouble(data[i]);
							}
						}

						// A point of 0 0 disables the card just as an empty position does, so 0,0
						// counts as no location.
						if (0 == lat && 0 == lon) {
							card.setEnabled(false);
						} else {
							card.setEnabled(true);
						}

						card.setLatitude(lat);
						card.setLongitude(lon);

					} else {
						card.setEnabled(false);
					}

					// IS_FAVOR defaults to "0" when it is missing, unlike the other fields, which
					// default to "".
					card.setType(dataJsonHolder.get("IS_FAVOR") == null ? "0"
							: dataJsonHolder.get("IS_FAVOR").getString());

					BusinessCardList cardList = new BusinessCardList();
					cardList.getCards().add(card);

					if (cardList != null) {
						// On a refresh the existing cache for this key is cleared before the new
						// list is saved.
						if (mode == 2) {
							// 刷新时清除原有缓存
							FileUtil.getInstance(this.context).clearTypeCacheFolder(this.context.getFilesDir(),
									System.currentTimeMillis(), cacheKey);
						}

						// The list carries its own cache key, which is set whether or not the list
						// is written to disk.
						cardList.setCacheKey(cacheKey);
						if (!ignoreCache) {
							FileUtil.getInstance(this.context).saveObject(cardList, cacheKey);
						}
					}
					System.out.println("size: "+cardList.getCards().size());

					message.what = 0;
					message.obj = cardList;
				} else {
					// A successful reply with no data object still produces an empty list, and
					// that list is cached the same way a card would be.
					BusinessCardList cardsList = new BusinessCardList();
					if (cardsList != null) {
						if (mode == 2) {
							// 刷新时清除原有缓存
							FileUtil.getInstance(this.context).clearTypeCacheFolder(this.context.getFilesDir(),
									System.currentTimeMillis(), cacheKey);
						}

						cardsList.setCacheKey(cacheKey);
						if (!ignoreCache) {
							FileUtil.getInstance(this.context).saveObject(cardsList, cacheKey);
						}
					}

					message.what = 0;
					message.obj = cardsList;
				}
			} else {
				// When result is not 1, the server's "message" text is sent as obj with what still
				// 0, so obj here is a String rather than a list.
				String objectInfo = dataList.get("message").getString();
				message.obj = objectInfo;
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int requestID, String message) {
		if (handler != null) {
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}

	@Override
	public void parserImageError(int requestID, String message, Object... objects) {
		if (handler != null) {
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}
}
