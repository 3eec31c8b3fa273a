/*
 * Keeps one integer state per group in table_group_toast, keyed by groupId. getState returns 0
 * both when no row exists and when the query fails, so a missing group reads the same as state 0.
 * saveState uses exists to choose between inserting and updating. insertMissingGroups adds rows
 * with state 0 for groups that lack a row and whose codes pass its filter.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.SyStorageDBHelper;

import java.util.List;

public class GroupToastManager {
	private SyStorageDBHelper dbHelper;
	
	public GroupToastManager(Context context) {
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); // 将数据库连接交给manager对象管理
	}

	//获取群提示信息
	public int getState(String groupId) {
		Cursor cursor = null;
		int state = 0;
		try {
			cursor = dbHelper.getWritableDatabase().rawQuery("select state from table_group_toast where groupId = ?", new String[] {groupId});
            while (cursor.moveToNext()) {
    			int columnIndex = cursor.getColumnIndex("state");
    			// If several rows share the groupId, the state of the last row read wins.
    			state = cursor.getInt(columnIndex);
            }
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return state;
	}
	
	//保存群提示信息
	public void insertMissingGroups(List<Group> groups) {
		
		for (Group group : groups) {
			String groupId = group.getGroupCode();
			// A group is added only when it has no row, StringUtils.toInt with -2 as its second
			// argument gives -2 or less for its code, and the code is neither LOCALCONTACT nor
			// NEWFRIENDS.
			if(!exists(groupId) && StringUtils.toInt(group.getGroupCode(), -2) <= -2 && !groupId.equals("LOCALCONTACT") && !groupId.equals("NEWFRIENDS")) {
				ContentValues values = new ContentValues();
				values.put("state", 0);
				values.put("groupId", group.getGroupCode());
				dbHelper.doInsert("table_group_toast", values);
			}
		}
	}
	
	public void saveState(String groupId, int state) {
		// The existence check and the write are separate statements, not one transaction.
		if(!exists(groupId)) {
			ContentValues values = new ContentValues();
			values.put("state", state);
			values.put("groupId", groupId);
			dbHelper.doInsert("table_group_toast", values);
		} else {
			updateState(groupId, state);
		}
	}
	
	//更新
	public void updateState(String groupId, int state) {
		
		ContentValues values = new ContentValues();
		values.put("state", state);
		dbHelper.doUpdate("table_group_toast", values, new String[]{"groupId"}, new String[] {groupId});
	}
	
	//是否存在
	public boolean exists(String groupId) {
		Cursor cursor = null;
		boolean exists = false;
		try {
			cursor = dbHelper.getWritableDatabase().rawQuery("select state from table_group_toast where groupId = ?", new String[] {groupId});
            // The group exists if the query returns at least one row; a failed query reports
            // false.
            exists = cursor.moveToNext();
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return exists;
	}
}
