/*
 * Creates and versions the SQLite database that holds the single text-typed table
 * table_msg_center. Its column names match the MsgModel getters used by the other classes.
 */
package com.zalviren.messagecenter.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.db.IDataBaseObserver;
import com.welvovik.db.SySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class MsgDbHelper extends SySQLiteHelper {

	private Context context;
	private final static String DATABASE_NAME = "BRALEVEX_PLUGIN_2.23.0.0.3.DB";
	private final static int DATABASE_VERSION = 1;

	private final static List<IDataBaseObserver> observers = new ArrayList<IDataBaseObserver>();

	public MsgDbHelper(Context context) {
		super(context, DATABASE_NAME, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// setTransactionSuccessful is skipped when createTable throws, so endTransaction rolls the
		// table creation back and the error is only printed.
		db.beginTransaction();
		try {
			createTable(db);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	private void createTable(SQLiteDatabase db) {
		db.execSQL("create table if not exists table_msg_center(ROWID text primary key ,MSGTITLE text,MSGCREATETIME text,MSGUSERNAME text,MSGUSERID text,MSGUSERFACE text,MSGCONTENT text,MSGTYPE text,MESSAGEBELONG text,READED text,COLUMN1 text,COLUMN2 text)");

	}

	/**
	 * An upgrade keeps no data: the table is dropped, and every stored message with it, before
	 * onCreate rebuilds it empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS table_msg_center");

		onCreate(db);
	}
}
