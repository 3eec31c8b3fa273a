package com.welvovik.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the app's database helpers: opens the named file at the given version and offers the
 * plain query, insert, update and statement calls the managers use.
 */
public abstract class SySQLiteHelper extends SQLiteOpenHelper {

	public SySQLiteHelper(Context context, String dbName, int version) {
		super(context, dbName, null, version);
	}

	/** Runs a query on the readable database; the caller closes the cursor. */
	public Cursor doQuery(String sql) {
		return getReadableDatabase().rawQuery(sql, null);
	}

	public long doInsert(String table, ContentValues values) {
		return getWritableDatabase().insert(table, null, values);
	}

	/** Updates the rows where every column of whereColumns equals the matching whereArgs value. */
	public int doUpdate(String table, ContentValues values, String[] whereColumns, String[] whereArgs) {
		StringBuilder where = new StringBuilder();
		for (int i = 0; i < whereColumns.length; i++) {
			if (i > 0) {
				where.append(" and ");
			}
			where.append(whereColumns[i]).append("=?");
		}
		return getWritableDatabase().update(table, values, where.toString(), whereArgs);
	}

	public void executeSQL(String sql) {
		getWritableDatabase().execSQL(sql);
	}
}
