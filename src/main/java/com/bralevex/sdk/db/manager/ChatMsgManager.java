/*
 * Stores and reads chat messages in table_Chat through the database helper shared via AppConfig.
 * Readers run raw queries and turn each row into a ChatMsg with toChatMsg, which relies on the
 * table's column order. Most readers swallow failures and return an empty list or zero.
 * saveMessage first calls countByChatId and skips any chatId already stored. It then inserts the
 * row and calls trimMessages, which keeps the current user's rows within the msg_max_number
 * resource. Queries filter either by sender or receiver id, or by messagebelong equal to
 * MyApplication.getUseID().
 */
package com.bralevex.sdk.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.SyStorageDBHelper;
import com.bralevex.sdk.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgManager {
	private SyStorageDBHelper dbHelper;
	private static ChatMsgManager instance;
	
	/**
	 * Lazily builds one shared instance, synchronized so that two first calls cannot create two;
	 * the constructor does not use the context, so later contexts have no effect.
	 */
	public static synchronized ChatMsgManager getInstance(Context context) {
		if (instance == null)	
			instance = new ChatMsgManager(context);	
		return instance;
	}
	
	public ChatMsgManager(Context context) {
		// Every manager takes the same helper from AppConfig, so all of them read and write one
		// database.
		this.dbHelper = AppConfig.getInstance_2().getDBHelper(); //将数据库连接交给manager对象管理
	}

	/**分页获取聊天数据， limited： 以100条 为页码*/
	public List<ChatMsg> getMessages(String section, String belongId,int limited) {
		Cursor cursor = null;
		List<ChatMsg> chatmsgs = new ArrayList<>();
		try {
			// limited is a zero-based page index joined into the OFFSET; for example, limited 2
			// gives limit 100 offset 200, which is rows 201 to 300 in createTime order. A row
			// matches when belongId is either the sender or the receiver.
			cursor = dbHelper.getWritableDatabase().rawQuery("select * from table_Chat where section = ? and (senderUserId = ? or receiverUserId = ? ) order by createTime  limit 100 offset 100*" + limited, new String[] {section, belongId, belongId});
			while (cursor.moveToNext())
				chatmsgs.add(toChatMsg(cursor));
			cursor.close();
		} catch (Exception e) {
		}

		// A failed query is swallowed, so the caller gets the rows collected so far, possibly
		// none.
		return chatmsgs;
	}

	/**获取聊天总条数*/
	public int countMessages(String section, String belongId) {
		Cursor cursor = null;
		int allcount = 0;
		try {
			// count() returns exactly one row, so the loop below reads it once; on failure
			// allcount stays 0.
			cursor = dbHelper.getWritableDatabase().rawQuery("select count() as allrow from table_Chat where section = ? and (senderUserId = ? or receiverUserId = ? ) ", new String[] {section, belongId, belongId});

			while (cursor.moveToNext()) {
				allcount = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return allcount;
	}

	public void deleteMessage(String uuid) {

		// chatId holds the message UUID written by saveMessage.
		dbHelper.getWritableDatabase().execSQL("delete from table_Chat where chatId = ?", new Object[] {uuid});
	}

	public void deleteSection(String section) {
		dbHelper.getWritableDatabase().execSQL("delete from table_Chat where section = ?", new Object[] {section});
	}
	
	public List<ChatMsg> getRecentSections() {
		Cursor cursor = null;
		List<ChatMsg> sections = new ArrayList<ChatMsg>();
		try {
			// Groups the current user's rows by section. sum(read) counts unread rows, since read
			// is 1 until markSectionRead sets it to 0. Sections are ordered by their largest
			// autoID, so the section holding the most recently inserted row comes first.
			cursor = dbHelper.getWritableDatabase().rawQuery("select section,sum(read) as noreadcount,max(autoID) as time from table_Chat where messagebelong = ? group by section  order by time DESC", new String[] {MyApplication.getUseID()});
			ChatMsg chatmsg;
			while (cursor.moveToNext()) {
				chatmsg = new ChatMsg();
				// Only the unread count and the section are set on these ChatMsg objects; other
				// fields are not filled here.
				chatmsg.setNewMsgCount(cursor.getInt(1));
				chatmsg.setSECTION(cursor.getString(0));
				sections.add(chatmsg);
			}
			cursor.close();
		} catch (Exception e) {
		}
		return sections;
	}
	
	public List<ChatMsg> getSectionMessages(String section) {
		Cursor cursor = null;
		List<ChatMsg> chatmsgs = new ArrayList<ChatMsg>();
		try {
			// Newest first by autoID, and filtered by the messagebelong owner rather than by
			// sender or receiver as getMessages does.
			cursor = dbHelper.getWritableDatabase().rawQuery("select * from table_Chat where section = ? and messagebelong = ?  order by autoID desc  ", new String[] {section, MyApplication.getUseID()});
			while (cursor.moveToNext())
				chatmsgs.add(toChatMsg(cursor));
			cursor.close();
		} catch (Exception e) {
		}
		return chatmsgs;
	}

	/**转换为已经读*/
	public void markSectionRead(String section) {
		ContentValues values = new ContentValues();
		values.put("read", 0);
		// The column and value arrays pair up in order: read with "1" and section with the
		// argument, so only unread rows of that section change.
		dbHelper.doUpdate("table_Chat", values, new String[]{"read", "section"}, new String[] {"1", section});
	}

	public void updateMessageState(String STATE, String chatId, String section, String createtime) {
		ContentValues values = new ContentValues();
		values.put("state", STATE);
		values.put("section", section);
		values.put("createTime", createtime);
		// Besides state, this also rewrites section and createTime, so the message can move to
		// another section or change its place in getMessages paging.
		dbHelper.doUpdate("table_Chat", values, new String[]{"chatId"}, new String[] {chatId+""});

	}

	/**保存消息，已存在的消息不重复添加*/
	public void saveMessage(ChatMsg chatMsg) {
		// A message whose chatId is already stored (count 1 or more) is ignored as a whole, so its
		// newer state is not written either.
		int count = countByChatId(chatMsg.getmUUID());

		if (count<=0) {//新的消息则添加
			ContentValues values = new ContentValues();
			values.put("chatId", chatMsg.getmUUID());
			values.put("state", chatMsg.getSTATE());
			values.put("context", chatMsg.getCONTEXT());
			values.put("senderUserId", chatMsg.getSENDER_USER_ID());
			values.put("contextType", chatMsg.getCONTEXT_TYPE());
			values.put("section", chatMsg.getSECTION());
			values.put("receiverUserId", chatMsg.getRECEIVER_USER_IDS());
			values.put("createTime", chatMsg.getCreateTime());
			values.put("sendusername", chatMsg.getSENDER_USER_NAME());
			values.put("senduserface", chatMsg.getSENDER_USER_FACE());
			values.put("reciverusername", chatMsg.getRECEIVER_USER_NAME());
			values.put("voicelength", chatMsg.getVoiceTimes());
			values.put("sectionname", chatMsg.getSECTIONNAME());
			values.put("messagebelong", chatMsg.getMESSAGE_BELONG_ID());
			values.put("senduserguids", chatMsg.getSEND_USER_GUIDS());
			values.put("reciveruserguids", chatMsg.getRECEIVER_USER_GUIDS());
			values.put("reciveruserface", chatMsg.getRECIVER_USER_FACE());
			// Any section that contains MULTI- sets isclassmsg to 1; the section must not be null
			// here.
			if (chatMsg.getSECTION().indexOf("MULTI-") > -1)
				values.put("isclassmsg", 1);
			else
				values.put("isclassmsg", 0);
			values.put("read", chatMsg.getReaded());
			values.put("replyusername", chatMsg.getReplyUserName());
			values.put("replyuserid", chatMsg.getReplyUserId());
			values.put("ingroup", chatMsg.getInGroup());
			// Trimming then runs for MyApplication.getUseID(), not for the messagebelong value of
			// the message just saved.
			dbHelper.doInsert("table_Chat", values);
			// 超出上限时删除最旧的消息
			trimMessages(MyApplication.getUseID());
		}
	}

	/** 判断数据是否存在*/
	public int countByChatId(String chatId) {
		// Unlike the readers above, this query has no try block, so a database failure propagates
		// to saveMessage.
		Cursor cursor = dbHelper.getWritableDatabase().rawQuery("select count(*) from table_Chat where chatId = ?", new String[] {chatId});
		int count = 0;
		while (cursor.moveToNext())
			count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	/** 删除超过最大条数的旧消息*/
	public void trimMessages(String belongId) {
		Cursor cursor_count = dbHelper.getWritableDatabase().rawQuery("select count(*) from table_Chat where messagebelong = ? order by createTime asc ", new String[] {belongId});//获取消息条数
		int count = 0;
		while (cursor_count.moveToNext())
			count = cursor_count.getInt(0);
		cursor_count.close();

		// The excess is the stored count minus the limit from the msg_max_number string resource;
		// for example, 1050 rows with a limit of 1000 gives 50 rows to delete.
		count = count - (StringUtils.toInt(MyApplication.getInstance().getString(ResourceIds.StringIds.msg_max_number)));
		String sql = "";
		if (count>0) {
			Logger.e("要删除过时的数据条数:", count+"");
			// Finds the createTime of the count-th oldest row and deletes every row at or before
			// it; with count 50, rows that share the 50th row's createTime are also removed, so
			// more than 50 rows can go.
			sql = "delete from table_Chat where messagebelong = ?"
					+ " and ( createTime <= ( select max(createTime) from ( select createTime from table_Chat where messagebelong = ? order by createTime limit "
					+ count + ")));";
			dbHelper.getWritableDatabase().execSQL(sql, new Object[] {belongId, belongId});
		}
	}

	private ChatMsg toChatMsg(Cursor cursor) {
		// Maps by fixed column index, reading 0, 16 and 17 as ints and the rest as strings, so a
		// change to the table_Chat layout must be mirrored here.
		return new ChatMsg(cursor.getInt(0), cursor.getString(8), cursor.getString(2), cursor.getString(7), cursor.getString(3), cursor.getString(1), cursor.getString(6), cursor.getString(5),
				cursor.getString(4), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(13), cursor.getString(12), cursor.getString(14), cursor.getString(15),cursor.getInt(16),cursor.getInt(17),cursor.getString(18),cursor.getString(19),cursor.getString(20), cursor.getString(21), cursor.getString(22));
	}
}
