/*
 * Opens the app's SQLite database under DBConstants.DB_NAME, builds and migrates its schema, and
 * passes events to registered observers. onCreate runs create-if-not-exists statements for every
 * table, then seeds rows from the menuinitsql.txt text and through WeatherCityUtil. onUpgrade
 * loads one framedbN.xml script per version step and hands each one to XmlDbScriptRunner, which
 * can call back into onCreate. Observers live in a static list that all helper instances share.
 * doAction offers each event to them in registration order until one claims it.
 */
package com.bralevex.sdk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.utils.MenuInitUtil;
import com.bralevex.sdk.utils.WeatherCityUtil;
import com.welvovik.db.SySQLiteHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyStorageDBHelper extends SySQLiteHelper{
	
	/**
	 * Static, so every helper instance shares one observer list, and every access locks on the
	 * list itself. The order of registration is the order in which doAction consults observers.
	 */
	private static final List<IDataBaseObserver> mObservers = new ArrayList<IDataBaseObserver>();
	/**
	 * Kept for MenuInitUtil and WeatherCityUtil, which need it while tables are created or
	 * upgraded.
	 */
	private Context mContext;
	
	/**
	 * The version handed to the base helper comes from MyApplication's FrameDbVersion, not from
	 * DBConstants.DB_VERSION, so that field is the version the base helper is given.
	 */
	public SyStorageDBHelper(Context context) {
		super(context, DBConstants.DB_NAME, MyApplication.getInstance().FrameDbVersion);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Every create statement uses "if not exists", so onCreate can run again on an existing
		// database without failing on tables already there. A CREATEDB tag in an upgrade script
		// does exactly that. Any exception is printed and thrown on, so the open or upgrade that
		// ran it rolls back and the next open tries again.
		try {
			// 创建表
			CreateChatTable(db);
			CreateMainContact(db);
			CreateHostAddress(db);
			CreateAppList(db);
			CreateWeatherCity(db);
			CreateWeatherCityManage(db);
			CreateWeatherHotCity(db);
			CreateWeatherCityInfo(db);
			CreateWeatherCityTileForeCasts(db);
			CreateGuestPwdTable(db);
			// Seeding runs only after the tables above exist. CreateConfiguration comes after it,
			// so on a fresh database the seed statements run before table_main_configuration is
			// created.
			CreateInitData(db);
			CreateWeatherInitData(db);
			
			CreateConfiguration(db);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	private void CreateMainContact(SQLiteDatabase db) {// 通礼表
		String createContactPersonListTableString = "create table if not exists table_main_contact("
				+ "group_code text,group_name text,group_name_py text,group_name_szm text,"
				+ "parent_group_code text,photo_name text,data_type text,order_index text,"
				+ "group_order_index text,state text,num text,user_id text,belong_user_id text,"
				+ "is_inner_public text,phone text,phone_source text,duty text,company_name text,"
				+ "node_type text,guid text,instant_message text," + "last_update_time text," + "column1 text,column2 text "
				+ ") ";
		db.execSQL(createContactPersonListTableString);
	}
	
	private void CreateWeatherCityTileForeCasts(SQLiteDatabase db) {
		String createContactPersonListTableString = "create table if not exists table_weather_city_tile_forecast("
				+ "autoID integer primary key  autoincrement,"
				+ "weather_cityid text,weather_city text,weather_temp text,"
				+ "weather_post_date text," 
			    + "weather_date datetime," 
				+ "weather_wd text,weather_ws text,weather_sd text,postdate text "
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}
	
	private void CreateWeatherHotCity(SQLiteDatabase db) {
		String createContactPersonListTableString = "create table if not exists table_weather_hot_city("
				+ "autoID integer primary key  autoincrement,"
				+ "weather_citycode text,weather_cityname text," 
				+ "weather_citypy text,weather_cityqpy text,"
				+ "weather_is_select text,weather_is_location text"
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}

	private void CreateWeatherCityInfo(SQLiteDatabase db) {
		String createContactPersonListTableString = "create table if not exists table_weather_city_infos("
				+ "autoID integer primary key  autoincrement,"
				+ "c1 text," + "c2 text," + "c3 text," + "c4 text," + "c5 text," + "c6 text," + "c7 text," 
				+ "c8 text," + "c9 text," + "c10 text," + "c11 text," + "c12 text," + "c13 text," 
				+ "c14 text," + "c15 text," + "c16 text,"
				+ "postdate text,date datetime,week text," + "f0 text,fa text,fb text,fc datetime,fd text,fe text,ff text," + "fg text,fh text, fi text, postdatetime text,temp text,"
				+ "day_img int, night_img int,faa text, "
				+ "fbb text " 
				+ ") ";
		db.execSQL(createContactPersonListTableString);
	}

	private void CreateWeatherCity(SQLiteDatabase db) {
		String createContactPersonListTableString = "create table if not exists table_weather_city("
				+ "autoID integer primary key  autoincrement,"
				+ "weather_citycode text,weather_cityname text,weather_citypy text,weather_cityqpy text,"
				+ "weather_is_select text, weather_is_location text "
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}

	private void CreateWeatherCityManage(SQLiteDatabase db) {
		String createWeatherCityManageString = "create table if not exists table_weather_city_manage("
				+ "autoID integer primary key  autoincrement,"
				+ "weather_citycode text,weather_cityname text,weather_citypy text,weather_cityqpy text,"
				+ "weather_is_select text,weather_is_location text "
				+ ")";
		db.execSQL(createWeatherCityManageString);
	}

	private void CreateAppList(SQLiteDatabase db) {
		// Column order here fixes the positions that AppListManager.getFromCursor reads by index,
		// from ROWID at 0 to PLUGVERSION at 21. Reordering or inserting columns shifts every later
		// field.
		String createContactPersonListTableString = "create table if not exists table_app_list("
				+ "ROWID text primary key ,"
				+ "ISGROUPHEADER integer,PARENTID text,ITEMORDER integer,ISUSE integer,"
				+ "MENUNAME text,MENUICON text,PACKAGE text,IsPlug integer,"
				+ "IsSystemAppString integer,ACTIVITYCLASS text,VERSIONCODE integer,"
				+ "COLUMN1 text,COLUMN2 text,DOWNLOADURL text,"
				+ "PLUGCODE integer,NOREAD integer,NORECEIVED integer,"
				+ "APPSIZE text,APPUPDATELEVEL text,"
				+ "APPUPDATEITEM text,PLUGVERSION text"
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}

	private void CreateHostAddress(SQLiteDatabase db) { // 网站登入对应各个网站的地址port数据地址
		String createContactPersonListTableString = "create table if not exists table_host_address("
				+ "ROWID text primary key ,"
				+ "APPID text,PAGEID text,CITYCODE text,"
				+ "NODEID text,HOSTHTTPAddRESS text,"
				+ "VERSIONCODE integer,LOGINITEM text"
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}

	private void CreateGuestPwdTable(SQLiteDatabase db) { // 游客手势表
		String createUserListTableString = "create table if not exists table_guest_pwd("
				+ "pwd text)";
		db.execSQL(createUserListTableString);
	}

	private void CreateChatTable(SQLiteDatabase db) {// 通信历史表
		   // One call creates two tables: the chat history, and table_group_toast, which holds a
		   // groupId with an integer state.
		   String createChatTableString = "create table if not exists table_Chat(autoID integer primary key  autoincrement,"
				+ "chatId text,context text,contextType text,createTime text,receiverUserId text,section text,"
				+ "senderUserId text,state text,sendusername text,senduserface text," 
				+ "reciverusername text,sectionname text,voicelength text,messagebelong text,reciveruserface text,"
				+ "isclassmsg integer,read integer," 
				+ "replyuserid text,replyusername text,ingroup text,reciveruserguids text,senduserguids text)";  
		   db.execSQL(createChatTableString);
		   String createGroupToastTableString = "create table if not exists table_group_toast(autoID integer primary key  autoincrement,groupId text,state integer)"; //标记会话群组toast提示
		   db.execSQL(createGroupToastTableString);
	}

	private void CreateWeatherInitData(SQLiteDatabase db) {
		// Only the constructor is called and its instance is dropped; whatever it writes to db
		// happens inside that constructor.
		new WeatherCityUtil(mContext, db);
	}

	
	/**配置表*/
	private void CreateConfiguration(SQLiteDatabase db) {
		String createContactPersonListTableString = "create table if not exists table_main_configuration("
				+ "autoID text primary key ,"
				+ "configuration_tablename_en text,configuration_tablename_zn text,"
				+ "configuration_tablename_type text,enabled text,table_update_time text,table_version text"
				+ ")";
		db.execSQL(createContactPersonListTableString);
	}

	
	private void CreateInitData(SQLiteDatabase db) {
		MenuInitUtil util = new MenuInitUtil(mContext);
		// The whole text is trimmed once and then split on newlines. Each line must therefore hold
		// exactly one complete statement; a statement spread over several lines would reach
		// execSQL in pieces.
		String InitSqlString = util.convertStreamToString("menuinitsql.txt")
				.trim();
		String[] initSplitStrings = InitSqlString.split("\n");

		Logger.e("initSplitStrings:", initSplitStrings.length + "");
		for (int i = 0; i < initSplitStrings.length; i++) {
			Logger.e("InitSqlString" + i, initSplitStrings[i]);
			db.execSQL(" " + initSplitStrings[i]);
		}

	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {

			XmlDbScriptRunner scriptRunner = new XmlDbScriptRunner();
			MenuInitUtil util = new MenuInitUtil(mContext);
			
			// One transaction spans all version steps, including any onCreate that a CREATEDB tag
			// triggers.
			db.beginTransaction();
			// Runs one script per version step: going from 19 to 21 loads framedb20.xml and then
			// framedb21.xml. A step whose script text is empty is skipped, so a version with no
			// schema change needs no content.
			for(int i = oldVersion+1 ; i <= newVersion ; i++){
				String sqlScrit = util.convertStreamToString("framedb" + i + ".xml");			
				if(StringUtils.isEmpty(sqlScrit)){
					continue;
				}
				scriptRunner.runXmlScript(db, sqlScrit, this);
			}
			// Reached only if every script ran. Any exception skips this line, and the catch
			// prints and swallows the error. endTransaction then rolls back all steps together
			// rather than leaving a half-upgraded schema.
			db.setTransactionSuccessful();
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}

	}

	/**
	 * Returns true when the observer was added and false for null. The same observer can be added
	 * twice and is then consulted twice.
	 */
	public boolean registObserver(IDataBaseObserver observer){
		boolean result = false;
		if(observer != null && mObservers != null){
			synchronized(mObservers){
				result = mObservers.add(observer);
			}
		}
		return result;
	}
	
	/**
	 * Removes one occurrence, matched by equals. Returns false for null or for an observer that is
	 * not in the list.
	 */
	public boolean unRegistObserver(IDataBaseObserver observer){
		boolean result = false;
		if(observer != null && mObservers != null){
			synchronized(mObservers){
				result = mObservers.remove(observer);
			}
		}
		return result;
	}
	
	/**
	 * Does nothing for a null or empty entry. Otherwise it offers the event to observers in
	 * registration order and stops at the first whose action returns true; if none returns true,
	 * all of them are consulted.
	 */
	public void doAction(String entry , Bundle feature, ObjectReference<Cursor> cursor){
		
		if(entry != null && entry.length() > 0 
				&& mObservers != null){
			
			// The lock is held while observers run, so a slow action blocks registration from
			// other threads. An action that registers or unregisters on this thread changes the
			// list mid-iteration, which the ArrayList iterator rejects with
			// ConcurrentModificationException.
			synchronized(mObservers){
				Iterator<IDataBaseObserver> iterator = mObservers.iterator();
				while(iterator.hasNext()){
					IDataBaseObserver dataBaseObserver = iterator.next();
					if(dataBaseObserver.action(entry, feature, cursor)){
						break;
					}
				}
			}
			
		}
	}

}
