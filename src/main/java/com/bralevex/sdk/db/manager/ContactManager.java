/*
 * Keeps contacts in table_main_contact, one set of rows per parent group code and current user.
 * getContacts reads a group's rows for MyApplication.getUseID(), ordered by data_type then
 * order_index, and maps them with ManagerUtils.readCursor. saveContacts replaces a group's rows
 * inside one transaction: it first deletes the existing rows, then inserts each model.
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.SyStorageDBHelper;
import com.welvovik.db.manage.ManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactManager {
	private SyStorageDBHelper dbHelper;
	private static ContactManager instance;

	public ContactManager() {
		dbHelper = AppConfig.getInstance_2().getDBHelper();
	}
	public static ContactManager getInstance() {
		if (instance == null)	
			instance = new ContactManager();	
		return instance;
	}

	public List<ContactModel> getContacts(String parentgroupcode) {
		Cursor cursor = null;
		List<ContactModel> contactmodels = new ArrayList<>();
		String sql ="";
		try {
			sql = "select * from table_main_contact where 1=1 and belong_user_id = ? and parent_group_code = ? order by data_type, order_index ";
			cursor = dbHelper.getWritableDatabase().rawQuery(sql, new String[] {MyApplication.getUseID(), parentgroupcode});
			// On failure the empty list created above is returned.
			contactmodels = ManagerUtils.readCursor(cursor, ContactModel.class);
		} catch (Exception e) {
		}
		return contactmodels;
	}

	public void saveContacts(List<ContactModel> contactmodels, String parentgroupcode) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			db.beginTransaction();
			int count = contactmodels.size();

			// An empty list keeps the stored contacts of the group rather than clearing them.
			if (count>0) {//有数据情况下才删除数据
				// Passing db means the delete joins this transaction, so it is undone together
				// with the inserts if the transaction is not marked successful.
				deleteGroupContacts(parentgroupcode, db);
			}

			for (int i = 0; i < count; i++) {
				ContentValues values = ManagerUtils.fetchMap(contactmodels.get(i), "CHECK");
				db.insert("table_main_contact", null, values);
			}

			db.setTransactionSuccessful(); //设置事务成功，否则回滚
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			// Exceptions are only printed, so the caller cannot tell that the delete and the
			// inserts were rolled back and the old rows kept.
			db.endTransaction();
		}
	}

	/**
	 * Takes the caller's db so the delete can run inside the caller's transaction; rows with the
	 * same group code but another belong_user_id stay.
	 */
	public void deleteGroupContacts(String parentgroupcode, SQLiteDatabase db) {
		String sql = "delete  from table_main_contact where parent_group_code = ? and belong_user_id = ? ";
		db.execSQL(sql, new Object[] {parentgroupcode, MyApplication.getUseID()});
	}
	public void deleteGroupContacts(String parentgroupcode) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "delete  from table_main_contact where parent_group_code = ? and belong_user_id = ? ";
		db.execSQL(sql, new Object[] {parentgroupcode, MyApplication.getUseID()});
	}

}
