/*
 * Renders a list of Group rows, each with a name split on '-' and an avatar; non-person nodes also
 * get a work-state line and a detail icon. The two click listeners are created once per adapter
 * and shared by all rows. Each one reads the Group from the tapped view's tag, so getView must set
 * that tag wherever it wires a listener. The chat listener also calls joinIds to build the
 * conversation key, while registeredOnly and filterState only change how rows are labelled.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Handler handler;
	String workId;
	private List<Group> groups;
	private DisplayTypeUtils displayUtils;
	FragmentBaseActivity activity;
	/**
	 * When false, a single-segment row whose name is empty shows a fixed fallback subtitle instead
	 * of a blank one.
	 */
	private boolean registeredOnly = true;
	/**
	 * Only its nullness matters: any non-null value turns on the hours/state line for class rows
	 * whose user id is not WORKPLAN.
	 */
	private String filterState = null;
	
	public boolean getRegisteredOnly() {
		return registeredOnly;
	}
	
	public void setRegisteredOnly(boolean registeredOnly) {
		this.registeredOnly = registeredOnly;
	}

	public void setFilterState(String state) {
		this.filterState = state;
	}
	
	public GroupAdapter(FragmentBaseActivity activity, List<Group> groups, String workId)
	{
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		handler = new Handler();
		this.workId = workId;
		this.groups = groups;
		this.displayUtils = new DisplayTypeUtils();
	}
	
	/**
	 * 获取列表项数
	 */
	@Override
	
	public int getCount() {
		return groups.size();
	}

	/**
	 * 获取指定列表项的数据
	 */
	@Override
	public Object getItem(int pos) {
		return null;
	}

	/**
	 * 获取指定列表项ID
	 */
	@Override
	public long getItemId(int pos) {
		return 0;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		
		if(convertView==null){//还未生成缓存时创建界面
			 //设置界面元素
			convertView = inflater.inflate(ResourceIds.LayoutRes.workplan_gruop_listview, null);
			holder = new GroupViewHolder(); 
	 		convertView.setTag(holder);
	 		
			holder.nameView = (TextView)convertView.findViewById(ResourceIds.ViewIds.content_001);
			holder.subtitleView = (TextView)convertView.findViewById(ResourceIds.ViewIds.content_002);
			holder.hoursView = (TextView)convertView.findViewById(ResourceIds.ViewIds.content_003);
			holder.avatarView = (ImageView)convertView.findViewById(ResourceIds.ViewIds.ImageView01);
			holder.iconView = (ImageView)convertView.findViewById(ResourceIds.ViewIds.tubiao);
			holder.descIcon = (ImageView)convertView.findViewById(ResourceIds.ViewIds.groupdesc);
			holder.altIconView = (ImageView)convertView.findViewById(ResourceIds.ViewIds.tubiao);
			holder.companyIntroButton = (Button)convertView.findViewById(ResourceIds.ViewIds.btn_company_intro);
			holder.personIntroButton = (Button)convertView.findViewById(ResourceIds.ViewIds.btn_person_intro);
	 		
		 } else {
			 holder = (GroupViewHolder)convertView.getTag();
		 }
		
		// Both intro buttons are hidden on every bind, since a recycled row may have shown them
		// for another position.
		holder.personIntroButton.setVisibility(View.GONE);
		holder.companyIntroButton.setVisibility(View.GONE);
	
	 	Group group = groups.get(position);
	 	String[] names;

	 	// String.split on "" yields the one-element array {""}, so an empty name reaches the
	 	// single-segment branch below.
	 	if (StringUtils.isEmpty(group.getGroupName())) {
	 		names = "".split("-");
	 	} else {
	 		names = group.getGroupName().split("-");
	 	}
	 	// Any node type other than PERSON_NODE, including null, is treated as a class row.
	 	boolean isClass = !"PERSON_NODE".equals(group.getNODE_TYPE());

    	int headImgId = ResourceIds.Drawable2.child_image;
    	// Example: "Sales-Alice" gives nameView "Sales" and subtitle "Alice"; "Alice" alone hides
    	// nameView and shows "Alice" as the subtitle; segments after the second are ignored.
    	if (names.length == 1) {
    		holder.nameView.setText("");
    		holder.nameView.setVisibility(View.GONE);
    		if (!getRegisteredOnly() && StringUtils.isEmpty(names[0])) {
    			holder.subtitleView.setText("已注册用户");
    		} else {
    			holder.subtitleView.setText(names[0]);
    		}
    		holder.subtitleView.setTag(group);
    	} else {
	    	holder.nameView.setVisibility(View.VISIBLE);
	    	holder.nameView.setText((names.length>0)?names[0]:"");
	    	holder.subtitleView.setText((names.length>1)?names[1]:"");
	    	holder.subtitleView.setTag(group);
    	}
    	String faceUrl = group.getFaceUrl();
    	// With a face URL, the thumbnail is loaded from a fixed image host with the default head
    	// drawable as placeholder, and the URL is also stored in the avatar's tag; otherwise the
    	// default drawable is shown directly.
    	if (!StringUtils.isEmpty(faceUrl)) {
    		DisplayTypeUtils.displayHeadImg(holder.avatarView, "http://images.example/thumb_"+faceUrl, displayUtils.getHeader(headImgId));

    		holder.avatarView.setTag("http://images.example/thumb_"+faceUrl);
    	} else {
    		holder.avatarView.setImageResource(headImgId);
    	}
    	
	 	if(isClass){
	 		holder.altIconView.setTag(group);
	 		holder.altIconView.setVisibility(View.VISIBLE);
	 		holder.altIconView.setOnClickListener(workPlanListener);
			if(!"0".equals(group.getGroupSum())&&!StringUtils.isEmpty(group.getGroupSum()))
			{
				holder.hoursView.setVisibility(View.GONE);
			}
			else 
			{
				holder.hoursView.setVisibility(View.GONE);
	    	}
			
			
			// Groups whose user id is WORKPLAN get no detail icon; all others get one wired to
			// workPlanListener.
			if("WORKPLAN".equals(group.getUserID()))
			{
				holder.descIcon.setVisibility(View.GONE);
			}
			else
			{
				
				if(filterState!=null)
				{
					// Known working-state codes map to fixed labels; an unrecognised or null state
					// leaves the label empty, so the line shows only the hours followed by an
					// empty state part.
					String strState = "";
					String state = group.getWorking_state();
					if("CREATE".equals(state))
					{
				        strState = "未开始";
					}
					else if("REJECT".equals(state))
					{
				        strState = "已拒绝";
					}
					else if("ACCEPT".equals(state))
					{
				        strState = "已接受";
					}
					else if("DOING".equals(state))
					{
				        strState = "进行中";
					}
					else if("CLOSE".equals(state))
					{
				        strState = "已结束";
					}
					else if("PAUSE".equals(state))
					{
				        strState = "暂停中";
					}
					else if("CANCEL".equals(state))
					{
				        strState = "已取消";
					}
					holder.hoursView.setVisibility(View.VISIBLE);
					holder.hoursView.setText("用时:"+group.getUsed_Hour()+"小时"+"\t"+"状态:"+strState);
				}
				holder.descIcon.setVisibility(View.VISIBLE);
				holder.descIcon.setOnClickListener(workPlanListener);
				holder.altIconView.setVisibility(View.GONE);
		 		holder.descIcon.setTag(group);
			}
			holder.altIconView.setVisibility(View.GONE);
			holder.descIcon.setTag(group);
		}
		else
		{
			holder.descIcon.setVisibility(View.GONE);
			holder.hoursView.setVisibility(View.GONE);
		}
		// getGroupCode must be non-null here or equals throws; it is compared with
		// MyApplication.getUseID().
		if(group.getGroupCode().equals(MyApplication.getUseID()))
		{
			holder.iconView.setVisibility(View.GONE);
		}
		else
		{
			holder.iconView.setVisibility(View.VISIBLE);
		}
		holder.iconView.setTag(group);
		holder.iconView.setOnClickListener(chatListener);
		holder.iconView.setVisibility(View.GONE);
	 	
		return convertView;
	}
	
	protected static class GroupViewHolder
    {
        public TextView nameView;
        public TextView hoursView;
        public TextView subtitleView;
        public ImageView avatarView;
        public ImageView iconView;
        public ImageView descIcon;
        public ImageView altIconView;
        public Button companyIntroButton;
        public Button personIntroButton;
        
    }
	
	/**
	 * Created once when the adapter is constructed and shared by every row; GroupChatClickListener
	 * takes the row's Group from the tapped view's tag.
	 */
	private View.OnClickListener chatListener = new GroupChatClickListener(GroupAdapter.this);
	/**
	 * Orders the two ids ascending before joining, so argument order does not matter: joinIds(42,
	 * 7) and joinIds(7, 42) both give "7-42".
	 */
	final String joinIds(int sectionId1, int sectionId2)
    {
        if (sectionId1 > sectionId2)
        {
            return sectionId2 + "-" + sectionId1;
        }

        return sectionId1 + "-" + sectionId2;
    }
 
	
	/**
	 * Shared by the alt icon and detail icon of every row; the Group tag on the tapped view
	 * supplies the user id.
	 */
	private View.OnClickListener workPlanListener = new GroupWorkPlanClickListener(GroupAdapter.this);
	
}
