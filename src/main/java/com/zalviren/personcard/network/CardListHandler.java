/*
 * Loads a page of person cards for an owner, optionally filtered by keyword, either from the
 * on-disk object cache or with a POST request, and delivers a PersonCardList to the caller's
 * Handler. loadCardList picks the source and stores mode, keyword, owner and cache key in fields.
 * The reply comes back through jsonListener to onParseOver, which rebuilds the cards, reads the
 * page count into total and writes the list back to the cache. Because the call and the callback
 * share those fields, a load started before an earlier reply arrives changes the key and mode that
 * reply uses.
 */
package com.zalviren.personcard.network;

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
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.request.GetUserCardsByOwnerRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

public final class CardListHandler implements IImageParseOverListener,
		IJSONParseOverListener {
	private Context context;
	private String ownerId = "";
	private String cacheKey = "";
	/**
	 * noCache is never assigned in this class, so it stays false: every key contains "_false_",
	 * and every successful list is saved.
	 */
	private boolean noCache = false;
	private String keyword = "";
	private int mode;
	private Handler handler;

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * Reused for each load; setArguments overwrites keyword, username and page code before each
	 * post.
	 */
	private GetUserCardsByOwnerRequest request = new GetUserCardsByOwnerRequest(
			jsonListener);


	public CardListHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Mode 2 always goes to the network; otherwise the cached list is used whenever FileUtil
	 * reports the key as readable. The page code is passed to the request but is not part of the
	 * cache key, so cached entries are keyed by keyword and owner only.
	 */
	public void loadCardList(String username, String pageCode, int mode,
			String keyword) {
		PersonCardList cardList = new PersonCardList();
		boolean networkflag;

		this.mode = mode;
		this.keyword = keyword;
		this.ownerId = username;
		// For example, keyword "ann" and username "u1" give "getusercardsbyowner_ann_false_u1".
		cacheKey = "getusercardsbyowner_" + this.keyword + "_" + noCache + "_"
				+ this.ownerId;

		if (mode == 2||!(FileUtil.getInstance(context)
				.isReadDataCache(cacheKey))) {
			networkflag = true;
		} else {
			networkflag = false;
		}
		if (networkflag) {
			request.setArguments(keyword, username, pageCode);
			request.httpPost();
		} else {
			cardList = (PersonCardList) FileUtil.getInstance(context)
					.readObject(cacheKey);
			if (cardList == null) {
				cardList = new PersonCardList();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = mode;
			// arg2 is 1 when the username equals the list's total written as text, e.g. username
			// "3" with total 3, and is 2 otherwise on this path. The network path sets 1 in the
			// same case but leaves arg2 at 0 otherwise.
			if (this.ownerId.equals(String.valueOf(cardList.getTotal()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}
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
			if (result == 1) {
				// 有数据返回
				PersonCardList cardList = new PersonCardList();
				// The cards come from data.List. An empty list skips the loop and gives a list
				// with no cards, which is still delivered and cached.
				List<Map<String, JSONDataHolder>> maps = values.get("data")
						.getJsonObjectMap().get("List").getList();
				int size = maps.size();
				if (size > 0) {
					for (int i = 0; i < size; i++) {
						// Each setter takes the value under the key named in its own call. Where a
						// key is null-checked, a missing key becomes an empty string, or "0" for
						// IS_FAVOR.
						PersonCard card = new PersonCard();
						card.setWebsite(maps.get(i).get("EMAIL") == null ? ""
								: maps.get(i).get("EMAIL").getString());
						card.setCompanyName(maps.get(i).get("CN_NAME") == null ? ""
								: maps.get(i).get("CN_NAME").getString());
						card.setGroupCode(maps.get(i).get("PHOTO_NAMES") == null ? ""
								: maps.get(i).get("PHOTO_NAMES").getString());
						card.setFax(maps.get(i).get("ABOUT_ME") == null ? ""
								: maps.get(i).get("ABOUT_ME")
										.getString());
						card.setEmail(maps.get(i).get("PHONE") == null ? ""
								: maps.get(i).get("PHONE").getString());
						card.setDepartment(maps.get(i).get("FAX") == null ? ""
								: maps.get(i).get("FAX").getString());
						card.setPosition(maps.get(i).get("TEL") == null ? ""
								: maps.get(i).get("TEL").getString());

						card.setPhotoNames(StringUtils.isEmpty(maps.get(i)
								.get("COMPANY_ADDRESS")
								.getString()) ? "" : maps.get(i)
								.get("COMPANY_ADDRESS").getString());
						card.setOtherPhone(maps.get(i).get("USER_GUID") == null ? ""
								: maps.get(i).get("USER_GUID").getString());
						card.setSecuritySet(maps.get(i)
								.get("ADDRESS_POINT") == null ? "" : maps
								.get(i).get("ADDRESS_POINT").getString());
						card.setPhone(maps.get(i).get("COMPANY_NAME") == null ? ""
								: maps.get(i).get("COMPANY_NAME")
										.getString());
						card.setUserCardId(maps.get(i).get("GROUP_CODE") == null ? ""
								: maps.get(i).get("GROUP_CODE").getString());
						card.setAvatarUrl(maps.get(i)
								.get("SECURITY_SET") == null ? "" : maps
								.get(i).get("SECURITY_SET").getString());
						card.setGroupName(maps.get(i).get("PHOTO_NAME") == null ? ""
								: maps.get(i).get("PHOTO_NAME").getString());
						card.setDuty(maps.get(i).get("DUTY") == null ? ""
								: maps.get(i).get("DUTY").getString());
						card.setTel(maps.get(i).get("GROUP_NAME") == null ? ""
								: maps.get(i).get("GROUP_NAME").getString());
						card.setPageId(String.valueOf(maps.get(i)
								.get("PAGE_ID").getInt()));
						card.setCnName(maps.get(i).get("CREATE_TIME") == null ? ""
								: maps.get(i).get("CREATE_TIME")
										.getString());
						card.setAboutMe(maps.get(i).get("USER_CARD_ID") == null ? ""
								: maps.get(i).get("USER_CARD_ID")
										.getString());
						card.setDistance(maps.get(i).get("IS_FAVOR") == null ? "0"
								: maps.get(i).get("IS_FAVOR").getString());
						card.setAddressPoint(maps.get(i)
								.get("CARD_OWNER") == null ? "" : maps
								.get(i).get("CARD_OWNER").getString());
						
						// Letters are lowercased one at a time and other characters are kept, e.g.
						// "AB-12c" becomes "ab-12c". The card's USER_GUID, stored via
						// setOtherPhone, gets the same treatment, so shared is set only on a match
						// that ignores letter case.
						StringBuffer guidBuffer = new StringBuffer();
						for (int k = 0; k < MyApplication.getGUID()
								.length(); k++) {
							String guidChar = String.valueOf(MyApplication.getGUID()
									.charAt(k));
							if (guidChar.matches("[a-z]*") ||guidChar.matches("[A-Z]*")) {
								guidChar = guidChar.toLowerCase();
							}
							guidBuffer.append(guidChar);
						}
						String guid = guidBuffer.toString();

						StringBuffer ownerGuidBuffer = new StringBuffer();
						for (int l = 0; l < card.getOtherPhone()
								.length(); l++) {
							String ownerGuidChar = String.valueOf(card.getOtherPhone().charAt(
									l));
							if (ownerGuidChar.matches("[a-z]*") || ownerGuidChar.matches("[A-Z]*")) {
								ownerGuidChar = ownerGuidChar.toLowerCase();
							}
							ownerGuidBuffer.append(ownerGuidChar);
						}
						String ownerGuid = ownerGuidBuffer.toString();

						if (guid.equals(ownerGuid)) {
							card.setShared(true);
						}else{
							card.setShared(false);
						}

						// "POINT(116.4 39.9)" is stripped to "116.4 39.9" and split on a space.
						// The first token becomes longitude and the second latitude, and later
						// tokens are ignored. The card is visible only if at least one coordinate
						// is non-zero.
						if (!StringUtils.isEmpty(card.getSecuritySet())) {
							String a = card.getSecuritySet()
									.replace("POINT", "").trim()
									.replace("point", "").trim()
									.replace("(", "").replace(")", "");
							String[] b = a.split(" ");
							double latitude = 0;
							double longitude = 0;
							for (int j = 0; j < b.length; j++) {
								if (j == 1) {
									latitude = Double.parseDouble(b[j]);
								} else if (j == 0) {
									longitude = Double.parseDouble(b[j]);
								}
							}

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

						cardList.getCards().add(card);
					}
				}

				// total is taken from data.PageInfo.PageCount when PageInfo is present; otherwise
				// it keeps the PersonCardList default.
				if (values.get("data").getJsonObjectMap().get("PageInfo") != null) {
					cardList.setTotal(values
							.get("data")
							.getJsonObjectMap()
							.get("PageInfo")
							.getJsonObjectMap()
							.get("PageCount")
							.getInt());
				}

				message.what = 0;
				message.obj = cardList;
				// The same username-equals-total test as the cache path, but a mismatch leaves
				// arg2 at its default 0 rather than 2.
				if (ownerId.equals(String.valueOf(cardList.getTotal()))) {
					message.arg2 = 1;
				}
				if (cardList != null) {
					// Mode 2 acts as a refresh: before saving, clearTypeCacheFolder receives the
					// files dir, the current time and the cache key without its trailing owner
					// segment.
					if (mode == 2) {
						FileUtil.getInstance(context).clearTypeCacheFolder(
								MyApplication.getInstance().getFilesDir(),
								System.currentTimeMillis(),
								"getusercardsbyowner_" + keyword + "_"
										+ noCache + "_");
					}
					cardList.setCacheKey(cacheKey);
					if (!noCache)
						FileUtil.getInstance(context).saveObject(cardList,
								cacheKey);
				}
			} else {
				// response返回错误
				message.obj = values.get("message").getString();
				// A non-1 result still uses what 0 with a String in obj, so the receiver must
				// check obj's type to tell it from a card list.
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			// 无数据返回
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	
	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
	}

	@Override
	public void parserJSONError(int error, String message) {
		// Parse failures are reported with what 2 and no payload; the error code and message are
		// dropped.
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void parserImageError(int error, String message, Object... params) {

	}
}
