/*
 * Runs one XML upgrade script against a database, handling tags in document order. SQL in
 * ALTERTABLE, CREATETABLE, EXECSQL and DROPTABLE tags is split into statements and executed. A
 * non-empty CREATEDB tag reruns the helper's onCreate, and RESTORETABLEDATA runs a query and
 * executes the statement that each result row holds. Any failure stops the script and surfaces as
 * a RuntimeException.
 */
package com.bralevex.sdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import com.bralevex.sdk.common.StringUtils;
import com.welvovik.db.SySQLiteHelper;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlDbScriptRunner {
     public void runXmlScript(SQLiteDatabase db , String scriptData,SySQLiteHelper helper){
    	 XmlPullParser pullParser;
    	 try {
    		 pullParser = Xml.newPullParser();
    		 // getBytes uses the platform default charset, which on Android is UTF-8, matching the
    		 // encoding given to setInput.
    		 ByteArrayInputStream is = new ByteArrayInputStream(scriptData.getBytes());
    		 pullParser.setInput(is,"UTF-8");
    		 
    		 int oEventTyp = pullParser.getEventType();
    		 
    		 while(oEventTyp != XmlPullParser.END_DOCUMENT){
    			 
    			 switch(oEventTyp){
    			 case XmlPullParser.START_TAG:{
    				 // 修改表
    				 if("ALTERTABLE".equals(pullParser.getName())
    						 // 创建表
    						 || "CREATETABLE".equals(pullParser.getName())
    						 // 一行语句
    						 || "EXECSQL".equals(pullParser.getName())
    						 // 删除表
    						 || "DROPTABLE".equals(pullParser.getName())){
    					 // nextText leaves the parser on this element's end tag, which has the
    					 // same name, so the tag checks below see only this name. A child element
    					 // inside the tag makes nextText throw.
    					 String sqlString = pullParser.nextText();
    					 if(sqlString != null && !"".equals(sqlString)){
    						 // The text is split on every semicolon, so a semicolon inside a
    						 // quoted literal would cut a statement in two. Blank pieces, such as
    						 // the one after a trailing semicolon, are skipped.
    						 String[] split = sqlString.split(";");
    						 for(int i=0;i<split.length;i++){
    							 if(!StringUtils.isEmpty(split[i].trim())){
    								 db.execSQL(split[i].trim());
    							 }
    						 }
    					 }
    				 }
    				 if("CREATEDB".equals(pullParser.getName())){
    					 String sqlString = pullParser.nextText();
						 if(sqlString != null && !"".equals(sqlString)){
							 // The tag's text only has to be non-empty and is never executed, so
							 // <CREATEDB>1</CREATEDB> reruns the full onCreate on this db.
							 helper.onCreate(db);
						 }
    				 }
    				 
    				 // 执行查询，结果集每行的 insertSQL 列是一条要执行的语句
    				 if("RESTORETABLEDATA".equals(pullParser.getName())){
    					 String sqlString = pullParser.nextText();
						 if(sqlString != null && !"".equals(sqlString)){
							 Cursor cursor = db.rawQuery(sqlString, null);
							 try{
							 if(cursor.moveToFirst()){
								 do{
									 // The query must return a column named insertSQL. Each row's
									 // value runs as one statement, in row order.
									 sqlString = cursor.getString(cursor.getColumnIndex("insertSQL"));
									 db.execSQL(sqlString);
								 }while(cursor.moveToNext());
							 }
							 }finally{
							 cursor.close();
							 }
						 }
    				 }
    				 
    				 break;
    				}
    			default:{
    			}
    			}
    			 
    			oEventTyp = pullParser.next();
    		 }
    	 } catch (Exception e) {
			e.printStackTrace();
			// Rethrown unchecked, so onUpgrade's catch sees the failure and never marks its
			// transaction successful.
			throw new RuntimeException(e);
		 }
     }
}
