/*
 * Keeps per-table configuration rows in table_main_configuration. Each row is keyed by an English
 * table name and a type and carries a text enabled flag. Lookups build SQL with escaped values and
 * map rows to MainConfigurationModel through ManagerUtils.readCursor, returning an empty list or
 * null when nothing matches or an error occurs. insert replaces rows batch by batch inside one
 * transaction.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;
import com.bralevex.sdk.db.mode.persistent.MainConfigurationModel;
import com.welvovik.db.manage.ManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class MainConfigurationManager {
	private SyStorageDBHelper helper;

	private static MainConfigurationManager mMainConfigurationManager;

	/**
	 * Created on the first call and then reused. The constructor is public too, and every instance
	 * reads the same shared helper from AppConfig.
	 */
	public static MainConfigurationManager getInstence() {
		if (mMainConfigurationManager == null) {
			mMainConfigurationManager = new MainConfigurationManager();
		}
		return mMainConfigurationManager;
	}

	public MainConfigurationManager() {
		this.helper = AppConfig.getInstance_2().getDBHelper();
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 查询表配置是否开启 SELECT * FROM "main"."table_main_configuration" WHERE
	 * enabled = 0
	 */
	public List<MainConfigurationModel> findEnabledAll() {
		List<MainConfigurationModel> mConfigurationList = new ArrayList<MainConfigurationModel>();
		try {
			// enabled is stored as text, so it is compared to '0' as a string, and 1=1 has no
			// effect on the filter. Any error yields an empty list.
			String sql = "select * from table_main_configuration where 1=1 and enabled = '0' ";

			Cursor cursor = helper.doQuery(sql);
			mConfigurationList = ManagerUtils.readCursor(cursor,MainConfigurationModel.class);
		} catch (Exception e) {
		}
		return mConfigurationList;
	}

	/**
	 * 根据配置表名查询配置实体类
	 */
	public MainConfigurationModel findTableByTableNameEn(
			String configuration_tablename_en) {
		List<MainConfigurationModel> mConfigurationList = new ArrayList<MainConfigurationModel>();

		MainConfigurationModel mTemp = null;
		try {
			// Unlike findTableByTableNameAndType, this ignores enabled. It returns the first row
			// for the name whatever its state, or null.
			String sql = "select * from table_main_configuration where 1=1 and configuration_tablename_en = '"
					+ escapeQuotes(configuration_tablename_en) + "'";

			Cursor cursor = helper.doQuery(sql);
			mConfigurationList = ManagerUtils.readCursor(cursor,MainConfigurationModel.class);
			
			if (mConfigurationList.size() > 0) {
				mTemp = mConfigurationList.get(0);
			}
		} catch (Exception e) {
		}
		return mTemp;
	}

	/**
	 * 根据配置表名和类型查询表是否开启以及其他的文件的配置实体类
	 */
	public MainConfigurationModel findTableByTableNameAndType(
			String configuration_tablename_en,
			String configuration_tablename_type) {
		List<MainConfigurationModel> mConfigurationList = new ArrayList<MainConfigurationModel>();

		MainConfigurationModel mTemp = null;
		try {
			// Adds enabled = '0' to the name and type match, so an entry with any other enabled
			// value gives null.
			String sql = "select * from table_main_configuration where 1=1 and enabled = '0' and configuration_tablename_en = '"
					+ escapeQuotes(configuration_tablename_en)
					+ "' and configuration_tablename_type = '"
					+ escapeQuotes(configuration_tablename_type) + "'";

			Cursor cursor = helper.doQuery(sql);
			mConfigurationList = ManagerUtils.readCursor(cursor,MainConfigurationModel.class);

			if (mConfigurationList.size() > 0) {
				mTemp = mConfigurationList.get(0);
			}
		} catch (Exception e) {
		}
		return mTemp;
	}

	/**
	 * 插入以及更新全的数据 如果与配置表名称相同则修改，否则插入
	 */
	public void insert(List<MainConfigurationModel> list) {
		SQLiteDatabase db = helper.getWritableDatabase();
		try {
			// Each bean replaces any row with the same name and type by a delete and then an
			// insert, all in one transaction. A thrown exception, such as a null name or type in
			// the delete arguments, skips setTransactionSuccessful, so endTransaction discards
			// every delete and insert of the batch. db.insert reports its own failures by
			// returning -1 without throwing, so those do not roll back.
			db.beginTransaction();
			for (int i = 0; i < list.size(); i++) {
				MainConfigurationModel bean = list.get(i);
				String where = "configuration_tablename_en=? and configuration_tablename_type=?";
				db.delete("table_main_configuration",
						where,
						new String[] {
								bean.getCONFIGURATION_TABLENAME_EN(),
								bean.getCONFIGURATION_TABLENAME_TYPE()
								});

				ContentValues args = ManagerUtils.fetchMap(bean);
				db.insert("table_main_configuration",
						null, args);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

}
