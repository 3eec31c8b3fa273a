/*
 * Handles a tap on an offer row. Guests are sent to the guest guide; other users go to one of
 * three screens chosen from the tagged Activitys. An empty place marks the add row and opens the
 * create screen with request code 2. A positive type opens the child list; otherwise the detail
 * screen opens, both with request code 1.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.ui.ChildOfferListActivity;
import com.zalviren.activity.ui.CreateOfferActivity;
import com.zalviren.activity.ui.MovieDetailActivity;

/**
 * 每个活动 点击 进入子定义 和详细
 */
class OfferItemClickListener
implements View.OnClickListener {
	
	final OfferListAdapter adapter;


	OfferItemClickListener( OfferListAdapter adapter ) {
		this.adapter = adapter;
	}


	@Override
	public void onClick( View v ) {
		// The guest check comes first, so for guests the tag is never read.
		if(adapter.activity.isGuestMode()){
			adapter.activity.guestGuide();
			return;
		}
	
		Activitys item = (Activitys) v.getTag();
		if( item != null ) {
			//有子活动UUID 判断是否是那种带加号的 键
			if( StringUtils.isEmpty( item.getPlace() ) ) {
				//跳转到 添加页面
				Intent intent = new Intent( this.adapter.activity, CreateOfferActivity.class );
				//2是添加按钮状态
				adapter.activity.startActivityForResult( intent, 2 );
			}else {
				// The type value is passed on as the child count; zero or less opens the single
				// offer's detail.
				if( item.getType() > 0 ) {
					Intent intent = new Intent( this.adapter.activity, ChildOfferListActivity.class );
					intent.putExtra( "ParentID", item.getPlace() );
					intent.putExtra( "ChildCount", item.getType() );
					adapter.activity.startActivityForResult( intent, 1 );
				}else {
					Intent intent = new Intent( this.adapter.activity, MovieDetailActivity.class );
					// The place value is sent as both "id" and "uuid".
					intent.putExtra( "id", item.getPlace() );
					intent.putExtra( "uuid", item.getPlace() );
					intent.putExtra( "read", "readed" );
					intent.putExtra( "isComeNotice", false );
					adapter.activity.startActivityForResult( intent, 1 );
				}//end if
			}//end if
		}//end if
	}
}
