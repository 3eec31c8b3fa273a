/*
 * Opens the News.DB SQLite database at schema version 16. On first use it creates the table_news
 * table. When an older version is found, it runs one XML upgrade script per version step.
 */
package com.zalviren.information.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.db.XmlDbScriptRunner;
import com.bralevex.sdk.utils.MenuInitUtil;
import com.bralevex.sdk.db.IDataBaseObserver;
import com.welvovik.db.SySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻数据库辅助类
 */
public class NewsDatabaseHelper extends SySQLiteHelper {
	// 观察者
	private static final List<IDataBaseObserver> observers = new ArrayList<IDataBaseObserver>();

	/**
	 * Kept so onUpgrade can build a MenuInitUtil, which loads each upgrade script's text.
	 */
	private Context context;

	public NewsDatabaseHelper(Context context) {
		// Version 16 is the target: a database installed at a lower version is taken through
		// onUpgrade from its own version up to 16.
		super(context, "News.DB", 16);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			createTables(db);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void createTables(SQLiteDatabase database) {

		// No primary key or unique constraint is declared, so saving the same news twice stores
		// two rows.
		String table = "create table if not exists table_news("
				+ "news_id text," + "news_content text," + "app_id text,"
				+ "news_images text," + "news_name text,"
				+ "news_time datetime," + "group_id text," + "news_system text,"
				+ "user_id text,"
				+ "readed text," + "page_id text" + ")";

		database.execSQL(table);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			XmlDbScriptRunner runner = new XmlDbScriptRunner();
			MenuInitUtil mu = new MenuInitUtil(this.context);
			// One transaction covers every version step, so a throw in any script rolls back the
			// steps already run.
			db.beginTransaction();
			// 依次执行每个版本的升级脚本
			for (int uid = oldVersion + 1; uid <= newVersion; uid++) {
				// For example, oldVersion 14 and newVersion 16 runs news15.xml and then
				// news16.xml, in that order.
				runner.runXmlScript(db, mu.convertStreamToString("news" + uid
						+ ".xml"), this);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}
}
