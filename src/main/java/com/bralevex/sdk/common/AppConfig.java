package com.bralevex.sdk.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.db.SyStorageDBHelper;

/**
 * App settings: screen metrics, network state, storage folders, upload buckets, the offset to the
 * server's clock, the shared database helper and the properties store behind
 * MyApplication.setProperty/getProperty. One object, whichever getter reaches it.
 */
public class AppConfig {

	private static final String APP_CONFIG = "config";

	public static float DENSITY;
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	/** Maker of the device, e.g. "Xiaomi". */
	public static String mDeviceInfo = Build.MANUFACTURER;
	/** Chat connection: 0 connected, 1 reconnecting, 2 failed. */
	public static int mNetWorkError = 0;

	/** Root of the external storage; the folders below are appended to it. */
	public String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
	public String mDownImg = "/bralevex/image/";
	public String mDownVideo = "/bralevex/video/";
	public String mDownVoice = "/bralevex/voice/";
	public String contactZipPath = savePath + "/bralevex/contact/";

	// Upload store (OSS); the keys are placeholders to be supplied by configuration.
	public String OSS_HOST = "oss.example";
	public String OSS_END_POINT = "http://oss.example";
	public String mImageBucket = "images";
	public String mChatBucket = "chat-files";
	public String mAccessKeyId = "YOUR_ACCESS_KEY_ID";
	public String mAccessKeySecret = "YOUR_ACCESS_KEY_SECRET";

	private static AppConfig appConfig;

	private final Context mContext;
	private SyStorageDBHelper dbHelper;
	private long serverTimeDiff;

	private AppConfig(Context context) {
		mContext = context;
		new File(contactZipPath).mkdirs();
	}

	public static synchronized AppConfig getInstance() {
		// Made anew for a new Application, so no state outlives the one it was made for.
		if (appConfig == null || appConfig.mContext != MyApplication.getInstance()) {
			appConfig = new AppConfig(MyApplication.getInstance());
		}
		return appConfig;
	}

	public static AppConfig getInstance_2() {
		return getInstance();
	}

	public static AppConfig getDefaultInstance() {
		return getInstance();
	}

	public static AppConfig getAppConfig() {
		return getInstance();
	}

	public static AppConfig getConfigInstance() {
		return getInstance();
	}

	public static AppConfig getSharedInstance() {
		return getInstance();
	}

	/** The helper every table manager shares. */
	public synchronized SyStorageDBHelper getDBHelper() {
		if (dbHelper == null) {
			dbHelper = new SyStorageDBHelper(mContext);
		}
		return dbHelper;
	}

	/** Server time minus device time, in milliseconds. */
	public void setCurrentServerTime(long diff) {
		serverTimeDiff = diff;
	}

	public long getCurrentServerTime() {
		return serverTimeDiff;
	}

	public boolean checkNet() {
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	/** Closes the shared database on exit; it opens again on next use. */
	public synchronized void clear() {
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
		}
	}

	private File configFile() {
		return new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
	}

	public synchronized Properties get() {
		Properties props = new Properties();
		File file = configFile();
		if (!file.exists())
			return props;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			props.load(fis);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return props;
	}

	public String get(String key) {
		return get().getProperty(key);
	}

	private void save(Properties props) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(configFile());
			props.store(fos, null);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	public synchronized void set(Properties ps) {
		Properties props = get();
		props.putAll(ps);
		save(props);
	}

	/** A null value removes the key. */
	public synchronized void set(String key, String value) {
		Properties props = get();
		if (value == null)
			props.remove(key);
		else
			props.setProperty(key, value);
		save(props);
	}

	public synchronized void remove(String... keys) {
		Properties props = get();
		for (String k : keys)
			props.remove(k);
		save(props);
	}
}
