/*
 * Resolves the device's city from the last known fix of the best enabled location provider and
 * reverse-geocodes it with Geocoder. It then looks up a weather city code through
 * WeatherCityManager and returns province, city and code packed into a NoticeInfo. A successful
 * lookup is written to SharedPreferences. When geocoding yields no city, the last saved values, or
 * fixed defaults, are returned instead. No new fix is requested, so the result depends on a
 * location obtained earlier.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.bralevex.sdk.bean.NoticeInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 根据手机GPS模块获取位置，GPS定位所在城市  
 */
public class GpsInfoService {

	private Context  mContext;
	/**
	 * The preferences file "weather_city_infos" holds the last geocoded provinceName, cityName and
	 * cityCode, which are read back when geocoding fails.
	 */
	private SharedPreferences sp;
	
	public GpsInfoService(Context context){
		this.mContext = context;
		sp = mContext.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE);
	}
	  /**
	   * Returns null when no enabled provider matches the criteria or the provider has no last
	   * known location; otherwise it returns a NoticeInfo.
	   */
	  public NoticeInfo getCityInfos(Context context){
		NoticeInfo noticeInfo = null;
		String cityCode=null;
	    //设置定位条件  
	       LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);  
	       Criteria criteria = new Criteria();  
	       criteria.setAccuracy(Criteria.ACCURACY_FINE); //设置定位精确度  
	       criteria.setAltitudeRequired(false);  //是否获取海拔  
	       criteria.setBearingRequired(false); //是否获取方位  
	       criteria.setCostAllowed(false); //是否允许付费  
	       criteria.setPowerRequirement(Criteria.POWER_LOW); //设置电量消耗等级  
	          
	       //得到最好的定位提供者（只取已启用的）
	       String bestProvider = locationManager.getBestProvider(criteria,true);
	       
	       String provinceName = null;
	       if(bestProvider != null){
	        //取得上次知道的位置信息   
	       Location location = locationManager.getLastKnownLocation(bestProvider);
	      
	       //获取手机当前所在城市
        	if(location!=null){
        		//获取经纬度  
		   		if(location!=null){  
	            double latitude = location.getLatitude(); //纬度  
	            double longitude = location.getLongitude(); //经度  
	              
                Geocoder gc = new Geocoder(context, Locale.getDefault());        
                String cityname = null;//城市

                try {
                	//根据经纬度获取地址信息   
                    List<Address> locatins = gc.getFromLocation(latitude,longitude, 1); 
                                                            
                    StringBuilder sb = new StringBuilder();//城市
                    StringBuilder sbp = new StringBuilder();//省份
                    if (locatins != null && locatins.size() > 0){  
                        Address address = locatins.get(0);  
                        // A missing locality leaves the builder empty, which trims to "" and also
                        // sends control to the saved-preferences branch.
                        if (address.getLocality() != null) sb.append(address.getLocality()); 
                        sbp.append(address.getAdminArea());
                        cityname = sb.toString().trim(); 
                        provinceName = sbp.toString().trim();
                                          
 					} 	
                             
                } catch (IOException e) {  
                      
                } 
        		
                if(!StringUtils.isEmpty(cityname)){
                	System.out.println("cityName: " + cityname);
                	// Drops the last character when the name contains 市, so a name ending in that
                	// suffix is searched without it; the province loses a trailing 省 the same way.
                	if(cityname.contains("市")){
                   		cityname = cityname.substring(0, cityname.length()-1);
                	}
                	if(provinceName.contains("省")){
                		provinceName = provinceName.substring(0, provinceName.length()-1);
                	}
                	
                	WeatherCityManager weatherCityManager = new WeatherCityManager(context);
                	List<WeatherCityModel> WeatherCityModels = weatherCityManager.searchCities(cityname);
                	// When no city matches, cityCode stays null and null is stored under
                	// "cityCode", replacing any earlier code.
                	if(WeatherCityModels.size() > 0){
                		cityCode = WeatherCityModels.get(0).getWEATHER_CITYCODE();
                	}
                	System.out.println("cityName: " + cityname);
                	System.out.println("cityCode: " + cityCode);
                	System.out.println("province: " + provinceName);
                	
                	//把GPS定位的城市和省份信息保存到SharedPreferences
                	SharedPreferences.Editor editor = sp.edit();
                	editor.putString("provinceName", provinceName);
        			editor.putString("cityName", cityname);
        			editor.putString("cityCode", cityCode);
        			editor.commit();
                	
                }else{
                	//如果GPS定位得到的城市为空，则从SharedPreferences中获取上次GPS定位保存的城市信息
                	cityCode = sp.getString("cityCode", "101190101");
        			cityname = sp.getString("cityName", "南京");
        			provinceName = sp.getString("provinceName", "江苏");
                }
              
                noticeInfo = new NoticeInfo();                
                // The province goes into name, the city into content and the city code into extra,
                // and callers must read the fields in that mapping.
                noticeInfo.setName(provinceName);
                noticeInfo.setContent(cityname);
                noticeInfo.setExtra(cityCode);
                return noticeInfo;
                
          
            } 
     
         }
	       }
        
		return noticeInfo;  
	 }
}
