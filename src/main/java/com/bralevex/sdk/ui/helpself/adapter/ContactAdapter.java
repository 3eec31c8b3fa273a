/*
 * Renders ContactModel rows with a checkbox, a title and name split from the group name, and a
 * photo, and tracks which rows the user checks. Checking a row records it in a position-keyed map
 * and prunes the caller's selectedContacts list of entries tied to the same group. collectChecked
 * later appends the recorded rows to that list and hands it to a callback. Both lists are held by
 * reference, so callers see these changes. Each bind attaches a fresh CheckChangeListener for that
 * row position.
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
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends BaseAdapter {
	private FragmentBaseActivity activity;
	private LayoutInflater inflater;
	private Handler handler;
	private ListCallback callback;
	private DisplayTypeUtils displayUtils;
	private List<ContactModel> contacts;
	/**
	 * Rows checked in this adapter, keyed by list position; a position holds at most one entry,
	 * and unchecking removes it.
	 */
	private Map<Integer, ContactModel> checkedContacts;
	/**
	 * Caller-owned list that collectChecked appends to and that checking a row prunes.
	 */
	private List<ContactModel> selectedContacts;

	/**
	 * Swaps the backing list at once but defers the refresh: the Handler posts a NotifyRunnable2
	 * to the thread that built this adapter.
	 */
	public void setContacts(List<ContactModel> contacts) {
		this.contacts = contacts;
		this.handler.post(new NotifyRunnable2(this));
	}

	public ContactAdapter(FragmentBaseActivity activity,
			List<ContactModel> contacts, List<ContactModel> selectedContacts) {
		this.selectedContacts = selectedContacts;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		// The no-argument Handler binds to the constructing thread's Looper, so that is where
		// setContacts' refresh runs.
		this.handler = new Handler();
		this.contacts = contacts;
		this.displayUtils = new DisplayTypeUtils();
		checkedContacts = new HashMap<Integer, ContactModel>();
	}

	public int getCount() {
		return contacts.size();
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
			// tagView is looked up with the same id as badgeView, so both fields hold one view.
			viewHolder.tagView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tubiao);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(ResourceIds.ViewIds.cb_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ContactModel groupItem = contacts.get(position);
		// The new listener is attached before setChecked so that, on a recycled row, the check
		// change updates this position rather than the row's previous one.
		viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(
				position));
		viewHolder.checkBox.setChecked(groupItem.isCHECK());
		// "Sales-Alice" gives title "Sales" and name "Alice"; "Alice" or "Alice-" gives one part,
		// so the title is hidden; a lone "-" yields an empty array, which the length guards below
		// turn into empty text.
		String[] split = (StringUtils.isEmpty(groupItem.getGROUP_NAME()) ? ""
				: groupItem.getGROUP_NAME()).split("-");
		// Any node type other than PERSON_NODE, including null, is treated as a group.
		boolean isUserGroup = !"PERSON_NODE".equals(groupItem.getNODE_TYPE());
		int defaultPhoto = (isUserGroup ? ResourceIds.Drawable.user_group
				: ResourceIds.Drawable2.child_image);
		if (split.length == 1) {
			viewHolder.titleView.setText("");
			viewHolder.titleView.setVisibility(View.GONE);
			viewHolder.nameView.setText(split[0]);
			viewHolder.nameView.setTag(groupItem);
		} else {
			viewHolder.titleView.setText(split.length > 0 ? split[0] : "");
			viewHolder.titleView.setVisibility(View.VISIBLE);
			viewHolder.nameView.setText(split.length > 1 ? split[1] : "");
			viewHolder.nameView.setTag(groupItem);
		}
		String photoUrl = groupItem.getPHOTO_NAME();
		// With a photo name the thumbnail is loaded from a fixed URL prefix with the type's
		// default picture as fallback, and the URL is kept as the image view's tag.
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
			viewHolder.tagView.setTag(groupItem);
			viewHolder.nameView.setTextColor(Color.BLACK);
			viewHolder.extraView.setVisibility(View.GONE);
			// A non-empty user id marks a user-created group; its title line is forced visible
			// with a fixed label, replacing any split title.
			if (!StringUtils.isEmpty(groupItem.getUSER_ID())) {
				viewHolder.titleView.setText("自建分组");
				viewHolder.titleView.setVisibility(View.VISIBLE);
			}
		} else {
			// People whose state is REGISTER get a blue name, others black, which also resets the
			// colour on recycled rows.
			if (!StringUtils.isEmpty(groupItem.getSTATE())
					&& (groupItem.getSTATE()).equals("REGISTER")) {
				viewHolder.nameView.setTextColor(Color.BLUE);
			} else {
				viewHolder.nameView.setTextColor(Color.BLACK);
			}
			viewHolder.extraView.setVisibility(View.GONE);
		}
		// 设置显示
		viewHolder.checkBox.setVisibility(View.VISIBLE);
		// Badge and tag views are hidden on every row; the checkbox stays only for items with a
		// group code.
		viewHolder.tagView.setVisibility(View.GONE);
		viewHolder.badgeView.setVisibility(View.GONE);
		if (StringUtils.isEmpty(groupItem.getGROUP_CODE()))
			viewHolder.checkBox.setVisibility(View.GONE);

		return convertView;
	}

	// 收集选择的分组
	public void collectChecked(ListCallback collback) {
		this.callback = collback;
		// Values are appended, not merged, so a second call adds the same rows again; HashMap
		// iteration gives no position order.
		for (int idx : checkedContacts.keySet()) {
			selectedContacts.add(checkedContacts.get(idx));
		}
		// The callback receives the same list instance that was appended to.
		collback.onResult(selectedContacts);
	}

	public void setSelectedContacts(List<ContactModel> selectedContacts) {
		this.selectedContacts = selectedContacts;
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
	 * Keeps the checkedContacts map, the item's CHECK flag and the selected list in step for one
	 * row position.
	 */
	public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
		private int position;

		private CheckChangeListener(int position) {
			this.position = position;
		}

		public void onCheckedChanged(CompoundButton buttonView, boolean result) {
			if (result) {
				checkedContacts.put(position,
						contacts.get(position));
				contacts.get(position).setCHECK(true);
				// Checking drops every selected entry whose parent group code equals this item's
				// group code or its parent code; i-- revisits the element shifted into the removed
				// slot. Example: selected parents [A, B, A] with this item's group code A removes
				// indices 0 and 2, leaving [B].
				for (int i = 0; i < selectedContacts.size(); i++) {
					if ((selectedContacts.get(i)
							.getPARENT_GROUP_CODE()).equals(contacts
							.get(position).getGROUP_CODE())
							|| (selectedContacts.get(i)
									.getPARENT_GROUP_CODE())
									.equals(contacts
											.get(position)
											.getPARENT_GROUP_CODE())) {
						selectedContacts.remove(i);
						i--;
					}
				}
			} else {
				// Unchecking only clears the map entry and flag; entries pruned from
				// selectedContacts are not restored.
				checkedContacts.remove(position);
				contacts.get(position).setCHECK(false);
			}
			// Re-renders all rows so checkboxes follow the CHECK flags.
			notifyDataSetChanged();
		}
	}

}
