/*
 * Splits a ";"-separated string into items, reporting them at once to an OnSplitListener and,
 * after the task runs, to a ListCallback. runInBackground returns null, so onResult ignores its
 * argument and reads the items field; splitText must therefore be called before the task finishes.
 */
package com.zalviren.businesscard.task;

import android.os.AsyncTask;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.ui.adapter.ListCallback;

import java.util.ArrayList;
import java.util.List;

public class SplitStringTask  extends AsyncTask{
	private List<String> items;
	private ListCallback callback;
	private OnSplitListener listener;
	private String text;

	public interface OnSplitListener {
		void onSplit(int count, List<String> items);
	}

	public void setOnSplitListener(OnSplitListener onSplitListener) {
		this.listener = onSplitListener;
	}

	public SplitStringTask(ListCallback listCallback) {
		this.callback = listCallback;
	}

	@Override
	protected Object doInBackground(Object... objects) {
		return runInBackground(objects);
	}

	@Override
	protected void onPostExecute(Object result) {
		onResult((ArrayList<String>) result);
	}

	public void splitText(String text) {
		items = new ArrayList<String>();
		this.text = text;
		if (!StringUtils.isEmpty(this.text)) {

			String[] categories = this.text.split(";");
			// Trailing empty pieces are dropped, so "a;b;" gives two items while ";" gives an
			// empty array and the raw ";" is stored as the one item.
			if (categories.length > 0) {
				for (String category : categories) {
					items.add(category);
				}
			} else {
				items.add(this.text);
			}
			LogX.d("size", items.size() + "");
			if (listener != null) {
				listener.onSplit(items.size(), items);
			}
		}
	}

	protected ArrayList<String> runInBackground(Object... objects) {
		return null;
	}

	protected void onResult(ArrayList<String> result) {
		if (items.size() > 0) {
		callback.onItemsLoaded(items);
		}

		super.onPostExecute(result);
	}

}
