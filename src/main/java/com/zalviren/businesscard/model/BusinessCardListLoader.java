/*
 * Loads a page of the current user's corporate business cards for a given corp code, from the file
 * cache or a network request, and hands the result to the caller's Handler as a Message.
 * loadCardList stores the mode, cache flag and corp id in fields and builds the cache key. The
 * asynchronous reply in onParseOver reads those fields back, so they describe the most recent
 * call. Each JSON item becomes a BusinessCard with ownership, grouping, visibility and coordinate
 * flags computed from its fields, and the list with its page count is cached unless ignoreCache is
 * set. Message.what is 0 for a handled reply, 1 when the reply has no result, and 2 on a parse
 * error.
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
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.corp.GetMyCorpCardsRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

/**
 * 加载名片列表
 */
public final class BusinessCardListLoader implements
		IImageParseOverListener, IJSONParseOverListener {

	private Context context;
	private Handler handler;
	private String corpId = "";

	/**
	 * 缓存名片列表用的key
	 */
	private String cacheKey = "";

	/**
	 * 刷新和加载更多标志
	 */
	private int mode;
    private boolean ignoreCache = false;

	/**
	 * 从服务器获取名片的register监听类
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	/**
	 * Built with jsonListener, which field declaration order initializes first.
	 */
	private GetMyCorpCardsRequest listRequest = new GetMyCorpCardsRequest(jsonListener);

	public BusinessCardListLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * @param builCode
	 * @param curPage
	 * @param mode 为2时强制进行网络请求
	 * @param ignoreCache 为true时强制进行网络请求，且不写入缓存
	 */
	public void loadCardList(String builCode, String curPage, final int mode, boolean ignoreCache) {

		BusinessCardList cardList = new BusinessCardList();
        this.mode = mode;
        this.ignoreCache = ignoreCache;
		corpId = builCode;
		// There is one key per user and corp code; for example, GUID "u1" and code "7" give
		// "getcropcards_u1_7". curPage is not part of the key, so all pages share one entry.
		cacheKey = "getcropcards_" + MyApplication.getGUID() + "_" + corpId;

		boolean isReNet = true;
		// The cache is used only when mode is not 2, ignoreCache is false and FileUtil reports a
		// readable entry.
		if (mode != 2 && !ignoreCache && FileUtil.getInstance(context).isReadDataCache(cacheKey)) {
			isReNet = false;
		}
		
		if (isReNet) {
			listRequest.setPagingParams(builCode, curPage);
			listRequest.httpPost();
		} else {
			// 从本地读取缓存数据
			cardList = (BusinessCardList) FileUtil.getInstance(context).readObject(cacheKey);
			if (cardList == null) {
				cardList = new BusinessCardList();
			}
			Message message = new Message();
			message.what = 0;
			message.arg1 = this.mode;
			// arg2 is 1 when the corp id text equals the cached page count (for example corpId "3"
			// with count 3), and 2 otherwise.
			if (corpId.equals(cardList.getCount()+"")) {
				message.arg2 = 1;
			} else {
				message.arg2 = 2;
			}
			message.obj = cardList;
			if (handler != null) {
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataList) {

		if (dataList != null && dataList.get("result") != null) {

			int result = dataList.get("result").getInt();
			Message message = new Message();
			message.arg1 = mode;
			if (result == 1) {
				BusinessCardList cardsList = new BusinessCardList();
				// The items sit under data.List, and the page count is read from
				// data.PageInfo.PageCount further down.
				List<Map<String, DefaultJSONParser.JSONDataHolder>> objectList = dataList.get("data").getJsonObjectMap().get("List").getList();
				int size = objectList.size();
				if (size > 0) {
					// 返回数据解析
					String preRemark = "";
					for (int i = 0; i < size; i++) {
						BusinessCard card = new BusinessCard();

						card.setEmail(objectList.get(i).get("EMAIL") == null ? ""
								: objectList.get(i).get("EMAIL").getString());

						card.setTelephone(objectList.get(i).get("TEL") == null ? ""
								: objectList.get(i).get("TEL").getString());

						card.setPictures(objectList.get(i).get("PHOTO_NAMES") == null ? ""
								: objectList.get(i).get("PHOTO_NAMES").getString());

						card.setImageUrl(objectList.get(i).get("LOGO_PHOTO_NAME") == null ? ""
								: objectList.get(i).get("LOGO_PHOTO_NAME").getString());

						card.setFixPhone(objectList.get(i).get("FAX") == null ? "" : objectList.get(i).get("FAX").getString());

						card.setCompanyAddress(StringUtils.isEmpty(objectList.get(i).get("COMPANY_ADDRESS").getString()) ? ""
								: objectList.get(i).get("COMPANY_ADDRESS").getString());

						card.setDepartment(objectList.get(i).get("USER_GUID") == null ? ""
								: objectList.get(i).get("USER_GUID").getString());

						card.setCompanyPosition(objectList.get(i).get("ADDRESS_POINT") == null ? ""
								: objectList.get(i).get("ADDRESS_POINT").getString());

						card.setCompanyName(objectList.get(i).get("COMPANY_NAME") == null ? ""
								: objectList.get(i).get("COMPANY_NAME").getString());

						card.setDescription(objectList.get(i).get("ABOUT_CORP") == null ? ""
								: objectList.get(i).get("ABOUT_CORP").getString());

						card.setTitle(objectList.get(i).get("CORP_CARD_ID") == null ? ""
								: objectList.get(i).get("CORP_CARD_ID").getString());

						card.setCompanyId(objectList.get(i).get("PAGE_ID").getInt() + "");

						card.setCardId(objectList.get(i).get("CREATE_TIME") == null ? ""
								: objectList.get(i).get("CREATE_TIME").getString());

						card.setRemark(objectList.get(i).get("CARD_OWNER") == null ? ""
								: objectList.get(i).get("CARD_OWNER").getString());

						String name = card.getRemark();
						// The value "ME" picks the my-card label; any other value, including an
						// empty one, picks the other-card label.
						if ("ME".equals(name)) {
							card.setName(context.getResources().getString(AppResources.StringRes.businesscard_my));
						} else {
							card.setName(context.getResources().getString(AppResources.StringRes.businesscard_other));
						}

						// Only the first card in each run of equal owner values is marked default;
						// for example, ME, ME, OTHER gives true, false, true. A first card whose
						// owner value is empty is not marked default, because it equals the
						// initial "".
						if (preRemark.equals(name)) {
							card.setDefault(false);
						} else {
							card.setDefault(true);
						}

						String fixType = objectList.get(i).get("STATE") == null ? ""
								: objectList.get(i).get("STATE").getString();
						// A STATE of "FIXED" sets companyFixed to false, and any other or missing
						// state sets it to true.
						if ("FIXED".equals(fixType)) {
							card.setCompanyFixed(false);
						} else {
							card.setCompanyFixed(true);
						}

						// Lower-cases the letters of the app GUID, and below those of the card's
						// USER_GUID, so that the equality check ignores case; visible is true only
						// for cards whose USER_GUID matches the current user.
						StringBuffer userBuffer = new StringBuffer();
						for (int l = 0; l < MyApplication.getGUID().length(); l++) {
							String temp = MyApplication.getGUID().charAt(l)+"";
							if (temp.matches("[a-z]*") || temp.matches("[A-Z]*")) {
								temp = temp.toLowerCase();
							}
							userBuffer.append(temp);
						}
						String strUserBuffer = userBuffer.toString();

						StringBuffer cardUserBuffer = new StringBuffer();
						for (int l = 0; l < card.getDepartment().length(); l++) {
							String temp = card.getDepartment().charAt(l)+"";
							if (temp.matches("[a-z]*") || temp.matches("[A-Z]*")) {
								temp = temp.toLowerCase();
							}
							cardUserBuffer.append(temp);
						}
						String strCardBuffer = cardUserBuffer.toString();

						if (strUserBuffer.equals(strCardBuffer)) {
							card.setVisible(true);
						} else {
							card.setVisible(false);
						}

						// Text of the form "POINT(lon lat)" is stripped to "lon lat" and split on
						// a space, giving longitude at index 0 and latitude at index 1. A point of
						// 0 0, or an empty position, disables the card.
						if (!StringUtils.isEmpty(card.getCompanyPosition())) {
							String[] data = card.getCompanyPosition().replace("POINT", "").trim()
									.replace("point", "").trim().replace("(", "").replace(")", "").split(" ");
							double lat = 0;
							double lon = 0;
							for (int l = 0; l < data.length; l++) {
								if (l == 1) {
									lat = Double.parseDouble(data[l]);
								} else if (l == 0) {
									lon = Double.parseDouble(data[l]);
								}
							}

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

						cardsList.getCards().add(card);
						// Updated after the card is added, so the next item is compared with this
						// card's owner value.
						preRemark = name;
					}
				}

				// Without PageInfo, the count keeps the BusinessCardList default.
				if (dataList.get("data").getJsonObjectMap().get("PageInfo") != null) {
					cardsList.setCount(dataList.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap().get("PageCount").getInt());
				}
				message.what = 0;
				message.obj = cardsList;
				// Network replies set arg2 to 1 on the same corp id and count match as the cache
				// path; otherwise arg2 stays at the Message default of 0, not 2.
				if (corpId.equals(cardsList.getCount()+"")) {
					message.arg2 = 1;
				}

				if (cardsList != null) {
					// On a refresh the clear call is given the user's key prefix without a corp
					// id, not the full key, before the new list is saved.
					if (mode == 2) {
						// 刷新时清除原有缓存
						FileUtil.getInstance(this.context).clearTypeCacheFolder(this.context.getFilesDir(),
								System.currentTimeMillis(),
								"getcropcards_" + MyApplication.getGUID() + "_");
					}
					cardsList.setCacheKey(cacheKey);
                    if (!this.ignoreCache) {
                        FileUtil.getInstance(this.context).saveObject(cardsList, cacheKey);
                    }
				}

			} else {
				// When result is not 1, the server message String is sent as obj with what still
				// 0.
				String objectInfo = dataList.get("message").getString();
				message.obj = objectInfo;
				message.what = 0;
			}
			if (handler != null) {
				handler.sendMessage(message);
			}
		}else{
			Message message = new Message();
			message.what = 1;
			if (handler != null) {
				handler.sendMessage(message);
			}
		}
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
	}

}
