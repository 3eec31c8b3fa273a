/*
 * Supplies one category_title row per NewsTitle in the given list, showing the item's name, and
 * uses each position as its item id.
 */
package com.zalviren.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalviren.knowledge.AppResources;
import com.zalviren.knowledge.common.NewsTitle;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	private Context context;

	private List<NewsTitle> titles;

	public CategoryAdapter(Context _context, List<NewsTitle> items) {
		context = _context;
		titles = items;
	}

	@Override
	public int getCount() {
		// The list is held by reference from the constructor, so a null list fails here on the
		// first count.
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflator = LayoutInflater.from(context);

		// A new row is inflated on every call and convertView is ignored, so no row is reused
		// while scrolling.
		View bnl = inflator.inflate(AppResources.LayoutRes.category_title, null);

		TextView title = (TextView) bnl
				.findViewById(AppResources.IdRes.category_title);

		NewsTitle item = titles.get(position);

		title.setText(item.getNewsItem_Name());

		return bnl;
	}
}
