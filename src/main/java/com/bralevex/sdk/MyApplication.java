/*
 * Holds process-wide state for the app. A static instance is set in onCreate; it carries session
 * strings, intent action names, and helpers for caches, properties and UI listeners. The identity
 * getters check the in-memory field first and then the AppConfig property store. For the user ID
 * and GUID, if both are empty they schedule a restart of the app. Strings and serialized objects
 * are saved to private files, and cache expiry is judged by file age against CACHE_TIME. The
 * static getters dereference instance, so they must not run before onCreate.
 */
package com.bralevex.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.webkit.CacheManager;

import com.baidu.frontia.FrontiaApplication;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.bralevex.sdk.bean.User;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.IAppConfig;
import com.bralevex.sdk.common.MethodsCompat;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.mode.persistent.BeansStore;
import com.bralevex.sdk.db.mode.persistent.IBeanStore;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.BaseUIListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * onCreate calls super.onCreate before any of this class's own setup, apart from the timing
 * printout.
 */
public class MyApplication extends FrontiaApplication {
	public int FrameDbVersion = 21;

	public static boolean SUPER_LOGIN = false;


	public static boolean GUEST_OPENED = true;
	
	public  String BIND_ACCOUNT_ACTION = "";
	public  String ACTIVITY_CHILDLIST = "";
	public  String BUINESS_CARD_ACTION = "";
	public  String PERSON_CARD_ACTION = "";
	public  String ACTIVITY_ACTION = "";
	public  String NOTICE_ACTION = "";
	public  String MSGCENTER_ACTION = "";
	public  String NEWS_ACTION = "";

	public Double dZjlx_ver =  0.0;
	public Double dJcsj_ver =  0.0;
	public Double dCfcs_ver =  0.0;
	public Double dDdcs_ver =  0.0;
	public Double dCzqp_ver =  0.0;
	public Double dYsts_ver =  0.0;
	
	
	private IBeanStore beanStore;
	
	/**
	 * Assigned in onCreate and by setInstance; getUseID, getGUID, getPHONE, getPAGE_ID and
	 * PermissionListener read it with no null check.
	 */
	public static MyApplication instance;
	
	public static String CUR_DATE;
	public static String CUR_WEEK;
	
	/**
	 * MAIN_BUSINESS and MAIN_LOGIN stay empty until onCreate fills them in.
	 */
	public static String MAIN_BUSINESS = "";
	public static String MAIN_LOGIN = "";
	public static String MAIN_INTRODUCE = "com.bralevex.sdk.FeatureActivity";
	
	public static String mStrKey = "";

	public String mPHONE = "";

	/**
	 * A Hashtable, so each put and get is synchronized, and a null key or value throws
	 * NullPointerException.
	 */
	public Hashtable<String, Object> memCacheRegion = new Hashtable<String, Object>();

	// 3.5 days in milliseconds
	public static final int CACHE_TIME = 302400000;
	public String NIKE_Name="";
	public String CN_Name="";
	/**
	 * getUseID still reads this field first; when it is empty, the lookup falls back to the stored
	 * USER_ID property.
	 */
	@Deprecated
	public String USER_ID="";
	public String GUID="";
	public String PAGE_ID="";
	public String USER_Face="";
	public  String JJLXR_Name="";
	public String JJLXR_Phone="";
	private String pushUserId = "";
	public String DEVICE_ID = "42";
	public  String gPhoneNumber="";
	public String mAppID="1354508";
	
	private String channelId="";

	public AppConfig mApplicatonAppconfig;
	public String mEmergencyContact = "";  
	public String mEmergencyContactPhone = "";
	public boolean bExit = true;
	public boolean bShowQyAndPersonDesc = true;
	public boolean bShowCall = false;
	public  boolean bGetFirstDesc = true;
	public String bExitIntent = "";
	public String bAppStartIntent = "";
	public String bBindOfPageIntent = "";
	public String bRefreshHomeIntent = "";
	public String bMineFocusPersonActivity = "";
	public boolean bGoRepairHistory;
	public boolean bRepairMainStart;
	
	public int nSex = 1;

	public  IAppConfig mAppconfig;
	public String getCHANNEL_ID() {
		return channelId;
	}
	/**
	 * Nothing in this class sets closing or initialized back to false once they are set.
	 */
	private boolean closing = false;
	private boolean initialized = false;

	public boolean isInitialized() {
		return initialized;
	}

	public void requestToClose() {
		closing = true;
	}

	public boolean isClosing() {
		return closing;
	}

	public void onInitialized() {
		initialized = true;
	}

	public static void setInstance(MyApplication mInstance) {
		MyApplication.instance = mInstance;
	}

	public AppConfig getmApplicatonAppconfig() {
		return mApplicatonAppconfig;
	}

	public void setmApplicatonAppconfig(AppConfig mApplicatonAppconfig) {
		this.mApplicatonAppconfig = mApplicatonAppconfig;
	}





	/**
	 * Checks the field, then the "USER_ID" property. If both are empty it calls restart and still
	 * returns "", so callers get an empty string while the restart is pending. A value found in
	 * the property is not copied back into the field, so later calls read the store again.
	 */
	public static String getUseID() {
		if (!StringUtils.isEmpty(instance.USER_ID))
			return instance.USER_ID;
		else {
			String USER_ID = instance.getProperty("USER_ID");
			if (StringUtils.isEmpty(USER_ID)) {
				instance.restart();
				return "";
			}
			return USER_ID;
		}
	}

	/**
	 * Same lookup order as getUseID, but an empty result just returns "" and never triggers a
	 * restart.
	 */
	public static String getPHONE() {
		if (!StringUtils.isEmpty(instance.mPHONE))
			return instance.mPHONE;
		else {
			String PHONE = instance.getProperty("PHONE");
			if (StringUtils.isEmpty(PHONE)) {
				return "";
			}
			return PHONE;
		}
	}

	// Schedules the start activity to launch shortly and exits the running app.
	public void restart() {
		Intent intent = new Intent();
		// A non-empty bAppStartIntent must hold the package and class separated by a comma, as in
		// "a.b,a.b.Start". Without a comma, startPage[1] throws ArrayIndexOutOfBoundsException.
		if (StringUtils.isEmpty(instance.bAppStartIntent)) {
			intent.setClassName("com.bralevex.sdk", "com.bralevex.sdk.Appstart");
		} else {
			String[] startPage = instance.bAppStartIntent.split(",");
			intent.setClassName(startPage[0], startPage[1]);
		}
		// The launch comes from the alarm, not from an activity, so the started activity needs its
		// own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the newest
		// target wins. Newer platform versions require a mutability flag, hence FLAG_IMMUTABLE.
		PendingIntent restartIntent = PendingIntent.getActivity(instance
				.getApplicationContext(), 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager mgr = (AlarmManager) this
				.getSystemService(Context.ALARM_SERVICE);
		// An RTC alarm uses wall-clock time and does not wake the device, so a sleeping device
		// delays the relaunch.
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500,
				restartIntent);
		
		// The running activities are closed only when AppManager and its activity list exist; the
		// scheduled relaunch fires either way.
		if(AppManager.getInstance() != null && AppManager.getActivities() != null){
			AppManager.getInstance().exitApp(instance
					.getApplicationContext());
		}
	}

	/**
	 * Same lookup and restart behaviour as getUseID, using the "GUID" property.
	 */
	public static String getGUID() {
		if (!StringUtils.isEmpty(instance.GUID))
			return instance.GUID;
		else {
			String GUID = instance.getProperty("GUID");
			if (StringUtils.isEmpty(GUID)) {
				instance.restart();
				return "";
			}
			return GUID;
		}
	}
	
	/**
	 * Same lookup as getPHONE, using the "PAGE_ID" property; an empty result never restarts the
	 * app.
	 */
	public static String getPAGE_ID() {
		if (!StringUtils.isEmpty(instance.PAGE_ID))
			return instance.PAGE_ID;
		else {
			String PAGE_ID = instance.getProperty("PAGE_ID");
			if (StringUtils.isEmpty(PAGE_ID)) {
				return "";
			}
			return PAGE_ID;
		}
	}

	public void setGUID(String GUID) {
		this.GUID = GUID;
	}

	public void setCHANNEL_ID(String CHANNEL_ID) {
		this.channelId = CHANNEL_ID;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public String getPUSH_USER_ID() {
		return pushUserId;
	}

	public void setPUSH_USER_ID(String pUSH_USER_ID) {
		pushUserId = pUSH_USER_ID;
	}

	public String getJJLXR_Name() {
		return JJLXR_Name;
	}

	public void setJJLXR_Name(String jJLXR_Name) {
		JJLXR_Name = jJLXR_Name;
	}

	public String getJJLXR_Phone() {
		return JJLXR_Phone;
	}

	public void setJJLXR_Phone(String jJLXR_Phone) {
		JJLXR_Phone = jJLXR_Phone;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	@Override
	public void onCreate() {
		// Prints the start time in epoch milliseconds to standard output.
		java.util.Date now = new java.util.Date();
		System.out.println("time0   " + now.getTime());

		super.onCreate();
		// Set right after super.onCreate, so getInstance returns this object for all the setup
		// that follows.
		MyApplication.instance = this;
		// Actions of the screens that are opened by intent; the manifest gives each its filter.
		MAIN_BUSINESS = "com.bralevex.sdk.MAIN_BUSINESS";
		MAIN_LOGIN = "com.bralevex.sdk.MAIN_LOGIN";
		NOTICE_ACTION = "com.bralevex.sdk.NOTICE";
		MSGCENTER_ACTION = "com.bralevex.sdk.MSGCENTER";
		NEWS_ACTION = "com.bralevex.sdk.NEWS";
		ACTIVITY_ACTION = "com.bralevex.sdk.ACTIVITY";
		ACTIVITY_CHILDLIST = "com.bralevex.sdk.ACTIVITY_CHILDLIST";
		BUINESS_CARD_ACTION = "com.bralevex.sdk.BUSINESS_CARD";
		PERSON_CARD_ACTION = "com.bralevex.sdk.PERSON_CARD";
		bRefreshHomeIntent = "com.bralevex.sdk.refresh.home";
		// ImageLoader has to be initialized before any image is loaded, so this runs during
		// startup.
		initImageLoader(this);
		beanStore = new BeansStore();
		
		// The crash handler is installed, then checkCrashReports is called, after every other step
		// of onCreate.
		CrashHandler2 ch = CrashHandler2.getInstance();
		ch.installHandler(this.getApplicationContext());
		ch.checkCrashReports();
		
	}

	/**
	 * Android does not call onTerminate on real devices, so closing may never be set through this
	 * path.
	 */
	@Override
	public void onTerminate() {
		this.requestToClose();

		Logger.e("myapplication", "-------onTerminate 执行了()--------");

		super.onTerminate();

	}

	/**
	 * Uses a thread priority of NORM_PRIORITY - 2, which is 5 - 2 = 3. Disc-cache file names are
	 * MD5 hashes of the image URI. LIFO order loads the most recently requested images first. The
	 * configured singleton is also stored in ImageManager.
	 */
	public static void initImageLoader(Context context) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
		MyApplication.ImageManager = ImageLoader.getInstance();
	}

	public static ImageLoader ImageManager;

	public static ArrayList<String> cacheAllImageNameList = new ArrayList<String>();
	public static ArrayList<String> cacheImageNameList = new ArrayList<String>();

	/**
	 * Returns an empty PackageInfo rather than null when the lookup fails, so versionName is null
	 * and versionCode is 0 in that case.
	 */
	public PackageInfo getPackageInfo() {
		PackageInfo pi = null;

		try {
			PackageManager pm = getPackageManager();
			pi = pm.getPackageInfo(this.getPackageName(), 0);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
		return pi == null ? new PackageInfo() : pi;

	}

	/**
	 * A network that is still connecting also counts as connected.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}

	public boolean isAudioNormal() {
		AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		return mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	/**
	 * isVoice always returns true, so the result equals a normal ringer mode; silent or vibrate
	 * mode gives false.
	 */
	public boolean isAppSound() {
		return isAudioNormal() && isVoice();
	}

	public boolean isVoice() {
		return true;
	}

	/**
	 * Deserializes the whole file just to test it. A corrupt or mismatched file reports false, and
	 * readObject deletes the file on InvalidClassException.
	 */
	public boolean isReadDataCache(String cachefile) {
		return readObject(cachefile) != null;
	}

	private boolean fileExists(String cachefile) {
		return getFileStreamPath(cachefile).exists();
	}

	/**
	 * True when the file is missing or older than CACHE_TIME. For example, a file modified 4 days
	 * ago is 345600000 ms old, which exceeds 302400000, so it returns true. At 3 days (259200000
	 * ms) it returns false.
	 */
	public boolean isCacheDataFailure(String cachefile) {
		boolean failure = false;
		File data = getFileStreamPath(cachefile);
		if (data.exists()
				&& (System.currentTimeMillis() - data.lastModified()) > CACHE_TIME)
			failure = true;
		else if (!data.exists())
			failure = true;
		return failure;
	}

	/**
	 * Clears the WebView cache directory and the WebView databases, including their -shm and -wal
	 * side files. It then clears the app's files, cache and external cache directories, and
	 * finally the "temp" properties.
	 */
	public void clearAppCache() {
		File file = CacheManager.getCacheFileBaseDir();
		if (file != null && file.exists() && file.isDirectory()) {
			for (File item : file.listFiles()) {
				item.delete();
			}
			file.delete();
		}
		deleteDatabase("webview.db");
		deleteDatabase("webview.db-shm");
		deleteDatabase("webview.db-wal");
		deleteDatabase("webviewCache.db");
		deleteDatabase("webviewCache.db-shm");
		deleteDatabase("webviewCache.db-wal");
		// Passing the current time as the cutoff deletes every file modified before now. That
		// includes files written by saveObject and setDiskCache.
		deleteOldFiles(this.getFilesDir(),  System.currentTimeMillis());
		deleteOldFiles(this.getCacheDir(),  System.currentTimeMillis());
		// FROYO is API level 8; getting the external cache directory goes through MethodsCompat.
		if (isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
			deleteOldFiles(MethodsCompat.getExternalCacheDir(this),
					System.currentTimeMillis());
		}

		Properties props = getProperties();
		// Only keys starting with "temp" are removed. For example, "tempToken" goes and "USER_ID"
		// stays.
		for (Object key : props.keySet()) {
			String _key = key.toString();
			if (_key.startsWith("temp"))
				removeProperty(_key);
		}
	}

	public static boolean isMethodsCompat(int VersionCode) {
		return android.os.Build.VERSION.SDK_INT >= VersionCode;
	}

	/**
	 * Recurses into a subdirectory first, so the subdirectory may be empty by the time its own
	 * delete is tried; a non-empty directory's delete fails. The count includes deleted
	 * directories. Any exception stops the loop and returns the count so far.
	 */
	private int deleteOldFiles(File dir, long curTime) {
		int deletedFiles = 0;
		if (dir == null || !dir.isDirectory())
			return deletedFiles;
		try {
			for (File child : dir.listFiles()) {
				if (child.isDirectory()) {
					deletedFiles += deleteOldFiles(child, curTime);
				}
				if (child.lastModified() < curTime) {
					if (child.delete())
						deletedFiles++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deletedFiles;
	}
	
/**
 * numDays is compared directly with lastModified, so it acts as a millisecond timestamp cutoff.
 * type is matched as a substring of the name. For example, cutoff = now minus 7 days and type
 * ".jpg" deletes "a.jpg" if it is over a week old. A directory is deleted only if its name
 * contains type and it is empty.
 */
public int clearTypeCacheFolder(File dir, long numDays,String type) {
        int deletedFiles = 0;
        if (dir== null|| !dir.isDirectory())
            return deletedFiles;
        try {
            for (File child:dir.listFiles()) {
                if (child.isDirectory())
                    deletedFiles+= clearTypeCacheFolder(child, numDays,type);
                if (child.lastModified() < numDays) {
                	if(child.getName().indexOf(type)>=0)
                    if (child.delete())
                        deletedFiles++;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return deletedFiles;
    }

	public void setMemCache(String key, Object value) {
		memCacheRegion.put(key, value);
	}

	public Object getMemCache(String key) {
		return memCacheRegion.get(key);
	}

	/**
	 * Writes to "cache_" + key + ".data" in private app storage, replacing earlier content. The
	 * bytes use the default charset, which getDiskCache also decodes with. If opening fails, the
	 * close error is swallowed and the IOException propagates.
	 */
	public void setDiskCache(String key, String value) throws IOException {
		FileOutputStream fos = null;
		try {
			fos = this.openFileOutput("cache_" + key + ".data",
					Context.MODE_PRIVATE);
			fos.write(value.getBytes());
			fos.flush();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * For key "news", reads "cache_news.data" and returns "" when that file does not exist. It
	 * allocates available() bytes and fills them with one read.
	 */
	public String getDiskCache(String key) throws IOException {
		FileInputStream fis = null;
		try {
			String filename="cache_" + key + ".data";
			File file = new File(getFilesDir()+"/"+filename);
			if(file.exists()) {
				fis = openFileInput(filename);
				byte[] datas = new byte[fis.available()];
				fis.read(datas);
				return new String(datas);
			} else {
				return "";
			}
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Overwrites the file. Any exception is printed and turned into false. Closing oos also closes
	 * fos, so the second close only guards the case where the stream was never wrapped.
	 */
	public boolean saveObject(Serializable ser, String file) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = this.openFileOutput(file, MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The delete only runs when the file exists; its result is ignored.
	 */
	public void removeObject(String file) {
		if(fileExists(file))
		this.getFileStreamPath(file).delete();
	}
	/**
	 * Same contract as readObject(String), but the class of obj, and any class that cannot be
	 * found, is resolved to obj.
	 */
	public Serializable readObject(String file,Class<?> obj) {
		if (!fileExists(file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = openFileInput(file);
			ois = new ClassResolvingObjectInputStream(fis,obj);
			return (Serializable) ois.readObject();
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
			// An InvalidClassException, such as a serialVersionUID mismatch, deletes the file. The
			// next call then returns null at the fileExists check.
			if (e instanceof InvalidClassException) {
				File data = getFileStreamPath(file);
				data.delete();
			}
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	// Resolves the class given at construction, and any class that cannot be found, to that class.
	public class ClassResolvingObjectInputStream extends ObjectInputStream {
		/**
		 * Every class name in the stream is compared against this class's name in resolveClass.
		 */
		private Class resolvedClass;
		
		public ClassResolvingObjectInputStream(InputStream in,Class obj) throws StreamCorruptedException,IOException 
		{ 
		     super(in);
		     resolvedClass = obj;
		} 
		
		
		 @Override
		 protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
		    ClassNotFoundException 
		 {
	    	 // For example, with obj set to User, a stream naming a class absent from the app also
	    	 // resolves to User. Field and serialVersionUID checks then decide whether reading
	    	 // succeeds.
	    	 if (desc.getName().equals(resolvedClass.getName()))
	    		 return resolvedClass;
	    	 try {
	    		 return super.resolveClass(desc);
	    	 } catch (ClassNotFoundException e) {
	    		 return resolvedClass;
	    	 }
		 
		 }
	}
	
	/**
	 * Returns null when the file is missing, unreadable or of an incompatible class. A
	 * FileNotFoundException is swallowed silently.
	 */
	public Serializable readObject(String file) {
		if (!fileExists(file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = openFileInput(file);
			ois = new ObjectInputStream(fis);
			return (Serializable) ois.readObject();
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof InvalidClassException) {
				File data = getFileStreamPath(file);
				data.delete();
			}
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	public boolean containsProperty(String key) {
		Properties props = getProperties();
		return props.containsKey(key);
	}

	public void setProperties(Properties ps) {
		AppConfig.getDefaultInstance().set(ps);
	}

	/**
	 * Each property method goes to AppConfig.getDefaultInstance rather than to the mAppconfig or
	 * mApplicatonAppconfig fields.
	 */
	public Properties getProperties() {
		return AppConfig.getDefaultInstance().get();
	}

	public void setProperty(String key, String value) {
		AppConfig.getDefaultInstance().set(key, value);
	}

	public String getProperty(String key) {
		return AppConfig.getDefaultInstance().get(key);
	}

	/**
	 * Takes any number of keys in one call and hands them all to AppConfig.
	 */
	public void removeProperty(String... key) {
		AppConfig.getDefaultInstance().remove(key);
	}

	private User user;
	/**
	 * Static, so the cookie is shared by every caller and is not tied to instance.
	 */
	private static String cookie ;
	
	private String dynamicUrl;
	
	private String organizationName;
	
	public User getCurrentUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}

	public static String getCookie() {
		return cookie;
	}
	public static void setCookie(String cookie) {
		MyApplication.cookie = cookie;
	}

	public String getDynamicUrl() {
		return dynamicUrl;
	}
	public void setDynamicUrl(String dynamicUrl) {
		this.dynamicUrl = dynamicUrl;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	
	
	
	/**
	 * Reports map key checks into m_bKeyRight on the shared instance; the network state callback
	 * does nothing.
	 */
	public static class PermissionListener implements MKGeneralListener{

		@Override
		public void onGetPermissionState(int iError) {
            // 300: map key permission denied
            if (iError ==  300) {
            	MyApplication.getInstance().m_bKeyRight = false;
            }
			
		}

		@Override
		public void onGetNetworkState(int iError) {
			
		}
		
	}
	
	
	/**
	 * Starts true. PermissionListener only ever sets it to false, and nothing here sets it back.
	 */
	public boolean m_bKeyRight = true;
	
	public boolean bIsCheckAuthentication = false;

	
	

	 


	public BMapManager mBMapMan=null;


	/**
	 * Lazily stores an empty list for each class, so add, remove and get never see null. The
	 * unchecked cast holds because addUIListener keys each collection by the element type it adds.
	 */
	private <T extends BaseUIListener> Collection<T> listenersOf(Class<T> clazz){
		Collection<T> collection = (Collection<T>)this.uiListeners.get(clazz);
		if(collection == null){
			collection = new ArrayList<T>();
			this.uiListeners.put(clazz, collection);
		}
		return collection;
	}
	
	/**
	 * Duplicates are not checked, so adding the same listener twice makes getUIListeners return it
	 * twice.
	 */
	public <T extends BaseUIListener> void addUIListener(Class<T> clazz, T uiListener){
		Collection<T> collection = this.listenersOf(clazz);
		collection.add(uiListener);
	}
	
	/**
	 * Removes only the first equal entry. Removing under an unseen class still creates an empty
	 * list for that class.
	 */
	public <T extends BaseUIListener> void removeUIListener(Class<T> clazz, T uiListener){
		Collection<T> collection = this.listenersOf(clazz);
		collection.remove(uiListener);
	}
	
	/**
	 * Drops the lists for every listener class at once.
	 */
	public void ClearuiListeners()
	{
		this.uiListeners.clear();
	}
	
	/**
	 * A copy of the listeners, as the list the callers iterate; a listener may remove itself
	 * while it is called.
	 */
	public <T extends BaseUIListener> ArrayList<T> getUIListeners(Class<T> clazz){
		Collection<T> collection = this.listenersOf(clazz);
		return new ArrayList<T>(collection);
	}
	
	private Map<String,Integer>  intCache = new HashMap<String,Integer>();

	
	/**
	 * Always posts, so the runnable runs later even when called on the main thread.
	 */
	public void runOnUiThread(Runnable runnable){
		this.mainHandler.post(runnable);
	}
	public void runOnUiThreadDelay(Runnable runnable,long delay){
		this.mainHandler.postDelayed(runnable,delay);
	}
	/**
	 * A Handler with no arguments binds to the looper of the thread that runs this field
	 * initializer, which is the thread that constructs the application.
	 */
	private final Handler mainHandler = new Handler();
	private Map<Class<? extends BaseUIListener>, Collection<? extends BaseUIListener>> uiListeners = new HashMap<Class<? extends BaseUIListener>, Collection<? extends BaseUIListener>>();
	/**
	 * Null until onCreate assigns a BeansStore; setBeanStore can replace it afterwards.
	 */
	public IBeanStore getBeanStore() {
		return beanStore;
		
	}
	public void setBeanStore(IBeanStore beanStore) {
		this.beanStore = beanStore;
	}
}
