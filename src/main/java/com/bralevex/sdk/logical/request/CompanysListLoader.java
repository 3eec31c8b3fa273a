/*
 * Fetches a page of company entries for a search key and delivers them to a Handler as a
 * CompanysList. loadCompanys posts a PageQueryRequest. onParseOver turns the reply's data.List
 * into Companys objects, reads data.PageInfo.PageCount into the page size, and sends what 0 with
 * arg1 1. A parse error of either kind sends an empty what 2, and a reply map that is null or
 * lacks result sends nothing.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.Companys;
import com.bralevex.sdk.bean.CompanysList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.PageQueryRequest;

import java.util.List;
import java.util.Map;

public final class CompanysListLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private String defaultText = "";
	private Handler handler;

	// 拿到json解析后的数据通过Handler机制传给主线程

	public CompanysListLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Declared before companysRequest so that the request receives a non-null listener during
	 * field initialization.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private PageQueryRequest companysRequest = new PageQueryRequest(jsonListener);

	public void loadCompanys(String key) {
			companysRequest.setKey(key);
			companysRequest.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		// A null map, or one without result, produces no Handler message at all.
		if ((null != aPrarmsMap) && (null != aPrarmsMap.get("result"))) {
			if ((null != aPrarmsMap.get("data"))
					&& (null != aPrarmsMap.get("data").getJsonObjectMap()
							.get("List"))) {
				Message message = new android.os.Message();

				CompanysList companyList = new CompanysList();
				List<Map<String, JSONDataHolder>> companyslistholder = aPrarmsMap
						.get("data").getJsonObjectMap().get("List").getList();
				// If getList returns null or an empty list, an empty CompanysList is still sent as
				// success. The page size is only read when the list is non-null.
				if (companyslistholder != null) {
					int count = companyslistholder.size();
					if (count > 0) {
						for (int i = 0; i < count; i++) {
							// Each entry must carry ADDRESS, COMPANY_NAME, MOB_YEL_PAGE_ID,
							// POSITION and PHOTO_ID, because getString is called on every lookup
							// without a null check.
							Companys company = new Companys();
							company.setAddress(companyslistholder.get(i).get("ADDRESS").getString());
							company.setCompanyName(companyslistholder.get(i).get("COMPANY_NAME").getString());
							company.setPageID(companyslistholder.get(i).get("MOB_YEL_PAGE_ID").getString());
							company.setLocation(companyslistholder.get(i).get("POSITION").getString());
							company.setCompanyLog(companyslistholder.get(i).get("PHOTO_ID").getString());
							companyList.getCompanyslist().add(company);
						}					}

					if(aPrarmsMap.get("data").getJsonObjectMap().get("PageInfo")!=null){
						int pageSize = ((JSONDataHolder) aPrarmsMap.get("data").getJsonObjectMap()
								.get("PageInfo")).getJsonObjectMap().get("PageCount").getInt();
						companyList.setPageSize(pageSize);
					}
				}
				message.arg1 = 1;
				message.obj = companyList;
				message.what = 0;
				handler.sendMessage(message);
			} else {
				// A missing data or List yields what 1 with the server's message.
				Message message = new Message();
				message.what = 1;
				message.obj = aPrarmsMap.get("message").getString();
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void onParseOver(Bitmap aBitmap, Object... aParams) {

	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {
		handler.sendEmptyMessage(2);
	}

}
