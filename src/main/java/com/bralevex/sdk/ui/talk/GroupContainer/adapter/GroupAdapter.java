/*
 * Binds a list of Group entries to rows of one layout, drawing each entry either as a group
 * (member count, chat or comment button) or as a person (name colored by registration state, phone
 * numbers, call button). getView reuses inflated rows through a ViewHolder kept in the row's tag,
 * so every visual property is set again on each bind to clear values left by an earlier entry. The
 * shared chat and comment listeners read the Group back from the contact view's tag. Each person
 * row gets a PhoneCallListener holding its position, which calls directly or, for two different
 * numbers, goes through showPhoneChoice and PhoneChoiceListener.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
	private DisplayTypeUtils displayUtils;
	/**
	 * Both listeners are single instances shared by every row; they find their Group through the
	 * clicked view's tag, not through a position.
	 */
	private View.OnClickListener commentListener = new GroupCommentListener(this);
	private View.OnClickListener chatListener = new GroupChatListener(this);
	FragmentBaseActivity activity;
	private LayoutInflater inflater;
	private List<Group> groups;
	/**
	 * Overwritten at the start of each getView call and used only inside it; it carries nothing
	 * from one row to the next.
	 */
	private ViewHolder holder;

	public GroupAdapter(FragmentBaseActivity activity, List<Group> groups) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.groups = groups;
		this.displayUtils = new DisplayTypeUtils();
	}

	@Override
	public int getCount() {
		return this.groups.size();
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
		// A new row is inflated only when no recycled view is offered; the ViewHolder stored with
		// setTag spares the findViewById lookups on later binds.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.adapter_myworkmate,
					null);
			holder = new ViewHolder();
			// 同一个群中的同事
			holder.headImage = (ImageView) convertView
					.findViewById(R.id.img_head);
			holder.groupLayout = (LinearLayout) convertView
					.findViewById(R.id.lay_group);
			holder.groupNameView = (TextView) convertView
					.findViewById(R.id.tv_group_name);
			holder.memberNumView = (TextView) convertView
					.findViewById(R.id.tv_member_num);
			holder.childLayout = (LinearLayout) convertView
					.findViewById(R.id.lay_child);
			holder.childNameView = (TextView) convertView
					.findViewById(R.id.tv_child_name);
			holder.dutyView = (TextView) convertView
					.findViewById(R.id.tv_duty);

			//联系方式
			holder.phoneView = (TextView) convertView
					.findViewById(R.id.tv_phone);
			
			holder.callView = (TextView) convertView
					.findViewById(R.id.tv_call);
			holder.contactView = (TextView) convertView
					.findViewById(R.id.tv_contact);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Group group = groups.get(position);
		String[] strAry = null;

		// An empty name still goes through split, giving a single empty element, so it lands in
		// the placeholder branch below.
		if (StringUtils.isEmpty(group.getGroupName())) {
			strAry = "".split("-");
		} else {
			strAry = group.getGroupName().split("-");
		}

		// With several dash-separated parts only the second is shown: "Sales-Alice" shows "Alice",
		// "A-B-C" shows "B", and "-" splits to an empty array and shows an empty label.
		if (strAry.length == 1) {
			if (StringUtils.isEmpty(strAry[0])) {
				holder.groupNameView.setText("已注册用户");
				holder.childNameView.setText("注册用户");
			} else {
				holder.groupNameView.setText(strAry[0]);
				holder.childNameView.setText(strAry[0]);
			}
		} else {
			holder.groupNameView.setText(strAry.length > 1 ? strAry[1] : "");
			holder.childNameView.setText(strAry.length > 1 ? strAry[1] : "");
		}

		holder.dutyView.setText(group.getDuty());

		// Only a node type of exactly "PERSON_NODE" marks a person; anything else, null included,
		// is drawn as a group.
		boolean isGroup = true;
		if ("PERSON_NODE".equals(group.getNODE_TYPE())) {
			isGroup = false;
		}

		// The fallback drawable matches the row kind and serves both as the loader's default and
		// as the image when no face URL is set.
		int avatarDefaultRes = R.drawable.child_image;
		if (isGroup) {
			avatarDefaultRes = R.drawable.user_group;
		}

		String avatarUrl = group.getFaceUrl();
		if (!StringUtils.isEmpty(avatarUrl)) {
			
			 DisplayTypeUtils.displayHeadImg(holder.headImage, "http://images.example/thumb_" + avatarUrl,displayUtils.getHeader(avatarDefaultRes));
			 holder.headImage.setTag("http://images.example/thumb_" + avatarUrl);
		} else {
			holder.headImage.setImageResource(avatarDefaultRes);
		}

		// 聊天标签

			holder.contactView.setTag(group);
			// The chat listener and button are set first so the comment ones further down can
			// replace them for groups that take comments.
			holder.contactView.setOnClickListener(chatListener);
			// Resetting the background and listener on every bind keeps a recycled row from
			// holding the comment button of an earlier group.
			holder.contactView.setBackgroundResource(R.drawable.btn_connect_up);
		if (isGroup) {
			holder.callView.setVisibility(View.GONE);
			holder.groupLayout.setVisibility(View.VISIBLE);
			holder.childLayout.setVisibility(View.GONE);
			holder.groupNameView.setTextColor(Color.BLACK);

			// 同事同个群中的人数
			if (Integer.valueOf(group.getGroupSum()) > 0) {
				holder.memberNumView.setVisibility(View.VISIBLE);
				holder.memberNumView.setText(group.getGroupSum() + "人");
			} else {
				holder.memberNumView.setVisibility(View.GONE);
			}
		} else {
			holder.callView.setVisibility(View.VISIBLE);
			holder.groupLayout.setVisibility(View.GONE);
			holder.childLayout.setVisibility(View.VISIBLE);
			// Both color branches are needed because a recycled row may still carry the blue of a
			// registered person.
			if(!StringUtils.isEmpty(group.getUserState()) && group.getUserState().equals("REGISTER")){
				holder.childNameView.setTextColor(Color.BLUE);	
			}else{
				holder.childNameView.setTextColor(Color.BLACK);	
			}
			
			String phone = group.getPhone();
			String phone_source = group.getPhone_source();
			// 电话标签 
			if (MyApplication.getInstance().bShowCall) {
				// The call button needs a public flag of 1 and at least one non-empty number, and
				// the global bShowCall switch being off hides it regardless.
				if ((1 == group.getIsInPublic() && (phone != null && !"".equals(phone)  )) 
						|| (1== group.getIsInPublic() && (phone_source != null && !"".equals(phone_source)))) {
					holder.callView.setVisibility(View.VISIBLE);
				} else {
					holder.callView.setVisibility(View.GONE);
				}
				
				if (1 == group.getIsInPublic() && (phone != null && !"".equals(phone) || phone_source != null && !"".equals(phone_source))) {
					holder.phoneView.setVisibility(View.VISIBLE);
					String strNum = "";
					// Numbers are joined with a semicolon only when both are set and differ: "111"
					// and "222" give "111;222", two "111" give "111". The equals call is reached
					// only when phone is non-empty.
					if(phone != null && !"".equals(phone)) {
						strNum = phone;
					}
					
					if(phone_source != null && !"".equals(phone_source)) {
						if (!"".equals(strNum)) {
							if (!phone.equals(phone_source)) {
								strNum += ";";
								strNum += phone_source;
							}			
						} else {
							strNum = phone_source;
						}			
					}
					
					holder.phoneView.setText(strNum);
				} else {
					holder.phoneView.setVisibility(View.GONE);
				}
			} else {
				holder.callView.setVisibility(View.GONE);
				holder.phoneView.setVisibility(View.GONE);
			}
			
			// The listener keeps the position and reads the list when clicked, so it sees whatever
			// entry sits at that index at click time.
			holder.callView.setOnClickListener(new PhoneCallListener(position));
		}

		holder.childNameView.setTag(group);
		holder.groupNameView.setTag(group);

		// 留言标签
		if (isGroup) {
			// An instant-message value of "0" swaps the chat button set earlier in this call for
			// the comment button and listener; person rows always keep chat.
			if (!StringUtils.isEmpty(group.getInstantMessage())
					&& group.getInstantMessage().equals("0")) {
				holder.contactView
						.setBackgroundResource(R.drawable.btn_footer_comment);
				holder.contactView.setOnClickListener(commentListener);
			}
		}

		return convertView;
	}

	/**
	 * Puts the smaller id first so both sides of a pair get the same key: (7, 3) and (3, 7) both
	 * give "3-7".
	 */
	String orderedKey(int a, int b){
		if(a > b){
			return b + "-" + a;
		}else{
			return a + "-" + b;
		}
	}
	
	protected static class ViewHolder {
		public ImageView headImage;
		public LinearLayout groupLayout, childLayout;
		public TextView groupNameView, memberNumView, childNameView, dutyView;
		public TextView callView, contactView;
		public TextView phoneView;
	}

	
	/**
	 * Offers both numbers in a single-choice dialog; the index of the tapped item picks the same
	 * slot of the numbers array in PhoneChoiceListener, and -1 leaves no item preselected.
	 */
	public void showPhoneChoice(String phone, String phone_source) {
		System.out.println("phone: " + phone + "ph: " + phone_source);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("请选择要拨打的号码");

		final String[] numbers = new String[2];
		numbers[0] = phone;
		numbers[1] = phone_source;

		DialogInterface.OnClickListener listener = new PhoneChoiceListener(this, numbers); 

		builder.setSingleChoiceItems(numbers, -1, listener);
		builder.create().show();
	}

	public class PhoneCallListener implements View.OnClickListener {
		private int position;

		public PhoneCallListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			Group group = groups.get(this.position);
			String phone = group.getPhone();
			String phone_source = group.getPhone_source();

			// Two different numbers need a choice; equal numbers or a single non-empty one are
			// called at once; with neither, the click does nothing. The CALL action places the
			// call without showing the dialer, which needs the call permission.
			if ((phone != null && !"".equals(phone))
					&& (phone_source != null && !"".equals(phone_source))) {
				if (!phone.equals(phone_source)) {
					showPhoneChoice(phone, phone_source);
				} else {
					Intent  phoneIntent = new Intent(
							"android.intent.action.CALL", Uri.parse("tel:" + phone));
					activity.startActivity(phoneIntent);
				}
			} else if (phone != null && !"".equals(phone)) {
				Intent  phoneIntent = new Intent("android.intent.action.CALL",
						Uri.parse("tel:" + phone));
				activity.startActivity(phoneIntent);
			} else if (phone_source != null && !"".equals(phone_source)) {
				Intent  phoneIntent = new Intent("android.intent.action.CALL",
						Uri.parse("tel:" + phone_source));
				activity.startActivity(phoneIntent);
			}
		}
	}
}
