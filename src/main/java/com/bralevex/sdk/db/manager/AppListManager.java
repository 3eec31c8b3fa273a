/*
 * Reads and writes the module list in table_app_list through the shared SyStorageDBHelper from
 * AppConfig. Every query maps rows to AppItem by fixed column position in getFromCursor, so all of
 * them depend on the table's column order. Reads swallow errors and fall back to an empty list, a
 * blank AppItem or 0. String values spliced into SQL go through escapeQuotes. Bulk insert and
 * delete work on a database that the caller supplies.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;

import java.util.ArrayList;
import java.util.List;

public class AppListManager {

	private SyStorageDBHelper helper;

	/**
	 * The Context argument is not used; the helper is the shared one from AppConfig.
	 */
	public AppListManager(Context context) {
		helper = AppConfig.getInstance_2().getDBHelper();
	}

	public SyStorageDBHelper getHelper() {
		return helper;
	}

	public void setHelper(SyStorageDBHelper helper) {
		this.helper = helper;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeQuotes(String value) {
		// Doubles each single quote so a value can sit inside a '...' literal: O'Neil becomes
		// O''Neil. Null stays null, and string concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 查找模块列表
	 */
	public List<AppItem> findSelectedAll() {

		List<AppItem> appList = new ArrayList<AppItem>();
		// Errors are swallowed, so a failed query returns the rows gathered so far, or an empty
		// list.
		try {
			// AND binds tighter than OR. This selects rows that have a nonzero parentid and ISUSE
			// = 1, plus every row with IsSystemAppString = 1 whatever its ISUSE or PARENTID.
			String sql = "select * from table_app_list where parentid !=0 and ISUSE=1  or IsSystemAppString = 1  order by ITEMORDER ";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				appList.add(getFromCursor(cursor));
			}
			cursor.close();
		} catch (Exception e) {
		}
		return appList;
	}
	
	/**
	 * 查找Apk版本号
	 */
	public int findAppMaxVersionCode(){
		int versionCode = 0;
		try {
			// max over an empty table yields one row holding NULL, which getInt reads as 0, so an
			// empty table returns 0.
			String sql = "select max(VERSIONCODE) as VERSIONCODE from table_app_list";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				versionCode =  cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return versionCode;
	}

	/**
	 * 查找未配置的模块列表
	 */
	public List<AppItem> queryUnconfiggedItems() {
		List<AppItem> appList = new ArrayList<AppItem>();
		try {
			// Rows with ISUSE 0 that are not group headers, in ITEMORDER order.
			String sql = "select * from table_app_list where ISUSE=0 and ISGROUPHEADER!=1 order by ITEMORDER ";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				appList.add(getFromCursor(cursor));
			}
			cursor.close();
		} catch (Exception e) {
		}
		return appList;
	}

	/**
	 * 保存用户配置项
	 */
	public void updateUserConfig(String dataKey, int isUse) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("ISUSE", isUse);
		// Sets ISUSE on the row whose ROWID equals dataKey. ROWID and dataKey are passed to
		// doUpdate as matching column and value arrays.
		helper.doUpdate("table_app_list",
				contentValues, new String[] { "ROWID" },
				new String[] { dataKey });
	}

	/**
	 * 移除所有列表数据
	 */
	public void deleteAllData(SQLiteDatabase db) {
		// A null where clause deletes every row. This works on the db the caller passes, not on
		// the helper.
		db.delete("table_app_list", null, null);
	}

	/**
	 * 批量插入数据 手动删除上面数据之后可以调用
	 */
	public void insert(List<AppItem> list, SQLiteDatabase db) {
		// No transaction is opened here, and a null list throws before the try.
		// SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, so a row
		// whose ROWID already exists is skipped without notice. For a full replace, clear the
		// table first with deleteAllData.
		int length = list.size();
		try {
			for (int i = 0; i < length; i++) {
				ContentValues args = new ContentValues();
				args.put("ROWID", list.get(i).getROWID());
				args.put("ISGROUPHEADER",
						list.get(i).getISGROUPHEADER());
				args.put("PARENTID", list.get(i).getPARENTID());
				args.put("ITEMORDER", list.get(i).getITEMORDER());
				args.put("ISUSE", list.get(i).getISUSE());
				args.put("MENUNAME", list.get(i).getMENUNAME());
				args.put("MENUICON", list.get(i).getMENUICON());
				args.put("PACKAGE", list.get(i).getPACKAGE());
				args.put("ACTIVITYCLASS",
						list.get(i).getACTIVITYCLASS());
				args.put("IsPlug", list.get(i).getIsPlug());
				args.put("IsSystemAppString",
						list.get(i).getIsSystemAppString());
				args.put("VERSIONCODE", list.get(i).getVERSIONCODE());
				args.put("COLUMN1", list.get(i).getCOLUMN1());
				args.put("COLUMN2", list.get(i).getCOLUMN2());
				args.put("APPUPDATEITEM", list.get(i).getAPPUPDATEITEM());
				args.put("APPUPDATELEVEL", list.get(i).getAPPUPDATELEVEL());
				args.put("DOWNLOADURL", list.get(i).getDOWNLOADURL());
				args.put("PLUGCODE", list.get(i).getPLUGCODE());
				args.put("NOREAD", list.get(i).getNOREAD());
				args.put("NORECEIVED", list.get(i).getNORECEIVED());
				args.put("APPSIZE", list.get(i).getAPPSIZE());
				args.put("PLUGVERSION", list.get(i).getPLUGVERSION());
				db.insert("table_app_list", null, args);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 从游标当前行读取模块
	 */
	private AppItem getFromCursor(Cursor cursor) {
		// Reads by column position, matching the order in SyStorageDBHelper.CreateAppList, so
		// index 20 feeds APPUPDATEITEM and index 19 feeds APPUPDATELEVEL. getInt reads a NULL
		// integer column as 0.
		AppItem mAppItem = new AppItem();
		mAppItem.setROWID(cursor.getString(0));
		mAppItem.setISGROUPHEADER(cursor.getInt(1));
		mAppItem.setPARENTID(cursor.getString(2));
		mAppItem.setITEMORDER(cursor.getInt(3));
		mAppItem.setISUSE(cursor.getInt(4));
		mAppItem.setMENUNAME(cursor.getString(5));
		mAppItem.setMENUICON(cursor.getString(6));
		mAppItem.setPACKAGE(cursor.getString(7));
		mAppItem.setIsPlug(cursor.getInt(8));
		mAppItem.setIsSystemAppString(cursor.getInt(9));
		mAppItem.setACTIVITYCLASS(cursor.getString(10));
		mAppItem.setVERSIONCODE(cursor.getInt(11));
		mAppItem.setCOLUMN1(cursor.getString(12));
		mAppItem.setCOLUMN2(cursor.getString(13));
		mAppItem.setDOWNLOADURL(cursor.getString(14));
		mAppItem.setPLUGCODE(cursor.getInt(15));
		mAppItem.setNOREAD(cursor.getInt(16));
		mAppItem.setNORECEIVED(cursor.getInt(17));
		mAppItem.setAPPSIZE(cursor.getString(18));
		// A null in these last three text columns becomes an empty string; null in other text
		// columns stays null.
		mAppItem.setAPPUPDATEITEM(cursor.getString(20) == null ? "" : cursor.getString(20));
		mAppItem.setAPPUPDATELEVEL(cursor.getString(19) == null ? "" : cursor.getString(19));
		mAppItem.setPLUGVERSION(cursor.getString(21) == null ? "" : cursor.getString(21));
		return mAppItem;
	}

	/**
	 * 查询组
	 */
	public List<AppItem> queryGroupItem() {
		List<AppItem> appList = new ArrayList<AppItem>();
		try {
			String sql = "select * from table_app_list where ISGROUPHEADER=1 order by ITEMORDER ";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				appList.add(getFromCursor(cursor));
			}
			cursor.close();
		} catch (Exception e) {
		}
		return appList;
	}

	/**
	 * 查询子项
	 */
	public List<AppItem> queryChildItem(String PARENTID) {
		List<AppItem> appList = new ArrayList<AppItem>();
		try {
			String sql = "select * from table_app_list where "
					+ "PARENTID = ? and "
					+ "ISUSE=1  order by "
					+ "ITEMORDER";
			// The only query here that binds its argument instead of splicing it in, so PARENTID
			// needs no escaping. A null PARENTID makes the bind throw, which the catch turns into
			// an empty list.
			Cursor cursor = helper.getReadableDatabase().rawQuery(sql,
					new String[] { PARENTID });
			while (cursor.moveToNext()) {
				appList.add(getFromCursor(cursor));
			}
			cursor.close();
		} catch (Exception e) {
		}
		return appList;
	}

	/**
	 * 查询总共未读数
	 */
	public int countNoRead() {
		int count = 0;
		try {
			// sum over no rows is NULL, which getInt reads as 0, so an empty table gives 0.
			String sql = "select sum(NOREAD"
					+ ") as ALLNOREAD from "
					+ "table_app_list";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return count;
	}

	/**
	 * 查询总共未接收数
	 */
	public int countNoReceived() {
		int count = 0;
		try {
			// Same as countNoRead but over NORECEIVED. The alias is never read; the value is taken
			// by index.
			String sql = "select sum(NORECEIVED"
					+ ") as ALLNOREAD from "
					+ "table_app_list";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return count;
	}
	/**
	 * 根据code查询模块
	 */
	public AppItem getAppItemByCode(String code) {
		AppItem item = new AppItem();
		try {
			// Matches on PLUGVERSION. With several matches the last row read wins. With no match,
			// or on error, a fresh empty AppItem is returned, never null.
			String sql = "select * from table_app_list where "
					+ "PLUGVERSION = '" + escapeQuotes(code) + "'";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				item =  getFromCursor(cursor);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return item;
	}
	
	/**
	 * 根据推送类型查询模块
	 */
	public AppItem getAPPItemByPushName(String PushName) {
		AppItem item = new AppItem();
		try {
			// Looks up by COLUMN1, with the same last-row-wins and empty-item rules as
			// getAppItemByCode.
			String sql = "select * from table_app_list where "
					+ "COLUMN1 = '" + escapeQuotes(PushName) + "'";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				item =  getFromCursor(cursor);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return item;
	}
	
	/**
	 * 更新是否接收
	 */
	public void updateUnReceive(String packageName) {
		ContentValues contentValues = new ContentValues();
		// Sets NORECEIVED to 1 on every row whose PACKAGE matches.
		contentValues.put("NORECEIVED", 1);
		helper.doUpdate("table_app_list",
				contentValues, new String[] { "PACKAGE" },
				new String[] { packageName });
	}
	
	/**
	 * 	更新是否接收 和 未读消息数量
	 */
	public void updateNoReceiveAndNoRead(int number,String packageName){
		ContentValues contentValues = new ContentValues();
		// Resets NORECEIVED to 0 and stores number as NOREAD for every row of that package.
		contentValues.put("NORECEIVED", 0);
		contentValues.put("NOREAD", number);
		helper.doUpdate("table_app_list",
				contentValues, new String[] { "PACKAGE" },
				new String[] { packageName });
	}

	/**
	 * 查询某个包名下的未读消息总计
	 */
	public int countNoRead(String packageName) {
		int count = 0;
		try {
			// Same sum as countNoRead() but limited to one PACKAGE; a package with no rows gives
			// 0.
			String sql = "select sum(NOREAD"
					+ ") as ALLNOREAD from "
					+ "table_app_list where PACKAGE = '"+escapeQuotes(packageName)+"'";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return count;
	}
	
	/**
	 * 查询某个包名下的消息是否接收总计
	 */
	public int countNoReceived(String packageName) {
		int count = 0;
		try {
			String sql = "select sum(NORECEIVED"
					+ ") as ALLNOREAD from "
					+ "table_app_list where PACKAGE = '"+escapeQuotes(packageName)+"'";
			Cursor cursor = helper.doQuery(sql);
			while (cursor.moveToNext()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {

		}
		return count;
	}

}
