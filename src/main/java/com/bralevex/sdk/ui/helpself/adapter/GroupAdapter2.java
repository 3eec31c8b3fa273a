/*
 * Renders Group rows in the same layout as ContactAdapter, adding a member count for groups and a
 * fixed label for unnamed items outside registered mode. Checking a row records it in a
 * position-keyed map and prunes the caller's selectedGroups list; collectSelected appends the
 * recorded groups to that list and passes it to a callback. The selectedGroups reference and the
 * activity are package-visible so GroupClickListener2 can start child screens with the current
 * selection. Each bind attaches a fresh CheckChangeListener for its position.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组适配器
 */
public class GroupAdapter2 extends BaseAdapter {
	FragmentBaseActivity activity;
	private LayoutInflater inflater;
	private Handler handler;
	private View.OnClickListener clickListener;
	private ListCallback callback;
	private List<Group> groups;
	private DisplayTypeUtils displayUtils;
	/**
	 * Groups checked in this adapter, keyed by list position; unchecking removes the entry.
	 */
	private Map<Integer, Group> selectedMap;
	/**
	 * Caller-owned list, pruned on check, appended to by collectSelected and sent to child screens
	 * by GroupClickListener2.
	 */
	List<Group> selectedGroups;
	/**
	 * Read through isRegisteredMode to choose the empty-name label and the REGISTER name
	 * colouring.
	 */
	private boolean registeredMode = true;

	public GroupAdapter2(FragmentBaseActivity activity,
			List<Group> groups, List<Group> selectedGroups) {
		this.clickListener = new GroupClickListener2(this);

		this.selectedGroups = selectedGroups;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.handler = new Handler();
		this.groups = groups;
		this.selectedMap = new HashMap<Integer, Group>();
		this.displayUtils = new DisplayTypeUtils();
	}

	public boolean isRegisteredMode() {
		return registeredMode;
	}

	public int getCount() {
		return groups.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(
					ResourceIds.LayoutRes.offer_group_listview, null);
			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.content_001);
			viewHolder.nameView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.content_002);
			viewHolder.extraView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.content_003);
			viewHolder.photoView = (ImageView) convertView
					.findViewById(ResourceIds.ViewIds.ImageView01);
			viewHolder.badgeView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tubiao);
			viewHolder.tagView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tubiao);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(ResourceIds.ViewIds.cb_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Group groupItem = groups.get(position);
		// The listener is replaced before setChecked so a recycled row's check change updates this
		// position, not the previous one.
		viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(
				position));
		viewHolder.checkBox.setChecked(groupItem.isCheck());
		// "Dept-Team" gives title "Dept" and name "Team"; a single part hides the title, and a
		// lone "-" yields an empty array that the length guards turn into empty text.
		String[] split = (StringUtils.isEmpty(groupItem.getGroupName()) ? ""
				: groupItem.getGroupName()).split("-");
		boolean isUserGroup = !"PERSON_NODE".equals(groupItem.getNODE_TYPE());
		int defaultPhoto = (isUserGroup ? ResourceIds.Drawable.user_group
				: ResourceIds.Drawable2.child_image);
		if (split.length == 1) {
			viewHolder.titleView.setText("");
			viewHolder.titleView.setVisibility(View.GONE);
			// Outside registered mode an item with an empty name shows a fixed registered-users
			// label instead of a blank.
			if (!isRegisteredMode() && StringUtils.isEmpty(split[0])) {
				viewHolder.nameView.setText("已注册用户");
			} else {
				viewHolder.nameView.setText(split[0]);
			}
			viewHolder.nameView.setTag(groupItem);
		} else {
			viewHolder.titleView.setText(split.length > 0 ? split[0] : "");
			viewHolder.titleView.setVisibility(View.VISIBLE);
			viewHolder.nameView.setText(split.length > 1 ? split[1] : "");
			viewHolder.nameView.setTag(groupItem);
		}
		String photoUrl = groupItem.getFaceUrl();
		if (!StringUtils.isEmpty(photoUrl)) {
			DisplayTypeUtils.displayHeadImg(
					viewHolder.photoView,
					"http://images.example/thumb_" + photoUrl, displayUtils
							.getHeader(defaultPhoto));
			viewHolder.photoView.setTag("http://images.example/thumb_"
					+ photoUrl);
		} else {
			viewHolder.photoView.setImageResource(defaultPhoto);
		}
		if (isUserGroup) {
			viewHolder.nameView.setTextColor(Color.BLACK);
			viewHolder.tagView.setTag(groupItem);
			// A group sum of "0" hides the count line; any other value, e.g. "12", shows "12人".
			if ((groupItem.getGroupSum()).equals("0")) {
				viewHolder.extraView.setVisibility(View.GONE);
			} else {
				viewHolder.extraView.setText(new StringBuilder(
						String.valueOf(groupItem.getGroupSum())).append("人")
						.toString());
				viewHolder.extraView.setVisibility(View.VISIBLE);
			}
			// A non-empty user id marks a user-created group and forces a fixed title label over
			// any split title.
			if (!StringUtils.isEmpty(groupItem.getUserID())) {
				viewHolder.titleView.setText("自建分组");
				viewHolder.titleView.setVisibility(View.VISIBLE);
			}
		} else {
			// In registered mode people with state REGISTER get a blue name, others black.
			if (isRegisteredMode()) {
				if (!StringUtils.isEmpty(groupItem.getUserState())
						&& (groupItem.getUserState()).equals("REGISTER")) {
					viewHolder.nameView.setTextColor(Color.BLUE);
				} else {
					viewHolder.nameView.setTextColor(Color.BLACK);
				}
				viewHolder.extraView.setVisibility(View.GONE);
			} else {
				viewHolder.extraView.setVisibility(View.GONE);
			}
			// Either branch ends with the extra line hidden for people.
			viewHolder.extraView.setVisibility(View.GONE);
		}
		// 设置显示
		viewHolder.checkBox.setVisibility(View.VISIBLE);
		// Badge and tag views are hidden on every row; the checkbox stays only for groups with a
		// group code.
		viewHolder.tagView.setVisibility(View.GONE);
		viewHolder.badgeView.setVisibility(View.GONE);
		if (StringUtils.isEmpty(groupItem.getGroupCode()))
			viewHolder.checkBox.setVisibility(View.GONE);

		return convertView;
	}

	// 收集选择的分组
	public void collectSelected(ListCallback collback) {
		this.callback = collback;
		// Values are appended, not merged, so repeated calls add the same groups again; HashMap
		// iteration gives no position order.
		for (int idx : selectedMap.keySet()) {
			selectedGroups.add(selectedMap.get(idx));
		}
		collback.onResult(selectedGroups);
	}

	public void setSelectedGroups(List<Group> selectedGroups) {
		this.selectedGroups = selectedGroups;
	}

	protected static class ViewHolder {
		public TextView tagView;
		public TextView titleView;
		public TextView nameView;
		public TextView extraView;
		public TextView badgeView;
		public ImageView photoView;
		public CheckBox checkBox;
	}

	public interface ListCallback {
		public void onResult(Object obj);
	}

	/**
	 * Keeps selectedMap, the group's check flag and selectedGroups in step for one row position.
	 */
	public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
		private int position;

		private CheckChangeListener(int position) {
			this.position = position;
		}

		public void onCheckedChanged(CompoundButton buttonView, boolean result) {
			if (result) {
				selectedMap.put(position, groups.get(position));
				groups.get(position).setCheck(true);
				// Entries with no parent code are skipped; others go when their parent code or own
				// code equals this group's code, and i-- revisits the shifted element. Example:
				// selected [(parent null, code G), (parent G, code P1), (parent H, code G)] with
				// this code G removes the last two, while the first survives the null check.
				for (int i = 0; i < selectedGroups.size(); i++) {
					if (selectedGroups.get(i).getFartherGroupCode() == null)
						continue;
					if ((selectedGroups.get(i).getFartherGroupCode())
							.equals(groups.get(position)
									.getGroupCode())
							|| (selectedGroups.get(i).getGroupCode())
									.equals(groups.get(position)
											.getGroupCode())) {
						selectedGroups.remove(i);
						i--;
					}
				}
			} else {
				// Unchecking only clears the map entry and flag; pruned entries are not restored.
				selectedMap.remove(position);
				groups.get(position).setCheck(false);
			}
			notifyDataSetChanged();
		}
	}

}
