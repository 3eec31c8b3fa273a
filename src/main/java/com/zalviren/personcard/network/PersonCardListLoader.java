/*
 * Loads one page of the signed-in user's person cards, either from a file cache or from the
 * server, and delivers a PersonCardList or an error string to the caller's Handler. loadCards
 * records the page, mode and refresh flag in fields, then either posts GetUserCardsRequest or
 * answers at once from the cached object. The server's reply comes back through onParseOver, which
 * builds the cards, caches the page and sends the Message. Because those fields are read again in
 * the callback, calling loadCards a second time before the reply arrives changes how the first
 * reply is tagged and cached.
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
import com.zalviren.personcard.request.GetUserCardsRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

public final class PersonCardListLoader implements IImageParseOverListener,IJSONParseOverListener
{
	private Context context;
	private Handler handler;

	/**
	 * When true, the fetched page is sent to the Handler but not written to the cache.
	 */
	private boolean forceRefresh = false;

	/**
	 * Echoed in arg1 of every what-0 Message. Mode 2 always goes to the server and, on success,
	 * clears this user's cached pages.
	 */
	private int loadMode;
	private String requestKey = "";
	/**
	 * For GUID "abc" and page "3" this becomes "getusercards_abc_3", so each page of each user has
	 * its own cache entry.
	 */
	private String cacheKey = "";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private GetUserCardsRequest request = new GetUserCardsRequest(jsonListener);
	public PersonCardListLoader(Context ctx, Handler h)
	{
		context = ctx;
		handler = h;
	}
	public void loadCards(String pageIndex, String pageSize, int loadMode, boolean refresh)
	{
		this.loadMode = loadMode;
		this.forceRefresh = refresh;
		requestKey = pageIndex;
		cacheKey = "getusercards_" + MyApplication.getGUID() + "_" + requestKey;
		// The server is asked when the mode is 2, when refresh is set, or when isReadDataCache
		// reports false for this key; only otherwise is the cache read.
		boolean requestRemoteData = loadMode == 2 || refresh || !FileUtil.getInstance(context).isReadDataCache(cacheKey);
		if (requestRemoteData)
		{
			request.setArguments(pageIndex, pageSize);
			request.httpPost();
		}
		else
		{
			Message msg = null;
			PersonCardList cards = (PersonCardList)FileUtil.getInstance(context).readObject(cacheKey);
			if (cards == null)
			{
				// A null from readObject still yields an empty list, so the receiver always gets a
				// PersonCardList on this path.
				cards = new PersonCardList();
			}
			msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadMode;
			// 1：已加载完毕，没有数据了。
			// 2：不是。
			if (requestKey.equals(String.valueOf(cards.getTotal())))
			{
				msg.arg2 = 1;
			}
			else
			{
				msg.arg2 = 2;
			}
			msg.obj = cards;
			if (handler != null)
				handler.sendMessage(msg);
		}
	}
	@Override
	public void parserJSONError(int resultCode, String message)
	{
		Message msg = new Message();
		// what 2 marks a parse error and carries no arg1 or data.
		msg.what = 2;
		if (handler != null)
			handler.sendMessage(msg);
	}
	@Override
	public void onParseOver(Bitmap bitmap, Object... anObject)
	{
		
	}
	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonDataMap)
	{
		if (jsonDataMap == null || jsonDataMap.get("result") == null)
		{
			Message msg = new Message();
			// what 1 means the reply had no usable result field; here arg1 is left at 0 rather
			// than set to loadMode.
			msg.what = 1;
			if (handler != null)
				handler.sendMessage(msg);
			return;
		}
		int status = jsonDataMap.get("result").getInt();
		Message msg = new Message();
		msg.arg1 = loadMode;
		if (status == 1)
		{
			PersonCardList cards = new PersonCardList();
			JSONDataHolder data = jsonDataMap.get("data");
			Map<String, JSONDataHolder> jsonMap = data.getJsonObjectMap();
			JSONDataHolder JSONList = jsonMap.get("List");
			List<Map<String, JSONDataHolder>> listHolders = JSONList.getList();
			int length = listHolders.size();
			if (length > 0)
			{
				String owner = "";
				for (int i = 0; i < length; i++)
				{
					// JSON keys and card setters are paired as written, not by matching names. For
					// example, EMAIL fills website, CARD_OWNER fills addressPoint and
					// ADDRESS_POINT fills securitySet. The checks below read those fields back, so
					// change a pairing only together with every reader of that field. Missing keys
					// become "".
					PersonCard card = new PersonCard();
					card.setWebsite(listHolders.get(i).get("EMAIL") == null ? "" : listHolders.get(i).get("EMAIL").getString());
					card.setCompanyName(listHolders.get(i).get("CN_NAME") == null ? "" : listHolders.get(i).get("CN_NAME").getString());
					card.setGroupCode(listHolders.get(i).get("PHOTO_NAMES") == null ? "" : listHolders.get(i).get("PHOTO_NAMES").getString());
					card.setFax(listHolders.get(i).get("ABOUT_ME") == null ? "" : listHolders.get(i).get("ABOUT_ME").getString());
					card.setEmail(listHolders.get(i).get("PHONE") == null ? "" : listHolders.get(i).get("PHONE").getString());
					card.setDepartment(listHolders.get(i).get("FAX") == null ? "" : listHolders.get(i).get("FAX").getString());
					card.setPosition(listHolders.get(i).get("TEL") == null ? "" : listHolders.get(i).get("TEL").getString());
					card.setPhotoNames(StringUtils.isEmpty(listHolders.get(i).get("COMPANY_ADDRESS").getString()) ? "" : listHolders.get(i).get("COMPANY_ADDRESS").getString());
					card.setOtherPhone(listHolders.get(i).get("USER_GUID") == null ? "" : listHolders.get(i).get("USER_GUID").getString());
					card.setSecuritySet(listHolders.get(i).get("ADDRESS_POINT") == null ? "" : listHolders.get(i).get("ADDRESS_POINT").getString());
					card.setPhone(listHolders.get(i).get("COMPANY_NAME") == null ? "" : listHolders.get(i).get("COMPANY_NAME").getString());
					card.setUserCardId(listHolders.get(i).get("GROUP_CODE") == null ? "" : listHolders.get(i).get("GROUP_CODE").getString());
					card.setAvatarUrl(listHolders.get(i).get("SECURITY_SET") == null ? "" : listHolders.get(i).get("SECURITY_SET").getString());
					card.setGroupName(listHolders.get(i).get("PHOTO_NAME") == null ? "" : listHolders.get(i).get("PHOTO_NAME").getString());
					card.setDuty(listHolders.get(i).get("DUTY") == null ? "" : listHolders.get(i).get("DUTY").getString());
					card.setTel(listHolders.get(i).get("GROUP_NAME") == null ? "" : listHolders.get(i).get("GROUP_NAME").getString());
					card.setPageId(listHolders.get(i).get("PAGE_ID").getInt() + "");
					card.setCnName(listHolders.get(i).get("CREATE_TIME") == null ? "" : listHolders.get(i).get("CREATE_TIME").getString());
					card.setAboutMe(listHolders.get(i).get("USER_CARD_ID") == null ? "" : listHolders.get(i).get("USER_CARD_ID").getString());
					card.setAddressPoint(listHolders.get(i).get("CARD_OWNER") == null ? "" : listHolders.get(i).get("CARD_OWNER").getString());
					//判断是否可编辑和修改，和已分享性质
					String tempOwner = card.getAddressPoint();
					if ("ME".equals(tempOwner))
					{
						card.setCompanyAddress("我的名片");
						card.setShared(true);
					}
					else
					{
						card.setCompanyAddress("联系人名片");
						card.setShared(false);
					}
					//所有者与上一张名片不同时选中
					if (owner.equals(tempOwner))
					{
						card.setChecked(false);
					}
					else
					{
						card.setChecked(true);
					}
					owner = tempOwner;
					//判断是否为收藏=true
					if ("FIXED".equals(listHolders.get(i).get("STATE") == null ? "" : listHolders.get(i).get("STATE").getString()))
					{
						card.setFavorite(false);
					}
					else
					{
						card.setFavorite(true);
					}
					//判断是否可被查看到
					if (!StringUtils.isEmpty(card.getSecuritySet()))
					{
						// Strips the POINT wrapper, so "POINT(120.5 31.2)" becomes "120.5 31.2".
						// Token 0 is taken as longitude and token 1 as latitude, and any further
						// tokens are ignored.
						String tempStr = card.getSecuritySet().replace("POINT", "").trim().replace("point", "").trim().replace("(", "").replace(")", "");
						String buffer = tempStr;
						String[] latLng = buffer.split(" ");
						double latitude = 0;
						double longitude = 0;
						for (int j = 0; j < latLng.length; j++)
						{
							if (j == 1)
							{
								latitude = Double.parseDouble(latLng[j]);
							}
							else if (j == 0)
							{
								longitude = Double.parseDouble(latLng[j]);
							}
						}
						// A point of exactly 0,0 is treated as having no location, so the card is
						// marked not visible.
						if (0 == latitude && 0 == longitude)
						{
							card.setVisible(false);
						}
						else
						{
							card.setVisible(true);
						}
						card.setLatitude(latitude);
						card.setLongitude(longitude);
					}
					else
					{
						card.setVisible(false);
					}
					cards.getCards().add(card);
				}
			}
			// PageCount sets the total used in the last-page test; without PageInfo the total
			// keeps PersonCardList's default.
			if (jsonMap.get("PageInfo") != null)
			{
				cards.setTotal(jsonMap.get("PageInfo").getJsonObjectMap().get("PageCount").getInt());
			}
			msg.what = 0;
			msg.obj = cards;
			// On this path arg2 stays 0 unless this is the last page, whereas the cache path uses
			// 2 for that case.
			if (requestKey.equals(String.valueOf(cards.getTotal())))
			{
				// 1：已加载完毕，没有数据了。
				msg.arg2 = 1;
			}
			if (cards != null)
			{
				// Mode 2 passes the files directory, the current time and this user's key prefix
				// to clearTypeCacheFolder before the new page is saved.
				if (loadMode == 2)
				{
					String prefix = "getusercards_" + MyApplication.getGUID() + "_";
					FileUtil.getInstance(context).clearTypeCacheFolder(MyApplication.getInstance().getFilesDir(), System.currentTimeMillis(), prefix);
				}
				cards.setCacheKey(cacheKey);
				// A forced refresh delivers fresh data without storing it, so the cached page
				// keeps its earlier contents.
				if (!forceRefresh)
				{
					FileUtil.getInstance(context).saveObject(cards, cacheKey);
				}
			}
		}
		else
		{
			// A status other than 1 still sends what 0 with arg1 = loadMode, but obj is the
			// server's message string rather than a PersonCardList, so the receiver must check
			// obj's type.
			Object obj = jsonDataMap.get("message").getString();
			msg.obj = obj;
			msg.what = 0;
		}
		if (handler != null)
			handler.sendMessage(msg);
	}
	@Override
	public void parserImageError(int resultCode, String message, Object... anObject) {
		
	}
}
