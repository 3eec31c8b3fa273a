/*
 * Obtains the device position with the Baidu LocationClient, reverse-geocodes it with MKSearch,
 * and caches the result in the "location" SharedPreferences. Latitude and longitude are stored as
 * ints scaled by 1E6, alongside the address and the time. MyLocationListener stores each fix and
 * posts message 0 to handler, which calls reverseGeocode. MyMKSearchListener then saves the
 * address, stops the client and passes the cached values to the LocationCallBack. startLocation
 * answers a registered callback straight from the cache and starts the client only when a network
 * is available and no callback is set.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.MyApplication;

import java.util.Date;

public class LocationUtil {
	private Context mContext;
	private LocationClient mLocClient;
	private  LocationCallBack locationCallBack;
	private TileLocationCallBack mTileLocationCallBack;
	private MyLocationListener mMyLocationListener;
	private boolean mIsSuccess = false;
	private SharedPreferences sp;
	/**
	 * The interval passed to setScanSpan by both start methods, in milliseconds.
	 */
	private static final int ScanSpan = 60 * 1000;
	/**
	 * The last fix in degrees, written by MyLocationListener and read by handler.
	 */
	double latitude;
	double longitude;
	MKSearch mkSearch;
	
	public LocationUtil(Context context) {
		this.mContext = context;
		this.sp = mContext.getSharedPreferences("location", Context.MODE_PRIVATE);
	}

	public void startLocation() {
		// Each call builds a new LocationClient and overwrites mLocClient, while the listener is
		// created once and reused.
		mLocClient = new LocationClient(mContext);
		if (this.mMyLocationListener == null) {
			this.mMyLocationListener = new MyLocationListener();
		}
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		//设置定位优先级（网络优先）
		option.setPriority(LocationClientOption.NetWorkFirst);
		option.setScanSpan(ScanSpan);
		mLocClient.setLocOption(option);
		mLocClient.registerLocationListener(mMyLocationListener);
		//判断网络获取位置
		if(isOpenNetwork()){
			// With a callback registered, the saved values are delivered at once and the client is
			// not started, even on an available network.
			if(locationCallBack!=null){
				getSaveLocation();
				locationCallBack.getLocationInfo(lat,lon,loc,addr);
			}else{
				mLocClient.start();
			}
		}else{
			if(locationCallBack!=null){
				getSaveLocation();
				locationCallBack.getLocationInfo(lat,lon,loc,addr);
			}
		}
	}

	/**
	 * Output fields filled by getSaveLocation and passed to the callback; they stay 0 and empty
	 * until the first read.
	 */
	double lat=0,lon=0;
	String loc="",addr ="";
	
	public void getSaveLocation(){
		int la = sp.getInt("latitude", 0);
		// Stored ints are degrees times 1E6, so 32060300 becomes 32.0603; absent keys give 0.0.
		lat = (double)la/1E6;
		int lo = sp.getInt("longitude", 0);
		lon = (double)lo/1E6;
		// Longitude comes first, as the plans' own positions, e.g. "POINT(118.7969 32.0603)".
		loc = String.format("POINT(%s %s)", new Object[]{lon,lat});
		addr = sp.getString("address", "");
		sp.getLong("time", 0l);
	}
	
	public int getLatitude(){
		return sp.getInt("latitude", 0);
	}
	
	public int getLongitude(){
		return sp.getInt("longitude", 0);
	}
	
	public void setLocationCallBack(LocationCallBack callBack){
		this.locationCallBack = callBack;
	}
	
	public void setmTileLocationCallBack(TileLocationCallBack callBack){
		this.mTileLocationCallBack= callBack;
	}

	private boolean isOpenNetwork() {
		// Returns true only when there is an active network and it reports itself available.
		ConnectivityManager connectivityManager = (ConnectivityManager) this.mContext.getSystemService("connectivity");
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		boolean available;
		if (networkInfo != null)available = connectivityManager.getActiveNetworkInfo().isAvailable();
		else
			available = false;
		return available;
	}

	public class MyLocationListener implements BDLocationListener {
		public MyLocationListener() {
		}
		
		@Override
		public void onReceiveLocation(BDLocation bLcation) {
			if (bLcation != null) {
				latitude = bLcation.getLatitude();
				longitude = bLcation.getLongitude();
				Editor edit = sp.edit();
				// Truncates to millionths of a degree, so 118.79691234 is stored as 118796912.
				edit.putInt("latitude", (int)(latitude*1E6));
				edit.putInt("longitude", (int)(longitude*1E6));
				edit.commit();
				// Posting to handler runs the geocode request on the handler's thread.
				handler.sendEmptyMessage(0);
			}
		}

		@Override
		public void onReceivePoi(BDLocation bLcation) {
			
		}
	}
	
	/**
	 * 自定义监听器
	 *
	 */
	public class MyMKSearchListener implements MKSearchListener{

		@Override
		public void onGetAddrResult(MKAddrInfo result, int iError) {
			// A nonzero iError drops the result without calling the callback or stopping the
			// client.
			if(iError==0){
				// Only type 1 results stop the client and save the address and time; other types
				// still reach the callback with the previously saved address.
				if (result.type == 1) {
					// 经纬度转文字地址
					mLocClient.stop();
					String sAdd = result.strAddr;
					Editor edit = sp.edit();
					edit.putString("address", sAdd);
					edit.putLong("time", new Date().getTime());
					edit.commit();
				}
				if(locationCallBack!=null){
					getSaveLocation();
					locationCallBack.getLocationInfo(lat,lon,loc,addr);
				}
			}
		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
		}

		@Override
		public void onGetPoiDetailSearchResult(int arg0, int arg1) {
		}

		@Override
		public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
		}

		@Override
		public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1, int arg2) {
		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
		}}
	
	public interface LocationCallBack{
		public void getLocationInfo(double lat,double lon,String loc,String addr);
	}

	public interface TileLocationCallBack{
		public void getTileLocationCallBack(boolean isSuccess, double lat,double lon,String loc,String addr);
	}
	/**
	 * This variant enables GPS, sets no priority, and starts the client only when a network is
	 * available, whether or not a callback is set.
	 */
	public void startLocation2() {
		mLocClient = new LocationClient(mContext);
		if (this.mMyLocationListener == null) {
			this.mMyLocationListener = new MyLocationListener();
		}
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);//打开gps     
        option.setCoorType("bd09ll"); //设置坐标类型    
        option.setScanSpan(ScanSpan);

		mLocClient.setLocOption(option);
		mLocClient.registerLocationListener(mMyLocationListener);
		//判断网络获取位置
		if(isOpenNetwork()){
			mLocClient.start();
		}
	}
	/**
	 * The no-argument Handler constructor binds it to the Looper of the thread that constructs
	 * LocationUtil, so that thread must have one.
	 */
	public Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// MKSearch is built once, on the first fix, with the application's mBMapMan.
				if (mkSearch == null) {
					MKSearchListener listenner = new MyMKSearchListener();
					mkSearch = new MKSearch();
					mkSearch.init(MyApplication.getInstance().mBMapMan, listenner);
				}
				// 地址信息查询
				int latitude = (int) (LocationUtil.this.latitude * 1E6);
				int longitude = (int) (LocationUtil.this.longitude * 1E6);
				try {
					mkSearch.reverseGeocode(new GeoPoint(latitude, longitude));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		};
	};
}
