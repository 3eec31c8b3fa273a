/*
 * Binds Group records to rows of the workmate selection list, showing each name, an avatar, a
 * member count for group nodes and a bind button for person nodes. Every bind attaches a
 * BindClickListener to the button, with the Group in the button's tag. Request results come back
 * through the public handler, a RequestResultHandler that uses the package-visible activity field.
 * showInviteDialog prepares the single hint dialog built in the constructor, with an
 * SmsInviteListener for one phone number.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.SubmitResultLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DialogOperateHint;

import java.util.List;

public class WorkmateAdapter extends BaseAdapter {
	private DisplayTypeUtils displayTypeUtils;
	SubmitResultLoader submitLoader;
	
	String searchKey ="";
	private List<Group> groups;
	FragmentBaseActivity activity;
	private LayoutInflater inflater;
	private WorkmateViewHolder holder;
	/**
	 * Created with the adapter, so its messages run on the looper of the thread that constructs
	 * the adapter.
	 */
	public Handler handler = new RequestResultHandler(this);
	private DialogOperateHint hintDialog;   
	
	public WorkmateAdapter(FragmentBaseActivity activity, List<Group> groups,String searchKey) { 
		this.activity = activity;
		inflater = LayoutInflater.from(activity); 
		this.groups = groups;
		displayTypeUtils = new DisplayTypeUtils();
		this.searchKey = searchKey;
		// One dialog per adapter, reused by every showInviteDialog call.
		hintDialog = new DialogOperateHint(this.activity, ResourceIds.Style.dialog_hint);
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
		// Rows are recycled, and the holder in the row's tag saves repeated findViewById calls.
		holder = null;
		if (convertView == null) { 
			convertView = inflater.inflate(ResourceIds.LayoutRes.adapter_selectworkmate,
					null);
			holder = new WorkmateViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(ResourceIds.ViewIds.img_head);
			holder.groupName = (TextView)convertView.findViewById(ResourceIds.ViewIds.tv_group_name);
			holder.memberNum = (TextView)convertView.findViewById(ResourceIds.ViewIds.tv_member_num);
			holder.bindButton = (Button)convertView.findViewById(ResourceIds.ViewIds.btn_bind);
			convertView.setTag(holder);  
		}else {  
			holder = (WorkmateViewHolder) convertView.getTag();  
		}
		Group group = groups.get(position);
		String[] groupNames = null;
		if(StringUtils.isEmpty(group.getGroupName())){
			groupNames = "".split("-");
		}else{
			groupNames = group.getGroupName().split("-");
		}
		
		// Unlike the contact list, only one part is shown: "Sales-Alice" shows "Alice", an empty
		// or missing name shows "已注册用户", and "A-B-C" shows B.
		if(groupNames.length == 1){
			if(StringUtils.isEmpty( groupNames[0]))
				holder.groupName.setText("已注册用户");
			else
				holder.groupName.setText(groupNames[0]);
		}else{
			holder.groupName.setText(groupNames.length > 1? groupNames[1] : ""); 
		}
		
		boolean isClass = !"PERSON_NODE".equals(group.getNODE_TYPE());
		int imgId = isClass?ResourceIds.Drawable.user_group: ResourceIds.Drawable2.child_image;
		
		String faceUrl = group.getFaceUrl();
		if(!StringUtils.isEmpty(faceUrl)){
			DisplayTypeUtils.displayHeadImg(holder.avatar, "http://image-store.example/thumb_" + faceUrl, displayTypeUtils.getHeader(imgId));
			holder.avatar.setTag("http://image-store.example/thumb_" + faceUrl);
		}else{
			holder.avatar.setImageResource(imgId);
		} 
		
		if(isClass){
			holder.bindButton.setVisibility(View.GONE);
			holder.groupName.setTextColor(Color.BLACK);
			// Group rows show their member count, for example 5 as "5人", and hide the count when
			// it is 0 or less.
			if(Integer.valueOf(group.getGroupSum())>0){
				holder.memberNum.setVisibility(View.VISIBLE);
				holder.memberNum.setText(group.getGroupSum()+"人");
			}
			else{
				holder.memberNum.setVisibility(View.GONE);
			}
		}
		else{
			holder.bindButton.setVisibility(View.VISIBLE);
			holder.bindButton.setTag(group);
			holder.memberNum.setVisibility(View.GONE);
			// Registered people are shown in blue, and everyone else, including those with an
			// empty state, in black.
			if(StringUtils.isEmpty(group.getUserState()) || !group.getUserState().equals("REGISTER"))
				holder.groupName. setTextColor(Color.BLACK);
			else
				holder.groupName.setTextColor(Color.BLUE);
		}
		holder.groupName.setTag(group);	
		// The listener and tag are set on every row, including group rows where the button is
		// hidden; a new listener holding this adapter is made on each bind.
		holder.bindButton.setOnClickListener(new BindClickListener(this));
		holder.bindButton.setTag(group);
		return convertView;
	}
	
/**
 * Configures the shared hint dialog with the message, invite count and button labels, and attaches
 * an SmsInviteListener bound to the given phone.
 */
protected void showInviteDialog(String message,int inviteNum,final String phone){
	hintDialog.setYes("取消");
	hintDialog.setNo("邀请");
	hintDialog.initData(message, inviteNum);
	hintDialog.setMyButtonOperateListener(new SmsInviteListener(this, phone));
}
	
	
	/**
	 * Child views of one workmate row, kept in the row's tag.
	 */
	protected static class WorkmateViewHolder {       
		
		public ImageView avatar;
		
		public TextView groupName;
		
		public TextView memberNum;
		
		public Button bindButton;
	}
}
