/*
 * Backs the group and contact picker lists. Each ContactModel row shows a name split on '-', a
 * head image and a check box. Check changes are tracked in a position-keyed map and mirrored in
 * the model's CHECK flag. collectSelected appends every checked entry to the shared selected list
 * and passes that list to a Callback, which is how the activities receive picks. setContacts swaps
 * the data, clears the checks and posts the refresh through a Handler.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.annotation.SuppressLint;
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
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupAdapter extends BaseAdapter {

	private LayoutInflater inflater;// 动态布局映射

	private List<ContactModel> contacts;// 数据集合
	/**
	 * Maps list position to contact for rows checked since the last setContacts; the keys stay
	 * valid only while contacts is unchanged.
	 */
	private Map<Integer, ContactModel> selectedMap;
	/**
	 * Picks carried in from earlier screens. Checking a row removes entries from it and
	 * collectSelected appends to it, so the caller's list changes in place.
	 */
	List<ContactModel> selected;
	private DisplayTypeUtils displayUtils;

	private boolean checkable = true;// 默认可选中
	private View.OnClickListener clickListener = new GroupClickListener(this);
	/**
	 * Created in the constructor, so posted refreshes run on the looper of the thread that built
	 * the adapter.
	 */
	private Handler handler;
	/**
	 * Stored by collectSelected just before it is invoked.
	 */
	private Callback callback;

	/**
	 * GroupClickListener uses this to start child screens for result.
	 */
	FragmentBaseActivity activity;

	protected static class ViewHolder {
		public TextView titleView;
		public TextView subtitleView;
		public TextView extraView;
		public ImageView headImage;
		public TextView typeIcon;
		public TextView actionIcon;
		public CheckBox checkBox;
	}

	/**
	 * Both lists are kept by reference, not copied, and nothing starts out checked in selectedMap.
	 */
	@SuppressLint("UseSparseArrays")
	public GroupAdapter(FragmentBaseActivity activity, List<ContactModel> contacts, List<ContactModel> selected) {
		// 此adapter先把已选的收藏起来，在
		// 之后添加一次
		this.selected = selected;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.handler = new Handler();
		this.contacts = contacts;// 填充数据
		this.selectedMap = new HashMap<Integer, ContactModel>();
		displayUtils = new DisplayTypeUtils();
	}

	public boolean isCheckable() {
		return checkable;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	/**
	 * Clearing selectedMap drops checks whose positions would point at rows of the old list. The
	 * refresh is posted so it runs on the handler's thread.
	 */
	public void setContacts(List<ContactModel> contacts) {
		this.contacts = contacts;
		this.selectedMap.clear();
		this.handler.post(new NotifyRunnable(this));
	}

	/**
	 * The row count comes straight from contacts, so an empty list shows no rows.
	 */
	public int getCount() {
		return this.contacts.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.LayoutRes.offer_group_listview, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
			holder.subtitleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
			holder.extraView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_003);
			holder.headImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ImageView01);
			holder.typeIcon = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
			holder.actionIcon = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
			holder.checkBox = (CheckBox) convertView.findViewById(ResourceIds.ViewIds.cb_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ContactModel group = contacts.get(position);
		// A fresh listener is bound before setChecked so it reports this row's position, not the
		// old one of a recycled box. If the box's state changes, setChecked fires it and reruns
		// the map and selected bookkeeping for this row.
		holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(position));
		holder.checkBox.setChecked(group.isCHECK());
		String group_name = "";
		String[] str;
		// An empty name splits to one empty element, so str has length 1 and takes the single-part
		// branch.
		if (StringUtils.isEmpty(group.getGROUP_NAME())) {
			str = "".split("-");
		} else {
			str = group.getGROUP_NAME().split("-");
		}
		// Any node type other than PERSON_NODE, null included, is treated as a group row.
		boolean isChild = "PERSON_NODE".equals(group.getNODE_TYPE()) ? false : true;
		int defaultImage = isChild ? ResourceIds.Drawable.user_group : ResourceIds.Drawable2.child_image;
		// Example: 'Sales-Alice' splits in two, showing 'Sales' as title and 'Alice' as subtitle,
		// while 'Alice' alone hides the title. Parts after the second are not shown.
		if (str.length == 1) {
			holder.titleView.setText("");
			holder.titleView.setVisibility(View.GONE);
			// In non-checkable mode an empty name shows a fixed label instead of a blank subtitle.
			if (!isCheckable() && StringUtils.isEmpty(str[0])) {
				holder.subtitleView.setText("已注册用户");
			} else {
				holder.subtitleView.setText(str[0]);
			}

			holder.subtitleView.setTag(group);
		} else {
			// A name made only of dashes, such as '--', splits to an empty array and lands here;
			// the length guards turn it into an empty title and subtitle.
			group_name = str.length > 0 ? str[0] : "";
			holder.titleView.setText(group_name);
			holder.titleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(str.length > 1 ? str[1] : "");
			holder.subtitleView.setTag(group);
		}
		// With a photo name, the thumb_-prefixed URL is loaded and also kept as the image tag.
		// Without one, the default for the node type is shown.
		String headerImage = group.getPHOTO_NAME();
		if (!StringUtils.isEmpty(headerImage)) {
			DisplayTypeUtils.displayHeadImg(holder.headImage, "http://image-bralevex.oss-cn-hangzhou.aliyuncs.com/thumb_" + headerImage,
					displayUtils.getHeader(defaultImage));
			holder.headImage.setTag("http://image-bralevex.oss-cn-hangzhou.aliyuncs.com/thumb_" + headerImage);
		} else {
			holder.headImage.setImageResource(defaultImage);
		}
		// For group rows, a non-empty USER_ID forces a fixed title label to show, overriding any
		// title from the name split.
		if (isChild) {
			holder.actionIcon.setTag(group);
			holder.subtitleView.setTextColor(Color.BLACK);

			holder.extraView.setVisibility(View.GONE);
			if (!StringUtils.isEmpty(group.getUSER_ID())) {
				holder.titleView.setText("自建分组");
				holder.titleView.setVisibility(View.VISIBLE);
			}
		} else {
			// For person rows in checkable mode, a REGISTER state turns the subtitle blue and
			// anything else black; the extra view is hidden on every path.
			if (isCheckable()) {
				if (!StringUtils.isEmpty(group.getSTATE()) && group.getSTATE().equals("REGISTER")) {
					holder.subtitleView.setTextColor(Color.BLUE);
				} else {
					holder.subtitleView.setTextColor(Color.BLACK);
				}
				holder.extraView.setVisibility(View.GONE);
			} else {
				holder.extraView.setVisibility(View.GONE);
			}
			holder.extraView.setVisibility(View.GONE);
		}
		// Both icon views are hidden on every row; the check box is hidden only when GROUP_CODE is
		// empty.
		holder.checkBox.setVisibility(View.VISIBLE);
		holder.actionIcon.setVisibility(View.GONE);
		holder.typeIcon.setVisibility(View.GONE);
		if (StringUtils.isEmpty(group.getGROUP_CODE())) {
			holder.checkBox.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Appends each checked contact to selected in HashMap key order, then calls back synchronously
	 * with that same list. selectedMap is not cleared, so a second call appends the same checks
	 * again.
	 */
	public void collectSelected(Callback callback) {
		this.callback = callback;
		Iterator<Integer> iterator = selectedMap.keySet().iterator();
		while (iterator.hasNext()) {
			int key = iterator.next();
			selected.add(selectedMap.get(key));
		}
		callback.onResult(selected);
	}

	/**
	 * Replaces the list that checks prune and collectSelected appends to.
	 */
	public void setSelected(List<ContactModel> selected) {
		this.selected = selected;
	}

	/**
	 * Remembers the row position it was bound with, so a check event updates that row's map entry
	 * and model.
	 */
	public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

		private CheckChangeListener(int position) {
			this.position = position;
		}

		private int position;

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Checking a row drops from selected any earlier pick whose parent group code or own
			// group code equals this row's group code. Example: checking group G removes a pick
			// whose PARENT_GROUP_CODE is G. Picks with a null parent code are skipped.
			if (isChecked) {
				selectedMap.put(position, contacts.get(position));
				contacts.get(position).setCHECK(true);
				for (int i = 0; i < selected.size(); i++) {
					if (selected.get(i).getPARENT_GROUP_CODE() != null)
						if (selected.get(i).getPARENT_GROUP_CODE().equals(contacts.get(position).getGROUP_CODE())
								|| selected.get(i).getGROUP_CODE().equals(contacts.get(position).getGROUP_CODE())) {
							selected.remove(i);
							// Stepping back after remove keeps the element that shifted into index
							// i from being skipped.
							i--;
						}
				}
			} else {
				selectedMap.remove(position);
				contacts.get(position).setCHECK(false);
			}
			// Redraws the rows so the check boxes follow the model flags.
			notifyDataSetChanged();
		}
	}

	/**
	 * Implemented by the activity-side callbacks that receive the collected selection.
	 */
	public interface Callback {
		void onResult(Object result);
	}
}
