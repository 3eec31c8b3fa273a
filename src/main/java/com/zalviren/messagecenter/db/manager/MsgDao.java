/*
 * Lazily created data access for table_msg_center, built from SQL strings. Most queries are
 * limited to the current user through MESSAGEBELONG. Query methods map cursors to MsgModel lists
 * with ManagerUtils.readCursor, and on any exception they return the empty list they started with.
 * COLUMN2 acts as a '1'/'0' flag and sorts first, ahead of creation time. saveAll inserts only
 * messages whose ROWID is not yet stored.
 */
package com.zalviren.messagecenter.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.MyApplication;
import com.zalviren.messagecenter.db.MsgDbHelper;
import com.bralevex.sdk.bean.MsgModel;
import com.welvovik.db.manage.ManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgDao {
	private MsgDbHelper dbHelper;

	public MsgDao() {
		dbHelper = new MsgDbHelper(MyApplication.getInstance()
				.getApplicationContext());
	}

	private static MsgDao instance = null;

	/**
	 * Not synchronized; the first caller creates the instance, and with it a helper bound to the
	 * application context.
	 */
	public static MsgDao getInstance() {
		if (instance == null)
			instance = new MsgDao();
		return instance;
	}

	// 转义单引号，避免拼接 SQL 时被截断或注入
	private static String escapeSql(String value) {
		// For example a'b becomes a''b. A null value stays null and is concatenated as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 查询对方消息
	 */
	public List<MsgModel> queryAll() {
		Cursor cursor = null;
		List<MsgModel> data = new ArrayList<MsgModel>();
		try {
			// The union adds rows with an empty ROWID whatever their owner, and removes duplicate
			// rows. Both sort keys are text, so they order as strings.
			cursor = dbHelper
					.doQuery("select * from table_msg_center where 1=1 and MESSAGEBELONG = '"
							+ MyApplication.getUseID()
							+ "' and ROWID <> ''"
							+ " union select * from table_msg_center where ROWID = ''"
							+ " order by COLUMN2 desc, MSGCREATETIME desc");
			data = ManagerUtils.readCursor(cursor, MsgModel.class);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * Returns "" when the user has no rows or the query fails; limit 1 means the loop reads at
	 * most one value.
	 */
	public String queryLastCreateTime() {
		Cursor cursor = null;
		String MSGCREATETIME = "";
		try {
			cursor = dbHelper
					.doQuery("select MSGCREATETIME from table_msg_center where 1=1 and MESSAGEBELONG = '"
							+ MyApplication.getUseID()
							+ "' order by MSGCREATETIME desc limit 1 ");

			while (cursor.moveToNext()) {
				MSGCREATETIME = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return MSGCREATETIME;
	}

	public List<MsgModel> queryByReadState(String readed) {
		Cursor cursor = null;
		List<MsgModel> data = new ArrayList<MsgModel>();
		try {
			cursor = dbHelper
					.doQuery("select * from table_msg_center where 1=1 and MESSAGEBELONG = '"
							+ MyApplication.getUseID()
							+ "' and READED = '"
							+ escapeSql(readed)
							+ "' order by COLUMN2 desc, MSGCREATETIME desc");
			data = ManagerUtils.readCursor(cursor, MsgModel.class);
		} catch (Exception e) {
		}
		return data;
	}

	public List<MsgModel> queryByType(String type) {
		Cursor cursor = null;
		List<MsgModel> data = new ArrayList<MsgModel>();
		try {
			cursor = dbHelper
					.doQuery("select * from table_msg_center where 1=1 and MESSAGEBELONG = '"
							+ MyApplication.getUseID()
							+ "' and MSGTYPE = '"
							+ escapeSql(type)
							+ "' order by COLUMN2 desc, MSGCREATETIME desc");
			data = ManagerUtils.readCursor(cursor, MsgModel.class);
		} catch (Exception e) {
		}
		return data;
	}

	public List<MsgModel> queryByTypeAndColumn1(String type, String column1) {
		Cursor cursor = null;
		List<MsgModel> data = new ArrayList<MsgModel>();
		try {
			cursor = dbHelper
					.doQuery("select * from table_msg_center where 1=1 and MESSAGEBELONG = '"
							+ MyApplication.getUseID()
							+ "' and MSGTYPE = '"
							+ escapeSql(type)
							+ "' and COLUMN1 = '"
							+ escapeSql(column1)
							+ "' order by COLUMN2 desc, MSGCREATETIME desc");
			data = ManagerUtils.readCursor(cursor, MsgModel.class);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * 清除已处理消息的未读标记
	 */
	public void clearPendingFlags() {
		// Rows still marked Untreated keep their '1' flag; only handled rows are reset.
		String sql = " update table_msg_center set COLUMN2='0' where 1=1 and MESSAGEBELONG = '"
				+ MyApplication.getUseID()
				+ "' and COLUMN2 = '1'"
				+ " and READED != 'Untreated' ";
		dbHelper.executeSQL(sql);
	}

	public void deleteAll() {
		String sql = "delete  from table_msg_center where 1=1 and MESSAGEBELONG = '"
				+ MyApplication.getUseID() + "'";
		dbHelper.executeSQL(sql);
	}

	/**
	 * 修改阅读状态
	 */
	public void updateReadState(String state, String rowId) {
		ContentValues values = new ContentValues();
		values.put("READED", state);
		values.put("COLUMN2", "0");
		dbHelper.doUpdate("table_msg_center", values, new String[] { "ROWID" },
				new String[] { rowId });
	}

	/**
	 * Each message is checked and inserted on its own, so a failing row is printed and the loop
	 * moves on to the next.
	 */
	public void saveAll(List<MsgModel> alineups) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		for (int j = 0; j < alineups.size(); j++) {
			try {
				int s = countByRowId(alineups.get(j).getROWID());
				if (s <= 0)
					db.insert("table_msg_center", null,
							ManagerUtils.fetchMap(alineups.get(j)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 查询本地数据库条数
	 */
	public int countByRowId(String rowId) {
		// Exceptions are not caught here; in saveAll they reach its per-row catch. Returns 0 when
		// no row matches.
		Cursor cursor = dbHelper
				.doQuery("select count(*) from table_msg_center where ROWID = '"
						+ escapeSql(rowId) + "'");
		int s = 0;
		while (cursor.moveToNext()) {
			s = cursor.getInt(0);
		}
		cursor.close();
		return s;
	}

}
