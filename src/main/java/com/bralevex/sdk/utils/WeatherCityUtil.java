/*
 * Fills the weather city table through WeatherCityManager when constructed: first a fixed list of
 * hot cities, then every record read from the bundled asset weathercity.code2.txt. The asset text
 * is decoded by sniffing its first bytes for a byte-order mark and falling back to GBK, then split
 * into pipe-separated records of comma-separated fields. Each record becomes a WeatherCityModel
 * whose initials and full pinyin are derived from the city name, and is marked unselected. A
 * separate static helper normalises a temperature range string so the smaller value comes first.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;
import com.bralevex.sdk.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * define the functions for reading the weather city database
 *
 */
public class WeatherCityUtil {

	/**
	 * Created in the constructor before any insert, since both getHotCityData and parseCity save
	 * through it.
	 */
	public WeatherCityManager mWeatherCityManager;
	
	/**
	 * Stays null until the constructor assigns it after the hot cities are saved; the no-argument
	 * convertStreamToString reads through it.
	 */
	private AssetManager manager = null;
	
	public SQLiteDatabase mDb;

	public WeatherCityUtil(Context mContext,SQLiteDatabase mDb)
	{
		// Stored first because every save call passes this database to the manager.
		this.mDb=mDb;
		
		mWeatherCityManager = new WeatherCityManager();
		
		// Runs after the manager exists and before any rows are saved.
		getMineManger(mContext);
		
		getHotCityData();
		
		manager = mContext.getResources().getAssets();
		String content="";
		try {
			// Hot cities are already saved at this point, so asset rows go in second, through
			// saveCity rather than saveHotCity; an IOException here skips parsing but leaves the
			// hot cities in place.
			content = convertStreamToString(manager.open("weathercity.code2.txt"));
			parseCity(content); 
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	protected void getMineManger(Context mContext)
	{
		// hook for subclasses; does nothing by default
	}
	
	/**
	 * 解析命名规则如下:清河,101090905,QHUC,qinghe|黄下,101090906,HX,huangxia
	 */
	private void parseCity(String content) {
		if (content == null || content.trim().length() == 0) {
			return;
		}
		// One try wraps the whole loop, so a record with fewer than two fields throws out of it
		// and no record after it is saved.
		try {
			String[] streams = content.split("\\|");
			for (int i = 0; i < streams.length; i++) {
				String stream = streams[i];
				if (!StringUtils.isEmpty(stream.trim()))
				{
					String[] weatherCitys = stream.split(",");
					WeatherCityModel weatherCity = new WeatherCityModel();
					
					// Only the first two fields are read; initials and full pinyin come from
					// PinyinUtils, not from the third and fourth fields.
					weatherCity.setWEATHER_CITYNAME(weatherCitys[0]);
					weatherCity.setWEATHER_CITYCODE(weatherCitys[1]);
					weatherCity.setWEATHER_CITYPY(PinyinUtils.getAlpha(weatherCitys[0]));
					weatherCity.setWEATHER_CITYQPY(PinyinUtils.getPingYin(weatherCitys[0]));
					weatherCity.setWEATHER_IS_SELECT("0");
					mWeatherCityManager.saveCity(weatherCity, mDb);
				}
			}
			

		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Opens the same asset through the manager field, so it gives a useful result only after the
	 * constructor has assigned it; it closes the raw stream, not the reader.
	 */
	public String convertStreamToString() 
	{
		String UTF8 = "utf-8";	
		String UTF16BE = "utf-16be";    
		String UTF16LE = "utf-16le"; 
		String UNICODE = "unicode"; 
		String GBK = "GBK";
		
		BufferedReader reader = null;
		InputStream stream = null;
		try {
			stream = manager.open("weathercity.code2.txt");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		BufferedInputStream is = new BufferedInputStream(stream);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			is.mark(4);
			byte[] first3bytes = new byte[3];     
			is.read(first3bytes);    
			is.reset();
			if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB   
			        && first3bytes[2] == (byte) 0xBF) {// utf-8    
			    is.skip(3);
			    reader = new BufferedReader(new InputStreamReader(is, UTF8)); 
			    Logger.e("reader",UTF8);
			    
			} else if (first3bytes[0] == (byte) 0xFF    
			        && first3bytes[1] == (byte) 0xFE) {    
			    reader = new BufferedReader(new InputStreamReader(is, UNICODE));    
			    Logger.e("reader",UNICODE);
			    
			} else if (first3bytes[0] == (byte) 0xFE    
			        && first3bytes[1] == (byte) 0xFF) {    
			    reader = new BufferedReader(new InputStreamReader(is, UTF16BE));    
			    Logger.e("reader",UTF16BE);
			    
			} else if (first3bytes[0] == (byte) 0xFF    
			        && first3bytes[1] == (byte) 0xFF) {    
			    reader = new BufferedReader(new InputStreamReader(is, UTF16LE));    
			    Logger.e("reader",UTF16LE);
			    
			} else { 
				reader = new BufferedReader(new InputStreamReader(is, GBK)); 
				Logger.e("reader","gbk");
			}
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	/**
	 * Closes the stream it is given, so the caller must not reuse it; on an IOException it returns
	 * whatever lines were read so far.
	 */
	public String convertStreamToString(InputStream in)
	{
		String UTF8 = "utf-8";	
		String UTF16BE = "utf-16be";    
		String UTF16LE = "utf-16le"; 
		String UNICODE = "unicode"; 
		String GBK = "GBK";
		
		BufferedReader reader = null;
		BufferedInputStream is = new BufferedInputStream(in);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// The mark covers the three probe bytes, so reset() hands them back; a UTF-8 byte-order
			// mark is then skipped, as the UTF-8 decoder would keep it. A
			// stream shorter than three bytes leaves zeros in the array and falls through to GBK.
			is.mark(4);
			byte[] first3bytes = new byte[3];
			is.read(first3bytes);
			is.reset();
			if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB
			        && first3bytes[2] == (byte) 0xBF) {// utf-8
			    is.skip(3);
			    reader = new BufferedReader(new InputStreamReader(is, UTF8));
			    Logger.e("reader",UTF8);
			    
			} else if (first3bytes[0] == (byte) 0xFF
			        && first3bytes[1] == (byte) 0xFE) {
			    reader = new BufferedReader(new InputStreamReader(is, UNICODE));
			    Logger.e("reader",UNICODE);
			    
			} else if (first3bytes[0] == (byte) 0xFE
			        && first3bytes[1] == (byte) 0xFF) {
			    reader = new BufferedReader(new InputStreamReader(is, UTF16BE));
			    Logger.e("reader",UTF16BE);
			    
			} else if (first3bytes[0] == (byte) 0xFF
			        && first3bytes[1] == (byte) 0xFF) {
			    reader = new BufferedReader(new InputStreamReader(is, UTF16LE));
			    Logger.e("reader",UTF16LE);
			    
			} else {
				reader = new BufferedReader(new InputStreamReader(is, GBK));
				Logger.e("reader","gbk");
			}
			// readLine drops line terminators, so each line is re-ended with a newline: CRLF input
			// becomes LF, and a last line without a terminator still gains one.
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	/**
	 * Needs a "~" separator, otherwise streams[1] throws and the input comes back unchanged; for
	 * example "3℃" returns "3℃", and a null input returns null.
	 */
	public static String getWeatherByData(String data) {
		int minWeatherData = 0;
		int maxWeatherData = 0;
		try {
			String[] streams = data.split("~");
			// The ℃ sign must follow at least one character; if it is absent or first, the bound
			// stays 0.
			if (streams[0].indexOf("℃") > 0) {
				minWeatherData = StringUtils.toInt(streams[0].substring(0,
						streams[0].indexOf("℃")));
			}

			if (streams[1].indexOf("℃") > 0) {
				maxWeatherData = StringUtils.toInt(streams[1].substring(0,
						streams[1].indexOf("℃")));
			}

			// Puts the smaller value first: "25℃~18℃" gives min 25 and max 18, so it returns
			// "18℃~25℃".
			if (minWeatherData > maxWeatherData) {
				return new StringBuilder(String.valueOf(maxWeatherData))
						.append("℃~").append(minWeatherData).append("℃")
						.toString();
			} else {
				return new StringBuilder(String.valueOf(minWeatherData))
						.append("℃~").append(maxWeatherData).append("℃")
						.toString();
			}

		} catch (Exception e) {

			return data;
		}
	}
	
	/** 把热门城市数据插入到数据库中 */
	private void getHotCityData() 
	{
		// Twenty cities in the same name,code,initials,pinyin layout that parseCity reads.
		String content = "北京,101010100,BJ.beijing|上海,101020100,SH,shanghai|广州,101280101,GZ,guangzhou|深圳,101280601,SZ,shenzhen|南京,101190101,NJ,nanjing|天津,101030100,TJ,tianjin|重庆,101040100,CQ,chongqing|成都,101270101,CD,chengdu|哈尔滨,101050101,HEB,haerbin|长春,101060101,CC,changchun|沈阳,101070101,SY,shenyang|合肥,101220101,HF,hefei|福州,101230101,FZ,fuzhou|石家庄,101090101,SJZ,shijiazhuang|太原,101100101,TY,taiyuan|武汉,101200101,WH,wuhang|杭州,101210101,HZ,hangzhou|长沙,101250101,CS,changsha|海口,101310101,HK,haikou|济南,101120101,JN,jinan";
		String[] streams = content.split("\\|");
		for (int i = 0; i < streams.length; i++) {
			String stream = streams[i];
			if (!StringUtils.isEmpty(stream.trim()))
			{
				String[] weatherCitys = stream.split(",");
				WeatherCityModel weatherCity = new WeatherCityModel();
				
				weatherCity.setWEATHER_CITYNAME(weatherCitys[0]);
				weatherCity.setWEATHER_CITYCODE(weatherCitys[1]);
				weatherCity.setWEATHER_CITYPY(PinyinUtils.getAlpha(weatherCitys[0]));
				weatherCity.setWEATHER_CITYQPY(PinyinUtils.getPingYin(weatherCitys[0]));
				weatherCity.setWEATHER_IS_SELECT("0");
				// Saved through saveHotCity rather than saveCity; unlike parseCity there is no
				// catch here, so an exception propagates out of the constructor.
				mWeatherCityManager.saveHotCity(weatherCity, mDb);
			}
		}
	}

}
