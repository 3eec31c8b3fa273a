package com.bralevex.sdk.ui.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.Contact;
import com.bralevex.sdk.ui.set.AZContactActivity;
import com.bralevex.sdk.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows contacts under letter headers taken from the first pinyin initial of each name, and
 * filters them by a typed prefix matched against the name or its pinyin. Clicking a row hands the
 * contact to the AZContactActivity given to the constructor. On its first run the filter snapshots
 * the full list into originalItems. publishResults then swaps the shown list, so after filtering,
 * items holds only the matches. Rows cast each item to Contact, so T has to be Contact for getView
 * and filtering to work.
 */
public class ContactAdapter<T> extends BaseAdapter implements Filterable {
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		dataChanged = true;
	}

	private int textResourceId = 0;
	private List<T> items;
	private boolean dataChanged = true;
	/**
	 * Full list captured on the first filter pass; later filters search this snapshot rather than
	 * items, which shrinks to the matches.
	 */
	private ArrayList<T> originalItems;
	private ContactFilter filter;
	private int layoutId;
	private Context context;
	private LayoutInflater inflater;
	private int initialLayoutId;
	/**
	 * Filter work runs on a background thread, so originalItems is created and copied under this
	 * lock.
	 */
	private final Object filterLock = new Object();
	AZContactActivity activity;

	/**
	 * Starts with an empty list and no activity attached.
	 */
	public ContactAdapter(Context context, int layoutId) {
		initialize(context, layoutId, 0, new ArrayList<T>());
	}

	public ContactAdapter(Context context, int layoutId, List<T> listObject,
			AZContactActivity activity) {
		this.activity = activity;
		initialize(context, layoutId, 0, listObject);
	}

	/**
	 * Shared by both constructors; the passed list becomes the live items list without being
	 * copied.
	 */
	private void initialize(Context context, int layoutId, int textViewId,
			List<T> listObject) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layoutId = layoutId;
		this.initialLayoutId = layoutId;
		this.items = listObject;
		this.textResourceId = textViewId;
	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Positions index the current items list, which may be a filtered subset.
	 */
	public T getItem(int position) {
		return items.get(position);
	}

	/**
	 * The id is the position itself, so an item's id changes after filtering.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResourceIds.LayoutRes.list_contact_item, null);
			viewHolder = new ContactViewHolder();
			convertView.setTag(viewHolder);
			viewHolder.letterView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tv_catalog);
			viewHolder.nameView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tv_name);
			viewHolder.phoneView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.tv_phone);
		} else {
			viewHolder = (ContactViewHolder) convertView.getTag();
		}
		Contact person = (Contact) items.get(position);
		// The header letter is the first character of the name's pinyin initials. A header shows
		// at row 0 and wherever the letter differs from the previous row, so grouping is correct
		// only when items are sorted by it. For example, initials Z, Z, L give headers at rows 0
		// and 2.
		String currentLetter = PinyinUtils.converterToFirstSpell(
				person.getContactName()).substring(0, 1);

		if (position == 0) {
			viewHolder.letterView.setVisibility(View.VISIBLE);
			viewHolder.letterView.setText(currentLetter);
		} else {
			String previewLetter = PinyinUtils.converterToFirstSpell(
					((Contact) items.get(position - 1)).getContactName())
					.substring(0, 1);
			if (currentLetter.equals(previewLetter)) {
				viewHolder.letterView.setVisibility(View.GONE);
			} else {
				viewHolder.letterView.setVisibility(View.VISIBLE);
				viewHolder.letterView.setText(currentLetter);
			}
		}
		viewHolder.nameView.setText(person.getContactName());
		viewHolder.phoneView.setText(person.getContactPhone());
		// A new listener on every bind carries this row's contact, so a recycled row never keeps a
		// stale one.
		convertView.setOnClickListener(new ContactItemClickListener(this, person));
		return convertView;
	}

	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new ContactFilter();
		}
		return filter;
	}

	static class ContactViewHolder {
		TextView letterView;
		TextView nameView;
		TextView phoneView;
	}

	private class ContactFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			if (originalItems == null) {
				synchronized (filterLock) {
					originalItems = new ArrayList<T>(items);
				}
			}

			if (prefix == null || prefix.length() == 0) {
				synchronized (filterLock) {
					ArrayList<T> list = new ArrayList<T>(originalItems);
					results.values = list;
					results.count = list.size();
				}
			} else {
				String prefixString = prefix.toString().toLowerCase();

				ArrayList<T> platOriginal = originalItems;
				int count = platOriginal.size();

				ArrayList<T> newValues = new ArrayList<T>(count);

				for (int i = 0; i < count; i++) {
					Contact item = (Contact) platOriginal.get(i);
					String name = item.getContactName().toLowerCase();
					String nameP = item.getPY().toLowerCase();
					if (name.startsWith(prefixString)
							|| nameP.startsWith(prefixString)) {
						newValues.add((T) item);
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			ContactAdapter.this.items = (List<T>) results.values;
			if (results.count > 0) {
				ContactAdapter.this.notifyDataSetChanged();
			} else {
				ContactAdapter.this.notifyDataSetInvalidated();
			}
		}
	}
}
