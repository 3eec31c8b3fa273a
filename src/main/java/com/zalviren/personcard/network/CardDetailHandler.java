/*
 * Loads the detail of one person card either from the on-disk object cache or with a POST request,
 * and reports the outcome to the caller's Handler as a Message. loadCardDetail picks the source: a
 * cache hit posts the stored PersonCardList at once, while a network call answers later through
 * onParseOver or parserJSONError, which the request reaches via jsonListener. The fields mode,
 * noCache, cardGuid and cacheKey are set by loadCardDetail and read again in the callback, so a
 * second load started before the first reply arrives changes what that reply uses. On success the
 * one-card list is written back under the same key.
 */
package com.zalviren.personcard.network;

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
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.request.GetUserCardDetailRequest;
import com.welvovik.util.FileUtil;

import java.util.Map;

public final class CardDetailHandler implements IImageParseOverListener,
		IJSONParseOverListener {
	private Context context;
	private String ownerId = "";
	private String cacheKey = "";
	private boolean noCache = false;
	private String cardGuid = "";
	private int mode;
	private Handler handler;
	/**
	 * Routes the request's parse results back to this object's onParseOver and parserJSONError.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * A single request object is reused for every load, and each load overwrites its card id
	 * before posting.
	 */
	private GetUserCardDetailRequest request = new GetUserCardDetailRequest(
			jsonListener);

	public CardDetailHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * The network is used when mode is 2, when noCache is set, or when FileUtil reports the key as
	 * not readable from cache. Otherwise the cached list is sent synchronously with what 0 and
	 * arg1 1. A network reply arrives later with arg1 set to mode, so the two paths differ by arg1
	 * unless mode is itself 1.
	 */
	public void loadCardDetail(String cardId, String ownerId, int mode,
			boolean noCache, String cardGuid) {
		PersonCardList cardList = new PersonCardList();
		boolean networkflag;
		this.mode = mode;
		this.noCache = noCache;
		this.ownerId = cardId;
		this.cardGuid = cardGuid;// 名片guid
		// The key joins the app guid, the card guid, the noCache flag and the cardId argument
		// (held in ownerId). For example, guid G, cardGuid C, noCache false and cardId 7 give
		// "getusercarddetailG_C_false_7", with no underscore before the guid.
		cacheKey = "getusercarddetail" + MyApplication.getGUID() + "_"
				+ cardGuid + "_" + this.noCache + "_" + this.ownerId;
		if ((mode == 2)||this.noCache||!(FileUtil.getInstance(context).isReadDataCache(cacheKey))) {
			networkflag = true;
		} else {
			networkflag = false;
		}

		if (networkflag) {
			request.setUserCardId(cardGuid);
			request.httpPost();
		} else {
			cardList = (PersonCardList) FileUtil.getInstance(context)
					.readObject(cacheKey);
			// An absent cache entry still yields an empty list, so on this path the handler gets a
			// non-null obj.
			if (cardList == null) {
				cardList = new PersonCardList();
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = 1;
			msg.obj = cardList;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> values) {
		if (values != null && values.get("result") != null) {
			int result = values.get("result").getInt();
			Message message = new Message();
			message.arg1 = mode;
			// 根据返回值确认是否有数据返回
			if (result == 1) {
				// 有数据返回
				Map<String, JSONDataHolder> map = values.get("data")
						.getJsonObjectMap();
				// Each setter takes the value under the key named in its own call. Where a key is
				// null-checked, a missing key becomes an empty string, or "0" for IS_FAVOR.
				if (map != null) {
					PersonCard card = new PersonCard();
					card.setWebsite(map.get("EMAIL") == null ? "" : map.get(
							"EMAIL").getString());
					card.setCompanyName(map.get("CN_NAME") == null ? ""
							: map.get("CN_NAME").getString());
					card.setGroupCode(map.get("PHOTO_NAMES") == null ? ""
							: map.get("PHOTO_NAMES").getString());
					card.setFax(map.get("ABOUT_ME") == null ? "" : map.get(
							"ABOUT_ME").getString());
					card.setEmail(map.get("PHONE") == null ? "" : map.get(
							"PHONE").getString());
					card.setDepartment(map.get("FAX") == null ? "" : map
							.get("FAX").getString());
					card.setPosition(map.get("TEL") == null ? "" : map.get(
							"TEL").getString());
					card.setPhotoNames(StringUtils.isEmpty(map.get(
							"COMPANY_ADDRESS").getString()) ? "" : map.get(
							"COMPANY_ADDRESS").getString());
					card.setOtherPhone(map.get("USER_GUID") == null ? ""
							: map.get("USER_GUID").getString());
					card.setSecuritySet(map.get("ADDRESS_POINT") == null ? ""
							: map.get("ADDRESS_POINT").getString());
					card.setPhone(map.get("COMPANY_NAME") == null ? ""
							: map.get("COMPANY_NAME").getString());
					card.setUserCardId(map.get("GROUP_CODE") == null ? ""
							: map.get("GROUP_CODE").getString());
					card.setAvatarUrl(map.get("SECURITY_SET") == null ? ""
							: map.get("SECURITY_SET").getString());
					card.setGroupName(map.get("PHOTO_NAME") == null ? ""
							: map.get("PHOTO_NAME").getString());
					card.setDuty(map.get("DUTY") == null ? "" : map.get(
							"DUTY").getString());
					card.setTel(map.get("GROUP_NAME") == null ? "" : map
							.get("GROUP_NAME").getString());
					card.setPageId(String.valueOf(map.get("PAGE_ID")
							.getInt()));
					card.setCnName(map.get("CREATE_TIME") == null ? ""
							: map.get("CREATE_TIME").getString());
					card.setAboutMe(map.get("USER_CARD_ID") == null ? ""
							: map.get("USER_CARD_ID").getString());
					card.setAddressPoint(map.get("CARD_OWNER") == null ? ""
							: map.get("CARD_OWNER").getString());
					
					card.setDistance(map.get("IS_FAVOR") == null ? "0"
							: map.get("IS_FAVOR").getString());

					// Letters are lowercased one character at a time and other characters are
					// kept, so the app guid "AB-12c" becomes "ab-12c". The USER_GUID value stored
					// via setOtherPhone gets the same treatment, so the match below ignores letter
					// case.
					StringBuffer guidBuffer = new StringBuffer();
					for (int k = 0; k < MyApplication.getGUID().length(); k++) {
						String guidChar = String.valueOf(MyApplication.getGUID()
								.charAt(k));
						if (guidChar.matches("[a-z]*") || guidChar.matches("[A-Z]*")) {
							guidChar = guidChar.toLowerCase();
						}
						guidBuffer.append(guidChar);
					}
					String guid = guidBuffer.toString();

					StringBuffer ownerGuidBuffer = new StringBuffer();
					for (int l = 0; l < card.getOtherPhone().length(); l++) {
						String ownerGuidChar = String.valueOf(card.getOtherPhone()
								.charAt(l));
						if (ownerGuidChar.matches("[a-z]*") || ownerGuidChar.matches("[A-Z]*")) {
							ownerGuidChar = ownerGuidChar.toLowerCase();
						}
						ownerGuidBuffer.append(ownerGuidChar);
					}
					String ownerGuid = ownerGuidBuffer.toString();

					// shared is true only when the card's USER_GUID equals the current app guid
					// after that lowercasing.
					if (guid.equals(ownerGuid)) {
						card.setShared(true);
					}else{
						card.setShared(false);
					}

					// A STATE of "FIXED" marks the card as not a favourite; any other value, or no
					// STATE, marks it as one.
					if ("FIXED".equals(map.get("STATE") == null ? "" : map
							.get("STATE").getString())) {
						card.setFavorite(false);
					} else {
						card.setFavorite(true);
					}

					// The ADDRESS_POINT text, stored via setSecuritySet, is reduced to "x y". For
					// example, "POINT(116.4 39.9)" becomes "116.4 39.9", giving longitude 116.4
					// from the first token and latitude 39.9 from the second. Tokens past the
					// second are ignored.
					if (!StringUtils.isEmpty(card.getSecuritySet())) {
						String a = card.getSecuritySet()
								.replace("POINT", "").trim()
								.replace("point", "").trim()
								.replace("(", "").replace(")", "");
						String[] b = a.split(" ");
						double latitude = 0;
						double longitude = 0;
						for (int i = 0; i < b.length; i++) {
							if (i == 1) {
								latitude = Double.parseDouble(b[i]);
							} else if (i == 0) {
								longitude = Double.parseDouble(b[i]);
							}
						}
						// The card is visible only when at least one coordinate is non-zero; an
						// empty ADDRESS_POINT hides it in the else branch.
						if (0 == latitude && 0 == longitude) {
							card.setVisible(false);
						} else {
							card.setVisible(true);
						}
						card.setLatitude(latitude);
						card.setLongitude(longitude);
					} else {
						card.setVisible(false);
					}

					PersonCardList cardList = new PersonCardList();
					cardList.getCards().add(card);
					if (cardList != null) {
						// Mode 2 acts as a refresh: before saving, clearTypeCacheFolder receives
						// the files dir, the current time and the cache key without its trailing
						// id segment.
						if (mode == 2) {
							FileUtil
									.getInstance(context)
									.clearTypeCacheFolder(
											MyApplication.getInstance()
													.getFilesDir(),
											System.currentTimeMillis(),
											"getusercarddetail"
													+ MyApplication
															.getGUID()
													+ "_"
													+ cardGuid + "_"
													+ noCache + "_");
						}
						cardList.setCacheKey(cacheKey);
						// With noCache set, the result is delivered but not written, matching
						// loadCardDetail, which skips the cache read in that case.
						if (!noCache)
							FileUtil.getInstance(context).saveObject(
									cardList, cacheKey);
					}

					message.what = 0;
					message.obj = cardList;
				} else {
					// A result of 1 with no data object is delivered as an empty list and, unless
					// noCache is set, cached under the same key like a real card.
					PersonCardList cardList = new PersonCardList();
					if (cardList != null) {
						if (mode == 2) {
							FileUtil
									.getInstance(context)
									.clearTypeCacheFolder(
											MyApplication.getInstance()
													.getFilesDir(),
											System.currentTimeMillis(),
											"getusercarddetail"
													+ MyApplication
															.getGUID()
													+ "_"
													+ cardGuid + "_"
													+ noCache + "_");
						}
						cardList.setCacheKey(cacheKey);
						if (!noCache)
							FileUtil.getInstance(context).saveObject(
									cardList, cacheKey);
					}

					message.what = 0;
					message.obj = cardList;
				}
			} else {
				// A non-1 result still uses what 0 with a String in obj, so the receiver must
				// check obj's type to tell it from a card list.
				message.obj = values.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			// 无数据返回
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
	}

	@Override
	public void parserJSONError(int error, String message) {
		// Parse failures are reported with what 2 and no payload; the error code and message are
		// not passed on.
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void parserImageError(int error, String message, Object... params) {

	}
}
