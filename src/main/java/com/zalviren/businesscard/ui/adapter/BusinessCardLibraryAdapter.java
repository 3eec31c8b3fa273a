/*
 * Supplies rows for the card library list from the list of BusinessCard objects passed in. getView
 * reuses row views through a ViewHolder kept in each row's tag. It then shows the company name and
 * either a thumbnail loaded through DisplayTypeUtils or the default company logo. The list is read
 * on every call, so changes to it show after notifyDataSetChanged.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.List;

/**
 * 名片库adapter
 */
public class BusinessCardLibraryAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	/**
	 * Reset at the start of each getView call and meaningful only during that call.
	 */
	private ViewHolder holder;
	private Context context;
	private List<BusinessCard> cards;

	private DisplayTypeUtils displayUtils;

	private ScreenParameterUtil screenUtil;

	/**
	 * 构造方法
	 * @param context  上下文
	 * @param cards  数据集合
	 */
	public BusinessCardLibraryAdapter(Context context, List<BusinessCard> cards) {
		this.context = context;
		displayUtils = new DisplayTypeUtils();

		inflater = LayoutInflater.from(this.context);

		// Kept by reference and must not be null, since getCount and getView read it directly.
		this.cards = cards;
		this.screenUtil = ScreenParameterUtil.getInstance(this.context);
	}

	@Override
	public int getCount() {
		return this.cards.size();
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
		// A recycled row already carries its ViewHolder in its tag, so inflation and the view
		// lookups run only for new rows.
		if (convertView == null) {
			convertView = inflater.inflate(
					AppResources.LayoutRes.adapter_business_card_libary_item,
					null);
			holder = new ViewHolder();
			holder.head = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_head);
			holder.companyName = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BusinessCard card = cards.get(position);
		int id = AppResources.DrawableRes.img_default_company_logo;
		String imgUrl = card.getImageUrl();
		// A non-empty image name is prefixed with the image host's thumb_ path. The options from
		// getHeader are built with the default logo id.
		if(!StringUtils.isEmpty(imgUrl)){
			LogX.d("companyLog",imgUrl);
			DisplayTypeUtils.displayHeadImg(holder.head, 
					"http://img.cardhost.example/thumb_"+imgUrl, displayUtils.getHeader(id));
			// The full thumbnail URL is also kept as the image view's tag.
			holder.head.setTag("http://img.cardhost.example/thumb_"+imgUrl);
		}else{
			LogX.d("companyLog2",imgUrl);
			// An empty name shows the default logo directly, which also replaces any image left on
			// a recycled row.
			holder.head.setImageResource(id);
		}
		holder.companyName.setText(card.getCompanyName());
		// The card itself is kept on the name view so it can be read back from the view.
		holder.companyName.setTag(card);

		return convertView;
	}

	protected static class ViewHolder {
		public ImageView head;
		public TextView companyName;
	}
}
