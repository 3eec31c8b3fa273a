/*
 * Binds PersonCard rows that switch between a public and a private layout, and routes each row's
 * buttons to actions. getView caches views in a ShowViewHolder, fills the text fields, then picks
 * which sections show. Each clickable view gets the PersonCard as its tag, which the inner
 * listeners read back. Collecting goes through a lazily made CardRequest whose replies reach
 * collectHandler, which hides the progress dialog this class opened. The address icon goes to
 * GpsClickListener, and the detail, request and company links start activities.
 */
package com.zalviren.personcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.network.CardRequest;
import com.zalviren.personcard.ui.AskForPersonCardActivity;
import com.zalviren.personcard.ui.LookPersonCardActivity;

import java.util.List;

/**
 * 名片展示列表适配器
 * 
 */
public class PersonCardShowAdapter extends BaseAdapter {

	/**
	 * Package-private so CollectHandler, GpsClickListener and HideProgressTimer2 can reach it;
	 * they and the inner listeners cast it to FragmentBaseActivity or use it to start activities.
	 */
	Context context;
	private ShowViewHolder holder;
	private LayoutInflater inflater;
	private List<PersonCard> cards;
	private ScreenParameterUtil screenParameter;
	private NetWorkUtil networkUtil;
	/**
	 * Created on the first collect click and then reused, so every later request goes through the
	 * same instance and collectHandler.
	 */
	private CardRequest collectRequest;
	private DisplayTypeUtils displayTypeUtils;

	public PersonCardShowAdapter(Context context, List<PersonCard> cards) {
		this.context = context;
		displayTypeUtils = new DisplayTypeUtils();
		this.inflater = LayoutInflater.from(context);
		this.cards = cards;
		screenParameter = ScreenParameterUtil.getInstance(context);
		networkUtil = NetWorkUtil.getInstance(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					AppResources.LayoutRes.adapter_person_card_show_item, null);
			holder = new ShowViewHolder();
			holder.headImage = (ImageView) convertView.findViewById(AppResources.IdRes.img_head);
			holder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.tv_name);
			holder.dutyView = (TextView) convertView.findViewById(AppResources.IdRes.tv_duty);
			holder.phoneView = (TextView) convertView.findViewById(AppResources.IdRes.tv_phone);
			// The layout's gravity is saved once so a reused row gets it back after the private
			// mask has set CENTER_VERTICAL for another card.
			holder.phoneGravity = holder.phoneView.getGravity();

			holder.publicLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_public_content);
			holder.operateLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_operate);

			holder.companyView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_name);
			holder.addressView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_address);
			holder.addressIcon = (ImageView) convertView.findViewById(AppResources.IdRes.img_address);
			holder.fixView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_fix);
			holder.telephoneView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_telephone);
			holder.emailView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_email);
			holder.collectLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_collect);
			holder.lookCompanyLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_look_company);
			holder.detailLayout = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_detail);

			holder.privateLayout = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_private_content);
			holder.requestView = (TextView) convertView.findViewById(AppResources.IdRes.tv_request);
			convertView.setTag(holder);
		} else {
			holder = (ShowViewHolder) convertView.getTag();
		}
		PersonCard card = cards.get(position);

		holder.nameView.setText(card.getCompanyName()+" / ");
		String phone=card.getTel();
		String duty=card.getDuty();
		// The phone is dropped when StringUtils.isEmail accepts it. The duty line is then the
		// phone alone if isEmail accepts the duty, or the phone, a tab and the duty otherwise. If
		// isEmail rejects both, tel "123" with duty "Manager" gives "123\tManager".
		if(StringUtils.isEmail(phone)){
			phone="";
		}
		if(StringUtils.isEmail(duty)){
			duty=phone;
		}else{
			duty=phone+"\t"+duty;
		}
		holder.dutyView.setText(duty);
		holder.dutyView.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
		// The email is written here unmasked; the private branch below overwrites it with the
		// masked form.
		holder.phoneView.setText(card.getEmail());
		holder.phoneView.setTypeface(Typeface.MONOSPACE,Typeface.ITALIC);
		holder.phoneView.setGravity(holder.phoneGravity);
		holder.companyView.setText(card.getPhone());
		holder.addressView.setText(card.getPhotoNames());
		holder.fixView.setText(card.getDepartment());
		holder.telephoneView.setText(card.getPosition());
		holder.emailView.setText(card.getWebsite());
		int def = AppResources.DrawableRes.img_default_company_logo;
		// As in the library adapter, the group name supplies the image path, and an empty one
		// shows the default company logo.
		String photo = card.getGroupName();
		if (!StringUtils.isEmpty(photo)) {
			DisplayTypeUtils.displayHeadImg(holder.headImage,
					"http://images.example/thumb_" + photo, displayTypeUtils.getHeader(def));
		} else {
			holder.headImage.setImageResource(def);
		}
		// A shared card, or distance "1", shows the public content and operations and hides
		// collect and private. "PUBLIC" adds the collect button. Any other value, such as
		// "PRIVATE", shows only the private content and collect.
		if (card.isShared()) {
			holder.publicLayout.setVisibility(View.VISIBLE);
			holder.operateLayout.setVisibility(View.VISIBLE);
			holder.collectLayout.setVisibility(View.GONE);
			holder.privateLayout.setVisibility(View.GONE);
		} else {
			if ("1".equals(card.getDistance())) {
				holder.publicLayout.setVisibility(View.VISIBLE);
				holder.operateLayout.setVisibility(View.VISIBLE);
				holder.collectLayout.setVisibility(View.GONE);
				holder.privateLayout.setVisibility(View.GONE);
			} else if ("PUBLIC".equals(card.getAvatarUrl())) {
				holder.publicLayout.setVisibility(View.VISIBLE);
				holder.operateLayout.setVisibility(View.VISIBLE);
				holder.privateLayout.setVisibility(View.GONE);
				holder.collectLayout.setVisibility(View.VISIBLE);
			} else {
				holder.publicLayout.setVisibility(View.GONE);
				holder.operateLayout.setVisibility(View.GONE);
				holder.privateLayout.setVisibility(View.VISIBLE);
				holder.collectLayout.setVisibility(View.VISIBLE);
				// 私密名片只显示前三位，其余用※补足到11位
				String back = card.getEmail();
				// "ab" keeps both characters and gains 9 marks. "abc" takes the else branch and
				// gains 8. "abcdef" keeps "abc" plus 8 marks. Each result is 11 characters, and an
				// empty value becomes eleven marks.
				if(!StringUtils.isEmpty(back)){
					if(back.length()>3){
						back=back.substring(0,3)+repeat(3, 11, "※");
					}else{
						back+=repeat(back.length(), 11, "※");
					}
				}else{
					back="※※※※※※※※※※※";
				}
				holder.phoneView.setText(back);
				holder.phoneView.setGravity(Gravity.CENTER_VERTICAL);
			}
		}
		// Tags are set on every bind so a recycled row's listeners act on the card it now shows.
		// locationListener is one shared instance, while the other listeners are created anew for
		// each bind.
		holder.addressIcon.setTag(card);
		if (card.isVisible()) {
			holder.addressIcon.setVisibility(View.VISIBLE);
		} else {
			holder.addressIcon.setVisibility(View.GONE);
		}
		holder.addressIcon
				.setOnClickListener(locationListener);
		holder.collectLayout.setTag(card);
		holder.collectLayout.setOnClickListener(new CollectClickListener());

		holder.detailLayout.setTag(card);
		holder.detailLayout.setOnClickListener(new LookCardClickListener());

		holder.requestView.setTag(card);
		holder.requestView.setOnClickListener(new AskCardClickListener());
		holder.lookCompanyLayout.setTag(card);
		holder.lookCompanyLayout
				.setOnClickListener(new BusinessCardClickListener());
		return convertView;
	}
	
	
	/**
	 * Returns text repeated end - start times; when end is not greater than start the loop never
	 * runs and the result is empty. repeat(3, 11, "※") gives eight marks.
	 */
	public String repeat(int start, int end,String text) {
		String back="";
		for (int i = 0; i < end-start; i++) {
			back+=text;
		}
		return back;
	}
	protected static class ShowViewHolder {
		public ImageView headImage;
		public TextView nameView;
		public TextView dutyView;
		public TextView phoneView;
		public int phoneGravity;
		public LinearLayout publicLayout;
		public LinearLayout operateLayout;

		public TextView companyView;
		public TextView addressView;
		public ImageView addressIcon;
		public TextView fixView;
		public TextView telephoneView;
		public TextView emailView;
		public LinearLayout collectLayout;
		public LinearLayout lookCompanyLayout;
		public LinearLayout detailLayout;

		public LinearLayout privateLayout;
		private TextView requestView;

	}

	/**
	 * A shared card is refused with an alert, and no network gives the not_net alert. Otherwise a
	 * progress dialog opens and the request is submitted with "USER" and the card's about-me
	 * value; CollectHandler closes the dialog when the reply arrives.
	 */
	public class CollectClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			if (card.isShared()) {
				((FragmentBaseActivity) context)
						.displayAlertMessage("您已收藏您自己的个人名片啦！");
			} else {
				if (!NetWorkUtil.isOpenNetwork()) {
					((FragmentBaseActivity) context)
							.displayAlertMessage(context.getResources()
									.getString(AppResources.StringRes.not_net));
				} else {
					((FragmentBaseActivity) context)
							.displayProgressDialog("正在收藏...");
					if (collectRequest == null) {
						collectRequest = new CardRequest(context,
								collectHandler);
					}
					collectRequest.submit("USER", card.getAboutMe());
				}
			}
		}
	}

	/**
	 * Starts the action named by BUINESS_CARD_ACTION with type "person", the card's other-phone
	 * value as user_guid, and its page id.
	 */
	public class BusinessCardClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			Intent intent = new Intent(MyApplication.getInstance().BUINESS_CARD_ACTION);
			intent.putExtra("type", "person");
			intent.putExtra("user_guid", card.getOtherPhone());
			intent.putExtra("page_id", card.getPageId());
			context.startActivity(intent);
		}
	}

	/**
	 * Passes the whole card, serialized, to LookPersonCardActivity under the key "object".
	 */
	public class LookCardClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			Intent intent = new Intent(context, LookPersonCardActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", card);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}

	/**
	 * Refuses a shared card with an alert, as collect does; otherwise hands the card to
	 * AskForPersonCardActivity under "object".
	 */
	public class AskCardClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			if (card.isShared()) {
				((FragmentBaseActivity) context)
						.displayAlertMessage("您不能索要您自己的个人名片哦！");
			} else {
				Intent intent = new Intent(context,
						AskForPersonCardActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("object", card);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		}
	}

	/**
	 * Field initializers run before the constructor body, so these objects receive the adapter
	 * before context is set; they read adapter.context only when used, which is after
	 * construction.
	 */
	private View.OnClickListener locationListener = new GpsClickListener(
			this);
	/**
	 * Passed to CardRequest on the first collect click; this one handler serves every collect
	 * reply for the adapter.
	 */
	public Handler collectHandler = new CollectHandler(this);
}
