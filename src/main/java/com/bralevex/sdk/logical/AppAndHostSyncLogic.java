package com.bralevex.sdk.logical;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.bean.HostAddressModel;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.db.manager.HostAddressManager;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.AppConfigRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 同步九宫格、路由表 (GetAppConfig). The server answers with data.AppList and data.HostList, each
 * empty unless it holds a version newer than the one sent; a non-empty list replaces
 * table_app_list or table_host_address. Handler (may be null): what 0 synced, 1 refused, 2 network
 * failure.
 */
public final class AppAndHostSyncLogic implements IJSONParseOverListener {
	private Context context;
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private AppConfigRequest request = new AppConfigRequest(jsonListener);

	public AppAndHostSyncLogic(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void submit(String appMaxVersion, String hostMaxVersion, String versionCode) {
		request.setAppConfigParams(appMaxVersion, hostMaxVersion, versionCode);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
		if (data == null || data.get("result") == null || data.get("result").getInt() != 1
				|| data.get("data") == null || data.get("data").getJsonObjectMap() == null) {
			send(1);
			return;
		}
		Map<String, JSONDataHolder> config = data.get("data").getJsonObjectMap();
		List<Map<String, JSONDataHolder>> apps = list(config, "AppList");
		List<Map<String, JSONDataHolder>> hosts = list(config, "HostList");
		AppListManager appListManager = new AppListManager(context);
		SQLiteDatabase db = appListManager.getHelper().getWritableDatabase();
		if (!apps.isEmpty()) {
			List<AppItem> items = new ArrayList<AppItem>();
			for (Map<String, JSONDataHolder> row : apps) {
				AppItem item = new AppItem();
				item.setROWID(text(row, "ROWID"));
				item.setISGROUPHEADER(number(row, "ISGROUPHEADER"));
				item.setPARENTID(text(row, "PARENTID"));
				item.setITEMORDER(number(row, "ITEMORDER"));
				item.setISUSE(number(row, "ISUSE"));
				item.setMENUNAME(text(row, "MENUNAME"));
				item.setMENUICON(text(row, "MENUICON"));
				item.setPACKAGE(text(row, "PACKAGE"));
				item.setIsPlug(number(row, "IsPlug"));
				item.setIsSystemAppString(number(row, "IsSystemAppString"));
				item.setACTIVITYCLASS(text(row, "ACTIVITYCLASS"));
				item.setVERSIONCODE(number(row, "VERSIONCODE"));
				item.setCOLUMN1(text(row, "COLUMN1"));
				item.setCOLUMN2(text(row, "COLUMN2"));
				item.setDOWNLOADURL(text(row, "DOWNLOADURL"));
				item.setPLUGCODE(number(row, "PLUGCODE"));
				item.setNOREAD(number(row, "NOREAD"));
				item.setNORECEIVED(number(row, "NORECEIVED"));
				item.setAPPSIZE(text(row, "APPSIZE"));
				item.setAPPUPDATELEVEL(text(row, "APPUPDATELEVEL"));
				item.setAPPUPDATEITEM(text(row, "APPUPDATEITEM"));
				item.setPLUGVERSION(text(row, "PLUGVERSION"));
				items.add(item);
			}
			appListManager.deleteAllData(db);
			appListManager.insert(items, db);
			// the home grid rebuilds from the new table
			LocalBroadcastManager.getInstance(context).sendBroadcast(
					new Intent(MyApplication.getInstance().bRefreshHomeIntent));
		}
		if (!hosts.isEmpty()) {
			List<HostAddressModel> models = new ArrayList<HostAddressModel>();
			for (Map<String, JSONDataHolder> row : hosts) {
				HostAddressModel model = new HostAddressModel();
				model.setROWID(text(row, "ROWID"));
				model.setAPPID(text(row, "APPID"));
				model.setPAGEID(text(row, "PAGEID"));
				model.setCITYCODE(text(row, "CITYCODE"));
				model.setNODEID(text(row, "NODEID"));
				model.setHOSTHTTPAddRESS(text(row, "HOSTHTTPAddRESS"));
				model.setVERSIONCODE(number(row, "VERSIONCODE"));
				model.setLOGINITEM(text(row, "LOGINITEM"));
				models.add(model);
			}
			HostAddressManager hostManager = new HostAddressManager(context);
			hostManager.clearHostAddresses(db);
			hostManager.insertHostAddresses(models, db);
		}
		send(0);
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		send(2);
	}

	private void send(int what) {
		if (handler != null) {
			handler.sendEmptyMessage(what);
		}
	}

	private static List<Map<String, JSONDataHolder>> list(Map<String, JSONDataHolder> map, String key) {
		List<Map<String, JSONDataHolder>> list = map.get(key) == null ? null : map.get(key).getList();
		return list == null ? new ArrayList<Map<String, JSONDataHolder>>() : list;
	}

	private static String text(Map<String, JSONDataHolder> row, String key) {
		return row.get(key) == null || row.get(key).getString() == null ? "" : row.get(key).getString();
	}

	private static int number(Map<String, JSONDataHolder> row, String key) {
		return row.get(key) == null ? 0 : row.get(key).getInt();
	}
}
