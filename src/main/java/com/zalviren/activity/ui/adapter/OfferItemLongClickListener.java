/*
 * Builds a one-item QuickAction menu when an offer row is long-pressed, stores it in the list
 * adapter's actionMenu, and attaches an ActionItemClickHandler. The item depends on three checks
 * in order: whether the end time has passed, whether the user's GUID matches the creator, and
 * whether the state is "2". Rows without a place, or whose end time cannot be parsed, get no menu.
 */
package com.zalviren.activity.ui.adapter;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.QuickAction;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class OfferItemLongClickListener
implements View.OnLongClickListener {
	
	final OfferListAdapter adapter;


	OfferItemLongClickListener( OfferListAdapter adapter ) {
		this.adapter = adapter;
	}


	@Override
	public boolean onLongClick(View v) {
		Activitys item = (Activitys)v.getTag();
		// Without a tag the press is not consumed. Every other path returns true, even when no
		// menu is shown.
		if( item == null ) {
			return false;
		}
		// Cleared first so that a parse failure or an empty place leaves it null and no click
		// handler is attached to an old menu.
		adapter.actionMenu = null;
		// The state comes from getContent, the end time from getWebUrl, and the creator id from
		// getStartTime, turned into text for the GUID comparison.
		String state=item.getContent();
		String endTime=item.getWebUrl();
		String creator=String.valueOf(item.getStartTime());
		// End times must match "yyyy-MM-dd HH:mm"; other text throws ParseException and no menu is
		// built.
		SimpleDateFormat dfM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		
		Date nowDate = new Date(); 
		if(!StringUtils.isEmpty(item.getPlace())){
			try {
				// The end time is parsed in the device's default time zone and compared in
				// milliseconds. An end time equal to now still counts as open.
				if(nowDate.getTime() > dfM.parse(endTime).getTime()){
					/** 1. 活动过期 */
					adapter.actionMenu = new QuickAction( adapter.activity, 0 );
					adapter.actionMenu.setTag( item );
					// Action ids used here: 5 cancels, 6 exits, 7 is the expired notice and 8
					// accepts.
					ActionItem actionItem = new ActionItem( 7, adapter.activity.getResources().getString( AppResources.StringResources.activity_hintactivityisover ) );
					adapter.actionMenu.addActionItem( actionItem );
					adapter.actionMenu.show( v );
				}else{
					//长按 活动 用户所属
					if( !creator.equals( MyApplication.getGUID()) ) {
						if( "2".equals(state)) {
							/** 2. 让退出活动 */
							adapter.actionMenu = new QuickAction( adapter.activity, 0 );
							adapter.actionMenu.setTag( item );
							ActionItem actionItem = new ActionItem( 6, adapter.activity.getResources().getString( AppResources.StringResources.activity_exitthisactivity ) );
							adapter.actionMenu.addActionItem( actionItem );
							adapter.actionMenu.show( v );
						}else {
							/** 3. 让接受活动 */
							adapter.actionMenu = new QuickAction( adapter.activity, 0 );
							adapter.actionMenu.setTag( item );
							ActionItem actionItem = new ActionItem( 8, adapter.activity.getResources().getString( AppResources.StringResources.activity_hintacceptactivity ) );
							adapter.actionMenu.addActionItem( actionItem );
							adapter.actionMenu.show( v );
						}//end if
					}else {
						/** 4. 取消活动  */
						adapter.actionMenu = new QuickAction( adapter.activity, 0 );
						adapter.actionMenu.setTag( item );
						ActionItem actionItem = new ActionItem( 5, adapter.activity.getResources().getString( AppResources.StringResources.activity_cancelthisactivity ) );
						adapter.actionMenu.addActionItem( actionItem );
						adapter.actionMenu.show( v );
					}//end if
				}
			} catch (ParseException e) {
				// The exception is only printed, and the menu stays null.
				e.printStackTrace();
			}
			
			if(adapter.actionMenu != null){
				// The handler receives this listener, and the menu carries the pressed Activitys
				// as its tag.
				adapter.actionMenu.setOnActionItemClickListener( new ActionItemClickHandler( this ));
			}
		}
		return true;
	}
}
