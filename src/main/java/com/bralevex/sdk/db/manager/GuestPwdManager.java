/*
 * Keeps a single guest password row in table_guest_pwd. savePassword empties the table and inserts
 * the new value in one transaction. getPassword returns the stored value or an empty string, and
 * clearPassword empties the table.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;

public class GuestPwdManager {
	private SyStorageDBHelper dbHelper;
	
	public GuestPwdManager(Context context) {
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); //将数据库连接交给manager对象管理
	}

	/**保存密码，替换原有记录*/
	public void savePassword(String password) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("pwd", password);
		db.beginTransaction();
		try {
			// The delete and the insert share the transaction, so if it is not marked successful
			// the old password stays.
			db.execSQL("delete from table_guest_pwd where 1=1");
			db.insert("table_guest_pwd", null, values);  

			db.setTransactionSuccessful(); //设置事务成功，否则回滚
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 获取密码
	 */
	public String getPassword() {
		Cursor cursor = null;
		String password = "";
		try {
			cursor = dbHelper.doQuery("select pwd from table_guest_pwd");
			while (cursor.moveToNext()) {
				// With several rows the last one read is returned; with no rows or on failure the
				// result is an empty string.
				password = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return password;
	}

	public void clearPassword() {
		dbHelper.executeSQL("delete from table_guest_pwd where 1=1");
	}
}
