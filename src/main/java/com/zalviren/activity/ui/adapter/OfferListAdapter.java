/*
 * Binds the offer list rows and wires their taps. Each row shows a date column, title, time text,
 * description, weekday, address with an optional map icon, and a thumbnail of the first image
 * path. The content area carries the row's Activitys as its tag and gets new tap and long-press
 * listeners on each bind. The long-press listener stores its menu in actionMenu, and
 * messageHandler turns result codes into a full reload or an error message on the hosting
 * activity.
 */
package com.zalviren.activity.ui.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.QuickAction;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.request.ActivityPairRequest;
import com.zalviren.activity.ui.OfferListActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class OfferListAdapter
extends BaseAdapter {

	/**
	 * The same object as activity, cast in the constructor. Any FragmentBaseActivity that is not
	 * an OfferListActivity makes the constructor throw ClassCastException.
	 */
	OfferListActivity offerListActivity;
	private LayoutInflater inflater;
	private List<Activitys> activities;

	FragmentBaseActivity activity;
	ActivityPairRequest helper;
	private DisplayImageOptions imageOptions;
	/**
	 * Set by OfferItemLongClickListener on each long press; it is null when the last press built
	 * no menu.
	 */
	QuickAction actionMenu;

	/**
	 * One location listener shared by all rows; it reads the Activitys from the tapped icon's tag.
	 */
	private View.OnClickListener addressClickListener = new OfferLocationClickListener( this );
	/**
	 * Created along with the adapter, so the adapter must be constructed on a thread with a
	 * Looper.
	 */
	Handler messageHandler = new OfferListHandler( this );


	public OfferListAdapter( FragmentBaseActivity activity, List<Activitys> activities ) {
		this.activity = activity;
		this.offerListActivity = (OfferListActivity)activity;
		this.inflater = LayoutInflater.from( activity );
		this.activities = activities;

		DisplayTypeUtils option = new DisplayTypeUtils();
		// Image options are built once and reused for every thumbnail.
		this.imageOptions = option.getCommon();
	}


	@Override
	public int getCount() {
		return this.activities.size();
	}


	@Override
	public Object getItem( int position ) {
		// No item objects are exposed, and getItemId returns 0 for every row.
		return null;
	}


	@Override
	public long getItemId( int position ) {
		return 0;
	}


	@Override
	public View getView( int position, View convertView, ViewGroup parent ) {
		OfferListHolder holder;

		if( convertView == null ) {
			holder = new OfferListHolder();
			convertView = this.inflater.inflate( AppResources.LayoutResources.movie_item, null );
			holder.dateLayout = (LinearLayout)convertView.findViewById( AppResources.IdResources.lay_1 );
			holder.dateText = (TextView)convertView.findViewById( AppResources.IdResources.tv_date );
			holder.monthText = (TextView)convertView.findViewById( AppResources.IdResources.tv_month );
			holder.titleText = (TextView)convertView.findViewById( AppResources.IdResources.tv_title );
			holder.dateTimeLayout = (LinearLayout)convertView.findViewById( AppResources.IdResources.lay_3 );
			holder.dateTimeText = (TextView)convertView.findViewById( AppResources.IdResources.tv_datetime );
			holder.hasImageIcon = (ImageView)convertView.findViewById( AppResources.IdResources.read_hasimage_iv );
			holder.contentText = (TextView)convertView.findViewById( AppResources.IdResources.tv_content );
			holder.dateRangeText = (TextView)convertView.findViewById( AppResources.IdResources.tv_date_from_to );
			holder.addressText = (TextView)convertView.findViewById( AppResources.IdResources.tv_address );
			holder.addressIcon = (ImageView)convertView.findViewById( AppResources.IdResources.img_address );
			holder.lineText = (TextView)convertView.findViewById( AppResources.IdResources.img_line );
			convertView.setTag( holder );
		}else {
			holder = (OfferListHolder)convertView.getTag();
		}

		Activitys a = this.activities.get( position );

		//判断日期是不是为“今天”，否则显示： 日期+月份
		if( a.getEndDate().equals( "今天" ) ) {
			// A "今天" end date shows alone. Any other date shows with getBeginDate in the month
			// text, which is made visible again for recycled rows.
			holder.dateText.setText( a.getEndDate() );
			holder.monthText.setVisibility( View.GONE );
		}else {
			holder.dateText.setText( a.getEndDate() );
			holder.monthText.setVisibility( View.VISIBLE );
			holder.monthText.setText( a.getBeginDate() );
		}//end if

		//活动 标题
		holder.titleText.setText( a.getCreator() );
		//活动 日期时间和 天数；
		holder.dateTimeText.setText( a.getDeadline() );
		//活动 相关描述
		holder.contentText.setText( a.getEndTime() );
		// The content text also carries the row's Activitys, alongside the tag on dateTimeLayout.
		holder.contentText.setTag(a);
		//活动 周几
		holder.dateRangeText.setText( a.getImageUrl() );

		//是否要显示  活动  地点
		if( StringUtils.isEmpty( a.getAddress() ) ) {
			// The separator line shows only when the offer has an address.
			holder.lineText.setVisibility( View.GONE );
		}else {
			holder.lineText.setVisibility( View.VISIBLE );
		}//end if 

		if( StringUtils.isEmpty( a.getPlace() ) ) {
			// Rows without a place, which the tap listener treats as the add row, allow ten
			// description lines; other rows are cut to two.
			holder.contentText.setMaxLines( 10 );
		}else {
			holder.contentText.setMaxLines( 2 );
		}//end if

		//判断 是否显示左边的时间栏背景
		if( a.getVisible() ) {
			// The left date column shows only for rows whose getVisible is true.
			holder.dateLayout.setVisibility( View.VISIBLE );
		}else {
			holder.dateLayout.setVisibility( View.GONE );
		}//end if

		//如果活动没有地址就显示空
		if( !StringUtils.isEmpty( a.getAddress() ) ) {
			holder.addressText.setText( a.getAddress() );
		}else {
			holder.addressText.setText( "" );
		}//end if

		//活动 有地图
		if( StringUtils.isEmpty( a.getLocation() ) ) {
			// INVISIBLE keeps the icon's space, so rows without a map keep the same layout. Only
			// rows with a location get a tag and the click listener.
			holder.addressIcon.setVisibility( View.INVISIBLE );
		}else {
			holder.addressIcon.setVisibility( View.VISIBLE );
			holder.addressIcon.setTag( a );
			holder.addressIcon.setOnClickListener( this.addressClickListener );
		}//end if
		String url = "";
		// getDescription must not be null, because trim is called before any check. Only
		// descriptions longer than one character after trimming count, and the first ';'-separated
		// path is used, so "a.jpg;b.jpg" gives "a.jpg".
		if( !StringUtils.isEmpty( a.getDescription().trim() ) && a.getDescription().trim().length() > 1 ) {
			url = a.getDescription().split( ";" )[0];
		}//end if
		if( !StringUtils.isEmpty( url ) ) {

			// The thumbnail loads from the thumb_-prefixed path on the image host, with the icon
			// drawable as fallback. The tag keeps the full-size address.
			DisplayTypeUtils.displayImage( holder.hasImageIcon, this.imageOptions, "http://cdn.example/thumb_" + url, AppResources.DrawableResources.icon );
			holder.hasImageIcon.setTag( "http://cdn.example/" + url );
			holder.hasImageIcon.setVisibility( View.VISIBLE );
		}else {
			// Resets the image so a recycled row never shows the previous row's thumbnail.
			holder.hasImageIcon.setImageResource( AppResources.DrawableResources.icon );
			holder.hasImageIcon.setVisibility( View.GONE );
		}//end if


		holder.dateTimeLayout.setTag( a );
		// Listeners are recreated on every bind and read the Activitys from the tag set just
		// above.
		holder.dateTimeLayout.setOnClickListener( new OfferItemClickListener( this ));
		holder.dateTimeLayout.setOnLongClickListener( new OfferItemLongClickListener( this ));

		return convertView;
	}


	static class OfferListHolder {
		/** 活动 左边时间栏 布局 */
		public LinearLayout dateLayout;
		/** 活动 左边时间 日期 文本 */
		public TextView dateText;
		/** 活动 左边时间 月份 文本 */
		public TextView monthText;
		/** 活动 标题  */
		public TextView titleText;
		/** 右边内容 布局 */
		public LinearLayout dateTimeLayout;
		/** 活动 日期  时间  天数 */
		public TextView dateTimeText;
		/** 活动 是否有图片 */
		public ImageView hasImageIcon;
		/** 活动 相关描述 */
		public TextView contentText;
		/** 活动 周几 */
		public TextView dateRangeText;
		/** 活动 地址 文本 */
		public TextView addressText;
		/** 活动 地址 图标 */
		public ImageView addressIcon;
		/** 位置 下面的 竖线 */
		public TextView lineText;
	}

}
