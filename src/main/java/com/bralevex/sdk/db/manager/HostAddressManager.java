/*
 * Stores host address records in table_host_address. clearHostAddresses and insertHostAddresses
 * work on a SQLiteDatabase passed in by the caller, so a clear followed by an insert can run
 * inside one transaction the caller controls. getMaxVersionCode reads the highest VERSIONCODE
 * through the shared helper.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.bean.HostAddressModel;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;

import java.util.List;

public class HostAddressManager {
	private SyStorageDBHelper dbHelper ;
	
	public HostAddressManager(Context context) {
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); // 将数据库连接交给manager对象管理
	}
	
	public void clearHostAddresses(SQLiteDatabase db) {
		String sql = "delete  from table_host_address";
		db.execSQL(sql);
	}
	
	public int getMaxVersionCode() { //VERSIONCODE
		Cursor cursor = null;
		int versioncode = 0;
		try{
			cursor = dbHelper.doQuery("select max(VERSIONCODE) as VERSIONCODE from table_host_address");
	        while (cursor.moveToNext()) {
	        	// max() yields a single row; the result stays 0 when the query fails.
	        	versioncode = cursor.getInt(0);
	        }
			cursor.close();
		}catch(Exception e) {
		}
		return versioncode;
	}
	
	public void insertHostAddresses(List<HostAddressModel> hostaddressmodels, SQLiteDatabase db) {
		try {
			int count = hostaddressmodels.size();
			// Each model becomes one row with the eight listed columns. SQLiteDatabase.insert
			// reports a failed row by returning -1, which is not checked here, so the later rows
			// are still inserted.
			for (int i = 0 ; i < count; i++) { 
				ContentValues values = new ContentValues();
				values.put("ROWID", hostaddressmodels.get(i).getROWID());
				values.put("APPID", hostaddressmodels.get(i).getAPPID());
				values.put("PAGEID", hostaddressmodels.get(i).getPAGEID());
				values.put("CITYCODE", hostaddressmodels.get(i).getCITYCODE());
				values.put("NODEID", hostaddressmodels.get(i).getNODEID());
				values.put("HOSTHTTPAddRESS", hostaddressmodels.get(i).getHOSTHTTPAddRESS());
				values.put("VERSIONCODE", hostaddressmodels.get(i).getVERSIONCODE());
				values.put("LOGINITEM", hostaddressmodels.get(i).getLOGINITEM());
				
				// Inserts go through the passed db rather than the helper, so they belong to the
				// caller's transaction if one is open.
				db.insert("table_host_address", null, values);  
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
