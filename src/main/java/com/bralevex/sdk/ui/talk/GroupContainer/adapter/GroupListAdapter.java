/*
 * Binds a list of Group records to contact list rows. Group nodes show a group icon and a chat or
 * comment button, while person nodes show company, duty, phone numbers and a call button. The
 * group name is split on "-" into a title and a content line. Taps on the action button go to the
 * shared GroupClickListener or CommentClickListener, which read the Group from the button's tag
 * and launch screens through the package-visible activity field. The call button gets a
 * CallClickListener on each bind, which dials at once or, when two different numbers exist, opens
 * a choice dialog handled by PhoneChoiceListener2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.anim.ViewAnimator;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.TransitionDefaults;

import java.util.List;

public class GroupListAdapter extends BaseAdapter{


	/**
	 * Caches the row's child views in the row's tag so that recycled rows skip findViewById.
	 */
	protected  static class GroupViewHolder {
		public TextView titleView; 
		
		public TextView contentView; 
		
		public ImageView avatarView; 
		 
		public TextView descView;
		
		public TextView actionView;
		
		public TextView companyView;
		
		public TextView dutyView;
		
		public TextView phoneView;

		public TextView callView;
	}
	
	/**
	 * Keeps only the row position and looks the Group up in the list at tap time, so it dials
	 * whatever group is at that position when tapped.
	 */
	public class CallClickListener implements View.OnClickListener {
		private int groupIndex;
		public CallClickListener(int groupIndex) {
			this.groupIndex = groupIndex;
		}
		@Override
		public void onClick(View v) {
				Group group = groups.get(groupIndex);
	              String phone = group.getPhone() == null ? "" : group.getPhone();
	              String phoneSource = group.getPhone_source();
	              // A null phone was already turned into "", so only emptiness matters here: two
	              // different non-empty numbers open a choice dialog, equal numbers or a single
	              // number are dialled at once, and with neither number nothing happens.
	              if(phone!=null&&!"".equals(phone)&&phoneSource!=null&&!"".equals(phoneSource)){
	            	  if(!phone.equals(phoneSource)){
	            		  showCallChoiceDialog(phone, phoneSource);
	            	  }
	            	  else{
	            		  // ACTION_CALL places the call without showing the dialer, which Android
	            		  // allows only when the app holds the CALL_PHONE permission.
	            		  Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
	          			activity.startActivity(intent);
	            	  }
	              }
	              else if(phone!=null&&!"".equals(phone)){
	            	  Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
						activity.startActivity(intent);
	              }
	              else if(phoneSource!=null&&!"".equals(phoneSource)){
	            	  Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phoneSource));
						activity.startActivity(intent);
	              }
		}
		
	}
	
	private LayoutInflater inflater;
	
	private Handler handler;
	
	/**
	 * Shared by every getView call and reset at its start, so it holds meaning only during one
	 * bind.
	 */
	private GroupViewHolder holder;
	
	/**
	 * When false, an empty single-part name is shown as "已注册用户", and person names are not
	 * recoloured by registration state.
	 */
	private boolean registerMode = true;
	
	private DisplayTypeUtils displayTypeUtils;
	
	private List<Group> groups;
	
	/**
	 * One instance of each listener serves every row; the row's Group travels in the clicked
	 * view's tag.
	 */
	private View.OnClickListener commentListener = new CommentClickListener(this);
	
	private View.OnClickListener chatListener = new GroupClickListener(this);
	
	
	FragmentBaseActivity activity;
	
	
	public GroupListAdapter(FragmentBaseActivity activity, List<Group> groups, ListView listView) { 
		this.activity = activity;
		inflater = LayoutInflater.from(activity); 
		handler = new Handler(); 
		this.groups = groups;
		displayTypeUtils = new DisplayTypeUtils();
	}
	
	public boolean getRegisterMode() {
		return registerMode;
	}
	
	public void setRegisterMode(boolean registerMode) {
		this.registerMode = registerMode;
	}
	
	@Override
	public int getCount() {
		return groups.size();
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
		if (convertView == null) { 
			convertView = inflater.inflate(ResourceIds.LayoutRes.group_adapter_item,
					null);
			holder = new GroupViewHolder();
			holder.titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
			holder.contentView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
			holder.phoneView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_004);
			holder.avatarView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ImageView01);
			holder.descView = (TextView) convertView.findViewById(ResourceIds.ViewIds.groupdesc);
			holder.actionView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
			holder.companyView = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_companyname);
			holder.dutyView = (TextView) convertView.findViewById(ResourceIds.ViewIds.text_duty);
			holder.callView = (TextView) convertView.findViewById(ResourceIds.ViewIds.btn_call);
			convertView.setTag(holder);  
		}else {  
			holder = (GroupViewHolder) convertView.getTag();  
		}
		// Recycled rows keep the visibility, background and text of their previous item, so these
		// are reset before binding; views not reset here keep earlier values unless a branch below
		// sets them.
		holder.actionView.setVisibility(View.VISIBLE);
		holder.actionView.setBackgroundResource(ResourceIds.Drawable2.btn_connect_up);
		holder.phoneView.setText("");
		 
		Group group = groups.get(position);
		String[] groupNames = null;
		// An empty name splits into [""], so groupNames always has at least one element.
		// "Sales-Alice" gives title "Sales" and content "Alice", "Alice" alone hides the title,
		// and "A-B-C" shows A and B and drops C.
		if(StringUtils.isEmpty(group.getGroupName())){
			groupNames = "".split("-");
		}else{
			groupNames = group.getGroupName().split("-");
		}
		boolean isClass = !"PERSON_NODE".equals(group.getNODE_TYPE());
		int imgId = isClass?ResourceIds.Drawable.user_group: ResourceIds.Drawable2.child_image;
		
		if(groupNames.length == 1){
			holder.titleView.setText(""); 
			holder.titleView.setVisibility(View.GONE);
			if(!getRegisterMode() && StringUtils.isEmpty(groupNames[0]))
				holder.contentView.setText("已注册用户");
			else
				holder.contentView.setText(groupNames[0]);
			holder.contentView.setTag(group);
		}else{
			holder.titleView.setText(groupNames.length > 0? groupNames[0]:"");  
			holder.titleView.setVisibility(View.VISIBLE);
			holder.contentView.setText(groupNames.length > 1? groupNames[1] : ""); 
			holder.contentView.setTag(group);
		}
	
		
		String faceUrl = group.getFaceUrl();
		// The face URL becomes a thumbnail address on the image host, with the node's default icon
		// as fallback, and the address is kept in the avatar's tag.
		if(!StringUtils.isEmpty(faceUrl)){
			DisplayTypeUtils.displayHeadImg(holder.avatarView, "http://image-store.example/thumb_" + faceUrl, displayTypeUtils.getHeader(imgId));
			holder.avatarView.setTag("http://image-store.example/thumb_" + faceUrl);
		}else{
			holder.avatarView.setImageResource(imgId);
			if (group.getGroupName() != null && group.getGroupName().indexOf("上线保障组")>0) {
				holder.avatarView.setImageResource(ResourceIds.Drawable.yt_default);
			} 
		} 
	
		// For group rows, the action button starts a chat unless the code is one of the fixed
		// entries listed below; a non-empty user id marks a self-created group and replaces the
		// title text.
		if(isClass ){
			holder. contentView.setTextColor(Color.BLACK);
			holder.actionView.setTag(group);
			holder.actionView.setVisibility(View.VISIBLE);
			holder.actionView.setOnClickListener(chatListener);
			
			if(!StringUtils.isEmpty(group.getUserID())){
				holder.titleView.setText("自建分组");
				holder.titleView.setVisibility(View.VISIBLE);
				holder.actionView.setVisibility(View.VISIBLE);
			}
			else{
				
				if(group.getGroupCode().equals("NEWFRIENDS")){
					holder.actionView.setVisibility(View.GONE);
				}
				else if(group.getGroupCode().equals("LOCALCONTACT")){
					holder.actionView.setVisibility(View.GONE);
				}
				else if(group.getGroupCode().equals("LEVELCONVERSATION")){
					holder.actionView.setVisibility(View.GONE);
				}
				else if(group.getGroupCode().equals("CUSTOMGROUP")){
					holder.actionView.setVisibility(View.GONE);
				}
				else if("FINDFRIENDS".equals(group.getGroupCode())){
					holder.actionView.setVisibility(View.GONE);
				}
				else if("CARDCASE".equals(group.getGroupCode())){
					holder.actionView.setVisibility(View.GONE);
				}
			}
			holder.companyView.setVisibility(View.GONE);
			holder.dutyView.setVisibility(View.GONE);
			holder.callView.setVisibility(View.GONE);
		}else{
			// Registered people turn blue and all others black; outside register mode the colour
			// stays as the recycled row had it.
			if(getRegisterMode()){
				if(StringUtils.isEmpty(group.getUserState()) || !group.getUserState().equals("REGISTER"))
					holder.contentView.setTextColor(Color.BLACK);  
				else
					holder.contentView.setTextColor(Color.BLUE); 
			}
			holder.actionView.setTag(group);
			holder.actionView.setVisibility(View.VISIBLE);
			holder.actionView.setOnClickListener(chatListener);
			
			// Rows under NEWFRIENDS skip this block, so their call and phone views keep whatever
			// visibility the recycled row had.
			if(!"NEWFRIENDS".equals(group.getFartherGroupCode())){
				String phone1 = group.getPhone();
				String phone2 = group.getPhone_source();
				String phone = "";
				
				if(MyApplication.getInstance().bShowCall)
				{
					// Both views need isInPublic to equal 1 and at least one non-empty number.
					if((1 == group.getIsInPublic() && phone1!= null && !"".equals(phone1)) || (1 == group.getIsInPublic() && phone2!= null && !"".equals(phone2)))
						holder.callView.setVisibility(View.VISIBLE);
					else
						holder.callView.setVisibility(View.GONE);
					
					if((1 == group.getIsInPublic() && ((phone1 != null && !"".equals(phone1)) || (phone2 != null && !"".equals(phone2)))))
					{
						 holder.phoneView.setVisibility(View.VISIBLE);
						
						 // Builds the shown text: "111" and "222" give "111;222", two equal
						 // numbers give "111", and a source number alone gives just that number.
						 if(phone1 != null && !"".equals(phone1)){
							 phone = phone1;
						 }
						 if(phone2 != null && !"".equals(phone2)){
							 
							 if(!"".equals(phone)){
					             if(!phone1.equals(phone2)){
					            	 phone = phone + ";" + phone2;
					             }
					          }else{
					        	  phone = phone2;
					          }
							 
						 }
						 holder.phoneView.setText(phone); 
					}
					else
					{
						
						holder.phoneView.setVisibility(View.GONE);
					}
				}
				else
				{
					holder.callView.setVisibility(View.GONE);
					holder.phoneView.setVisibility(View.GONE);
				}
			}
			
			if(group.getCompanyName()!=null&&!"".equals(group.getCompanyName())){
				holder.companyView.setVisibility(View.VISIBLE);
				holder.companyView.setText(group.getCompanyName());
			}else {
				holder.companyView.setVisibility(View.GONE);
			}
			if(group.getDuty()!=null&&!"".equals(group.getDuty())){
				holder.dutyView.setVisibility(View.VISIBLE);
				holder.dutyView.setText(group.getDuty());
			}else{
				holder.dutyView.setVisibility(View.GONE);
			}
			
			// A new listener is created on each bind so that it carries this row's position.
			holder.callView.setOnClickListener(new CallClickListener(position));

			// Hides the chat button on the current user's own row; getGUID must not return null
			// here.
			if(group.getGUID().equals(MyApplication.getGUID())){
				holder.actionView.setVisibility(View.GONE);
			}
		}
		// Runs after the person branch, so person rows end with the company view hidden, whatever
		// was set above.
		if(!isClass){
			holder.companyView.setVisibility(View.GONE);
		}else{
			//管理分组
			if(!StringUtils.isEmpty(group.getGroupName()) && ("自建上级".equals(group.getGroupName()) || "自建下级".equals(group.getGroupName()))){
				holder.actionView.setVisibility(View.GONE);
			}
			//评论
			if(!StringUtils.isEmpty(group.getInstantMessage()) && group.getInstantMessage().equals("0")){
				holder.actionView.setBackgroundResource(ResourceIds.Drawable2.btn_footer_comment);
				holder.actionView.setOnClickListener(commentListener);
			}
			
		}
		
		// The avatar animation runs on every bind, including when a row is recycled during
		// scrolling.
		ViewAnimator viewAnimator = new ViewAnimator();
		viewAnimator.animate(holder.avatarView, TransitionDefaults.defaultTransition);  
		
		return convertView;
	}
	
	/**
	 * The smaller id comes first, so both sides of a chat get the same key: (7, 3) and (3, 7) both
	 * give "3-7".
	 */
	String makePairKey(int idFrom, int idTo) {
		return idFrom > idTo ? idTo + "-" + idFrom : idFrom + "-"
				+ idTo;
	}

	public void  showCallChoiceDialog(String phone1,String phone2){
		System.out.println("phone: " + phone1 + "ph: " + phone2);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("请选择要拨打的号码");
		String[] phList = {phone1,phone2};
		// -1 preselects no item; the listener gets the same array, so the tapped index maps to the
		// number shown.
		builder.setSingleChoiceItems(phList, -1, new PhoneChoiceListener2(this, phList)); 
		builder.create().show();
	}
}
