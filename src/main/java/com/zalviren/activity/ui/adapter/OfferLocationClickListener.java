/*
 * Opens the map screen for a tapped address icon, passing the offer's coordinates as "longitude"
 * and "latitudes" string extras. It accepts "x,y" or "POINT( x y )" text and starts nothing unless
 * the text yields exactly two parts.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.activity.bean.Activitys;

class OfferLocationClickListener
implements View.OnClickListener {
	
	final OfferListAdapter adapter;


	OfferLocationClickListener( OfferListAdapter adapter ) {
		this.adapter = adapter;
	}


	@Override
	public void onClick(View v) {
		Activitys activity = ((Activitys) v.getTag());
		if( activity != null ) {
			//计时器，用于控制 获取位置失败的时候 消除 进度条
			LocationHideTimer timer = new LocationHideTimer(this,2000,1000);
			timer.start();
			//显示地图 页面
			Intent intent = new Intent( this.adapter.activity, GpsLocation.class );
			String location=activity.getLocation();
			if(!StringUtils.isEmpty(location)){
				//想提供(131233,412313)   将会得到一个这样的形参(POINT( 131233 412313 ))
				if(location.contains(",") ) {
					// Text such as "a,b,c" gives three parts, so no map opens.
					String[] a = activity.getLocation().split( "," );
					if(a.length==2){
						intent.putExtra( "longitude", a[0] );
						intent.putExtra( "latitudes", a[1] );
						this.adapter.activity.startActivity( intent );
					}
				}else{
					// "POINT( 131233 412313 )" loses the word and the brackets, trims to "131233
					// 412313" and splits into two parts. A double space between the numbers gives
					// three parts, so no map opens.
					String[] a = location.replace( "POINT", "" ).replace( "(", "" ).replace( ")", "" ).trim().split( " " );
					if(a.length==2){
						intent.putExtra( "longitude", a[0] );
						intent.putExtra( "latitudes", a[1] );
						this.adapter.activity.startActivity( intent );
					}//end if
				}//end if
			}//end if
		}//end if
	}
}
