/*
 * Binds a list of PersonCard objects to recycled row views and wires each row's buttons. getView
 * fills a ViewHolder cached in the row's tag and picks one of three panel layouts from the card's
 * fields. It also stores the card in each clickable view's tag so the listeners can read it back.
 * A collect tap sends a CardRequest whose replies reach ResultHandler through resultHandler; the
 * other listeners start activities. The context must be a FragmentBaseActivity wherever alerts or
 * dialogs are shown, since it is cast to that type.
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
import android.view.View.OnClickListener;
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

public class PersonCardAdapter extends BaseAdapter {

	/**
	 * Package-private so that LocationClickListener, DismissProgressTimer and ResultHandler can
	 * reach the activity; each of them casts it to FragmentBaseActivity.
	 */
	Context context;
	private List<PersonCard> cards;
	private DisplayTypeUtils displayUtils;
	/**
	 * Created on the first collect tap that passes the checks, then reused, and always bound to
	 * resultHandler.
	 */
	private CardRequest collectRequest;
	private LayoutInflater inflater;
	private ScreenParameterUtil screenParams;
	/**
	 * Holder of the row being bound; it is reassigned at the start of every getView call.
	 */
	private ViewHolder currentHolder;
	private NetWorkUtil networkUtil;
	/**
	 * A single instance is shared by every row, because it reads the card from the clicked view's
	 * tag.
	 */
	private OnClickListener locationClickListener = new LocationClickListener(this);

	public PersonCardAdapter(Context context, List<PersonCard> cards) {
		super();
		this.context = context;
		this.displayUtils = new DisplayTypeUtils();
		this.inflater = LayoutInflater.from(context);
		this.cards = cards;
		this.screenParams = ScreenParameterUtil.getInstance(context);
		this.networkUtil = NetWorkUtil.getInstance(context);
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

	/**
	 * Returns s repeated (maxLength - length) times, so (3, 11, "※") gives 8 marks. When length is
	 * at least maxLength the loop never runs and the result is empty.
	 */
	public String repeatString(int length, int maxLength, String s) {
		String result = "";
		for (int i = 0; i < maxLength - length; i++) {
			result = result + s;
		}
		return result;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		currentHolder = null;
		// A new row is inflated and its child views are looked up once and kept in a ViewHolder. A
		// recycled row reuses the holder from its tag instead.
		if (convertView == null) {
			convertView = inflater.inflate(
					AppResources.LayoutRes.adapter_person_card_show_item, null);
			currentHolder = new ViewHolder();
			currentHolder.imgHead = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_head);
			currentHolder.tvName = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_name);
			currentHolder.tvDuty = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_duty);
			currentHolder.tvPhone = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_phone);
			// Saves the gravity set in the layout, so it can be restored after the row was last
			// bound as a masked card.
			currentHolder.tvPhoneGravity = currentHolder.tvPhone.getGravity();
			currentHolder.layPublicContent = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_public_content);
			currentHolder.layOperate = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_operate);
			currentHolder.tvCompanyName = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_name);
			currentHolder.tvCompanyAddress = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_address);
			currentHolder.imgAddress = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_address);
			currentHolder.tvCompanyFix = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_fix);
			currentHolder.tvCompanyTelephone = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_telephone);
			currentHolder.tvCompanyEmail = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_company_email);
			currentHolder.layCollect = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_collect);
			currentHolder.layLookCompany = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_look_company);
			currentHolder.layDetail = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_detail);
			currentHolder.layPrivateContent = (LinearLayout) convertView
					.findViewById(AppResources.IdRes.lay_private_content);
			currentHolder.tvRequest = (TextView) convertView
					.findViewById(AppResources.IdRes.tv_request);
			convertView.setTag(currentHolder);
		} else {
			currentHolder = (ViewHolder) convertView.getTag();
		}

		PersonCard card = this.cards.get(position);
		currentHolder.tvName.setText(card.getCompanyName() + " / ");

        String tel = card.getTel();
        String duty = card.getDuty();
        // tel is cleared when StringUtils.isEmail accepts it, and duty is appended after a tab
        // only when isEmail rejects it. For tel "5550100" and duty "Sales" the text is
        // "5550100\tSales"; if both pass isEmail the text is empty.
        if (StringUtils.isEmail(tel))
            tel = "";
        if (!StringUtils.isEmail(duty))
            tel = tel + "\t" + duty;
		currentHolder.tvDuty.setText(tel);
        currentHolder.tvDuty.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);


		// The email is shown as is here and is overwritten further down only in the masked branch.
		currentHolder.tvPhone.setText(card.getEmail());
        currentHolder.tvPhone.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
		// Reset on every bind, because the masked branch switches this view to CENTER_VERTICAL and
		// rows are recycled.
		currentHolder.tvPhone.setGravity(currentHolder.tvPhoneGravity);

		currentHolder.tvCompanyName.setText(card.getPhone());
		currentHolder.tvCompanyAddress.setText(card.getPhotoNames());
		currentHolder.tvCompanyFix.setText(card.getDepartment());
		currentHolder.tvCompanyTelephone.setText(card.getPosition());
		currentHolder.tvCompanyEmail.setText(card.getWebsite());

        // Serves both as the fallback image and as the placeholder passed to displayHeadImg.
        int headDrawableId = AppResources.DrawableRes.img_default_company_logo;
		// A non-empty photo name (PHOTO_NAME, kept as the group name) becomes the thumbnail URL
		// suffix. Otherwise the default logo resource is shown.
		String url = card.getGroupName();
		if (!StringUtils.isEmpty(url)) {
			DisplayTypeUtils.displayHeadImg(currentHolder.imgHead,"http://images.cardhost.example/thumb_"+url, displayUtils.getHeader(headDrawableId));
		} else
			currentHolder.imgHead.setImageResource(headDrawableId);

		// 根据名片类型决定显示公开内容还是隐藏内容
		if (card.isShared()) {
			// Every branch sets all four panels, because a recycled row otherwise keeps the
			// visibility its previous card left.
			currentHolder.layPublicContent.setVisibility(View.VISIBLE);
			currentHolder.layOperate.setVisibility(View.VISIBLE);
			currentHolder.layCollect.setVisibility(View.GONE);
			currentHolder.layPrivateContent.setVisibility(View.GONE);
		} else {
			// A distance of "1" gets the same layout as a shared card: public and operate panels
			// visible, collect and private panels gone.
			if ("1".equals(card.getDistance())) {
				currentHolder.layPublicContent.setVisibility(View.VISIBLE);
				currentHolder.layOperate.setVisibility(View.VISIBLE);
				currentHolder.layCollect.setVisibility(View.GONE);
				currentHolder.layPrivateContent.setVisibility(View.GONE);
			} else {
				// "PUBLIC" shows the public layout. Any other value, such as "PRIVATE", hides the
				// public and operate panels and masks the email.
				if ("PUBLIC".equals(card.getAvatarUrl())) {
					// Unlike the shared case, the collect panel stays visible here.
					currentHolder.layPublicContent.setVisibility(View.VISIBLE);
					currentHolder.layOperate.setVisibility(View.VISIBLE);
					currentHolder.layCollect.setVisibility(View.VISIBLE);
					currentHolder.layPrivateContent.setVisibility(View.GONE);
				} else {

					currentHolder.layPublicContent.setVisibility(View.GONE);
					currentHolder.layOperate.setVisibility(View.GONE);
					currentHolder.layCollect.setVisibility(View.VISIBLE);
					currentHolder.layPrivateContent.setVisibility(View.VISIBLE);
					// The email is masked to eleven characters. A value longer than three keeps
					// its first three characters plus 8 marks, so "abcdef" becomes "abc" and 8
					// marks. Three or fewer characters are kept whole, so "ab" gets 9 marks, and
					// an empty value becomes 11 marks.
					String email = card.getEmail();
					if (!StringUtils.isEmpty(email)) {
						if (email.length() > 3) {
							// 显示号码的前三位，其余用特殊字符补足11位
							email = email.substring(0, 3)
									+ repeatString(3, 11, "※");
						} else {
							// 显示号码，其余用特殊字符补足11位
							email = email
									+ repeatString(email.length(), 11, "※");
						}
					} else {
						email = "※※※※※※※※※※※";
					}
					currentHolder.tvPhone.setText(email);
					currentHolder.tvPhone.setGravity(Gravity.CENTER_VERTICAL);
				}
			}
		}

		// The card is tagged before the listener is set so LocationClickListener can read it, and
		// the icon's visibility follows isVisible.
		currentHolder.imgAddress.setTag(card);
        if(card.isVisible())
            currentHolder.imgAddress.setVisibility(View.VISIBLE);
        else
            currentHolder.imgAddress.setVisibility(View.GONE);
		currentHolder.imgAddress.setOnClickListener(this.locationClickListener);

		currentHolder.layCollect.setTag(card);
		// New listener objects are created on each bind; each reads the card from the tag set just
		// before it.
		currentHolder.layCollect.setOnClickListener(new CollectClickListener());
		currentHolder.layDetail.setTag(card);
		currentHolder.layDetail.setOnClickListener(new LookCardClickListener());
		currentHolder.tvRequest.setTag(card);
		currentHolder.tvRequest.setOnClickListener(new AskCardClickListener());
		currentHolder.layLookCompany.setTag(card);
		currentHolder.layLookCompany.setOnClickListener(new BusinessCardClickListener());
		return convertView;
	}

	/**
	 * Caches one row's child views so findViewById runs only when a row is inflated.
	 */
	protected static class ViewHolder {
		public ImageView imgHead;
		public TextView tvName;
		public TextView tvDuty;
		public TextView tvPhone;
		/**
		 * Gravity of tvPhone as inflated, used to undo the CENTER_VERTICAL set for masked cards.
		 */
		public int tvPhoneGravity;
		public LinearLayout layPublicContent, layOperate;
		public TextView tvCompanyName;
		public TextView tvCompanyAddress;
		public ImageView imgAddress;
		public TextView tvCompanyFix;
		public TextView tvCompanyTelephone;
		public TextView tvCompanyEmail;
		public LinearLayout layCollect;
		public LinearLayout layLookCompany;
		public LinearLayout layDetail;
		public LinearLayout layPrivateContent;
		private TextView tvRequest;

	}

	// 收藏该名片
	public class CollectClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();

			// A shared card only gets an alert, and no request is sent.
			if (card.isShared()) {
			    ((FragmentBaseActivity) context).displayAlertMessage("您已收藏您自己的个人名片啦！");
				return;
			}
			// Without a network only an alert is shown, and no progress dialog is opened.
			if (!NetWorkUtil.isOpenNetwork()) {
				((FragmentBaseActivity) context).displayAlertMessage(context.getResources().getString(AppResources.StringRes.not_net));
				return;
			}

			((FragmentBaseActivity) context).displayProgressDialog("正在收藏...");
			// The progress dialog opened above is closed by ResultHandler when a reply message
			// arrives.
			if (collectRequest == null) {
				collectRequest = new CardRequest(context, resultHandler);
			}
			// Sends the card's getAboutMe value with type "USER"; the outcome comes back as a
			// Message on resultHandler.
			collectRequest.submit("USER", card.getAboutMe());

		}

	}

	/**
	 * Field initializers run before the constructor body, so this handler exists before any
	 * collect tap can pass it to CardRequest.
	 */
	public Handler resultHandler = new ResultHandler(this);

	// 查看该名片详情
	public class LookCardClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The whole card is passed as a Serializable under "object", which compiles only
			// because PersonCard is Serializable.
			PersonCard card = (PersonCard) v.getTag();
			Intent intent = new Intent(context, LookPersonCardActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", card);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}

	// 索取该名片
	public class AskCardClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			// A shared card only gets an alert; any other card opens the request screen with the
			// card under "object".
			if (card.isShared())
				((FragmentBaseActivity) context).displayAlertMessage("您不能索要您自己的个人名片哦！");
			else {
				Intent intent = new Intent(context,
						AskForPersonCardActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("object", card);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		}
	}

	// 查看该名片所属的公司
	public class BusinessCardClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			PersonCard card = (PersonCard) v.getTag();
			// An implicit intent built on the action string held by MyApplication; user_guid comes
			// from getOtherPhone, and type is always "person".
			Intent intent = new Intent(
					MyApplication.getInstance().BUINESS_CARD_ACTION);
			intent.putExtra("type", "person");
			intent.putExtra("user_guid", card.getOtherPhone());
			intent.putExtra("page_id", card.getPageId());

			context.startActivity(intent);
		}
	}
}
