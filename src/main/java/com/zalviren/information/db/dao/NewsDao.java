/*
 * Reads and writes news rows in table_news through NewsDatabaseHelper. Each query and update is
 * scoped to the current user by MyApplication.getGUID(). saveNews stores a batch in one
 * transaction; the other methods page, count and mark rows read. The read methods catch their own
 * errors, so callers get an empty list or zero instead of an exception.
 */
package com.zalviren.information.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.MyApplication;
import com.zalviren.information.bean.NewsInformation;
import com.zalviren.information.db.NewsDatabaseHelper;
import com.welvovik.db.manage.ManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻数据库访问类
 */
public class NewsDao {
	private NewsDatabaseHelper newsDbHandler;// 数据访问DBHelper

	public NewsDao(Context context) {
		newsDbHandler = new NewsDatabaseHelper(context);
	}

	/**
	 * 读取一个分页的新闻列表
	 * @param page 页号
	 * @return 新闻列表
	 */
	public List<NewsInformation> getNewsPage(int page) {
		// Returned empty if the query or cursor parsing throws.
		List<NewsInformation> newsList = new ArrayList<NewsInformation>();
		// The subquery skips 4*page distinct group_id values and takes the next four. The outer
		// query returns every row of those groups in ascending news_time order. For example, page
		// 0 gives groups 1 to 4, and page 2 gives groups 9 to 12 (offset 8).
		try {
			// 读取一个分组
			Cursor c = newsDbHandler.getReadableDatabase().rawQuery("select * from table_news where user_id = '" + MyApplication.getGUID()
					+ "' and  group_id in "
					+ "(select DISTINCT group_id from table_news where user_id = ? order by news_time asc limit 4 offset 4*" + page
					+ ") order by news_time asc", new String[] { MyApplication.getGUID() });
			// 解析新闻列表
			newsList = (List<NewsInformation>) ManagerUtils.readCursor(c, NewsInformation.class);
		} catch (Exception e) {
		}
		return newsList;
	}

	/**
	 * 当前用户的新闻条数, 0 表示尚未同步过
	 */
	public int countNews() {
		int count = 0;
		try {
			Cursor cu = newsDbHandler.getReadableDatabase().rawQuery("select count(*) from table_news where user_id = ?",
					new String[] { MyApplication.getGUID() });
			// count(*) yields a single row, so the loop reads it once. The result stays 0 if the
			// query throws.
			while (cu.moveToNext()) {
				count = cu.getInt(0);
			}
			cu.close();
		} catch (Exception e) {
		}
		return count;
	}

	/**
	 * 获取新闻的分组数
	 * @return 新闻的分组数
	 */
	public int countNewsGroups() {
		int count = 0;
		try {
			// Each distinct group_id counts once, which matches the unit getNewsPage pages by.
			Cursor cu = newsDbHandler.doQuery("select count() from (select DISTINCT group_id from table_news where user_id = '" + MyApplication.getGUID() + "')");
			while (cu.moveToNext()) {
				count = cu.getInt(0);
			}
			cu.close();
		} catch (Exception e) {
		}
		return count;
	}

	/**
	 * 把当前用户所有新闻已读状态置为1
	 */
	public void markAllRead() {
		ContentValues cv = new ContentValues();
		cv.put("readed", "1");
		// Only readed changes. Every row stored for the current GUID gets the text "1".
		newsDbHandler.doUpdate("table_news", cv, new String[] { "user_id" }, new String[] { MyApplication.getGUID() });
	}

	/**
	 * 保存新闻列表
	 * @param newsInfos 新闻列表
	 */
	public void saveNews(List<NewsInformation> newsInfos) {
		SQLiteDatabase db = newsDbHandler.getWritableDatabase();
		db.beginTransaction();
		// If fetchMap or an insert throws, the loop stops before setTransactionSuccessful.
		// endTransaction then discards the rows already inserted in this call.
		try {
			int count = newsInfos.size();
			for (int i = 0; i < count; i++) {
				db.insert("table_news", null, ManagerUtils.fetchMap(newsInfos.get(i)));
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 获取系统公告个数
	 */
	public int countSystemNews() {
		int count = 0;
		List<NewsInformation> newsInformations = new ArrayList<NewsInformation>();
		try {
			// The count is the size of the parsed list, so it stays 0 if the query or parsing
			// throws.
			Cursor c = newsDbHandler.doQuery("select * from table_news where news_system = 1 and user_id = '"
					+ MyApplication.getGUID() + "'");
			// 解析新闻列表
			newsInformations = (List<NewsInformation>) ManagerUtils.readCursor(c, NewsInformation.class);
			count = newsInformations.size();
		} catch (Exception e) {
		}
		return count;
	}
}
