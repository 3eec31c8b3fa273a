/*
 * Fills the detailed company card list and wires each row's buttons. getView binds the text fields
 * and the logo. It stores the row's BusinessCard in the tags of the map icon, collect area and
 * detail area, so each click listener reads its card back from the clicked view. Detail clicks
 * open LookBusinessCardActivity with the card under the key object, and map clicks go to
 * MapClickListener. Collect clicks submit through a CardDeleteCallback whose replies reach
 * CollectResultHandler, which reads the title and companyId saved by the click.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.model.CardDeleteCallback;
import com.zalviren.businesscard.ui.BusinessCardShowActivity;
import com.zalviren.businesscard.ui.LookBusinessCardActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.List;

/**
 * 企业名片详细展示adapter
 */
public class BusinessCardShowAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	/**
	 * Reset on each getView call and used only within it.
	 */
	private ViewHolder holder;
	private List<BusinessCard> cards;
	/**
	 * Package-visible so CollectResultHandler and MapClickListener can reach the activity for
	 * dialogs, alerts and starting screens.
	 */
	BusinessCardShowActivity activity;
	private DisplayTypeUtils displayUtils;

	private ScreenParameterUtil screenUtil;
	private NetWorkUtil netUtil;
	/**
	 * Created on the first collect click that passes the network check and reused for later
	 * clicks.
	 */
	private CardDeleteCallback deleteCallback;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param cards
	 *            数据集合
	 */
	public BusinessCardShowAdapter(BusinessCardShowActivity context,
			List<BusinessCard> cards) {
		this.activity = context;
		displayUtils = new DisplayTypeUtils();

		inflater = LayoutInflater.from(this.activity);

		this.cards = cards;
		this.screenUtil = ScreenParameterUtil.getInstance(this.activity);
		this.netUtil = NetWorkUtil.getInstance(this.activity);
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;
		// Inflation and the eleven view lookups run only for new rows; recycled rows take their
		// ViewHolder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					AppResources.LayoutRes.adapter_business_card_show_item,
					null);
			holder = new ViewHolder();
			holder.head = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_head);
			holder.contentLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_public_content);
			holder.operateLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_operate);
			holder.companyName = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_name);
			holder.companyAddress = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_address);
			holder.addressIcon = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_address);
			holder.fixPhone = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_fix);
			holder.telephone = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_telephone);
			holder.email = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_email);
			holder.collectLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_collect);
			holder.detailLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_detail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BusinessCard card = cards.get(position);
		holder.companyName.setText(card.getCompanyName());
		holder.companyAddress.setText(card.getCompanyAddress());
		holder.fixPhone.setText(card.getFixPhone());
		holder.telephone.setText(card.getTelephone());
		holder.email.setText(card.getEmail());

		int id = AppResources.DrawableRes.img_default_company_logo;
		String imgUrl = card.getImageUrl();
		// A non-empty image name loads as a thumbnail from the image host. An empty one shows the
		// default company logo, replacing any image from a recycled row.
		if (!StringUtils.isEmpty(imgUrl)) {
			DisplayTypeUtils.displayHeadImg(holder.head,
					"http://img.cardhost.example/thumb_"
							+ imgUrl, displayUtils.getHeader(id));
		} else {
			holder.head.setImageResource(id);
		}

		// The map, collect and detail listeners all depend on these tags to find their card.
		holder.addressIcon.setTag(card);
		// 按名片状态显示或隐藏地图按钮
		if (card.isEnabled()) {
			holder.addressIcon.setVisibility(View.VISIBLE);
		} else {
			holder.addressIcon.setVisibility(View.GONE);
		}
		holder.addressIcon.setOnClickListener(mapClickListener);
		holder.collectLayout.setTag(card);
		// A new listener object is made on every bind; it keeps no per-row state because the card
		// comes from the view tag.
		holder.collectLayout.setOnClickListener(new CollectClickListener());
		holder.detailLayout.setTag(card);
		holder.detailLayout.setOnClickListener(new DetailClickListener());
		// Every branch sets visibility, so a recycled row never keeps the collect state of the
		// card it showed before. INVISIBLE keeps the button's space in the layout.
		if (card.isVisible()) {// 如果为自己的名片
			holder.collectLayout.setVisibility(View.INVISIBLE);
		} else {
			if ("1".equals(card.getType())) {// 类型为1时不显示收藏按钮
				holder.collectLayout.setVisibility(View.INVISIBLE);
			} else {// 显示收藏按钮
				holder.collectLayout.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	public class DetailClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Works only on views whose tag was set to a card in getView.
			BusinessCard tag = (BusinessCard) v.getTag();
			Intent intent = new Intent(activity, LookBusinessCardActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", tag);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}

	}

	/**
	 * Written by the latest collect click and read by CollectResultHandler on a success reply; a
	 * second click before the reply replaces them.
	 */
	String title = "";

	String companyId = "";

	/**
	 * 收藏
	 */
	public class CollectClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			BusinessCard tag = (BusinessCard) v.getTag();
			title = tag.getTitle();
			companyId = tag.getCompanyId();

			if (tag.isVisible()) {// 如果为自己的
				activity.displayAlertMessage("您已收藏您自己的个人名片啦！");
			} else {
				// With no network, only the not_net alert is shown and no progress dialog is
				// opened.
				if (!NetWorkUtil.isOpenNetwork()) {
					activity.displayAlertMessage(activity.getResources()
							.getString(AppResources.StringRes.not_net));
					return;
				}
				// This dialog is closed by CollectResultHandler when any reply arrives.
				activity.displayProgressDialog("正在收藏...");
				if (deleteCallback == null) {
					deleteCallback = new CardDeleteCallback(activity, handler);
				}
				// Sent with the fixed type CORP and the card title; replies go to handler.
				deleteCallback.submit("CORP",
						tag.getTitle());
			}

		}
	}

	/**
	 * 收藏请求的结果
	 */
	public Handler handler = new CollectResultHandler(this);

	/**
	 * 跳转定位界面
	 */
	private View.OnClickListener mapClickListener = new MapClickListener(this);

	protected static class ViewHolder {
		public ImageView head;
		public LinearLayout contentLayout;
		public LinearLayout operateLayout;
		public TextView companyName;
		public TextView companyAddress;
		public ImageView addressIcon;
		public TextView fixPhone;
		public TextView telephone;
		public TextView email;
		public LinearLayout collectLayout;
		public LinearLayout detailLayout;
	}

	
}
