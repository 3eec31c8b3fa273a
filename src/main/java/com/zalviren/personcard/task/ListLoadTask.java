/*
 * Splits a semicolon-separated path string into a list, reports it at once to an optional
 * LoadListener, and hands the same list to the PhotoThumbAdapter when the task finishes. The
 * background step produces no result, so loadItems has to run before the task completes, because
 * deliverResult reads the list that loadItems builds.
 */
package com.zalviren.personcard.task;

import android.os.AsyncTask;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.personcard.adapter.PhotoThumbAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListLoadTask extends AsyncTask<Object, String, ArrayList<String>> {

	private PhotoThumbAdapter owner;
	
	private String source;
	
	private List<String> items;
	
	private LoadListener listener;
	
	@Override
	protected ArrayList<String> doInBackground(Object... params) {
		return collectInBackground(params);
	}
	
	public ListLoadTask(PhotoThumbAdapter d) {
		owner = d;
	}
	
	/**
	 * An empty or null source leaves items as a fresh empty list and skips the listener, while
	 * "a;b" yields [a, b].
	 */
	public void loadItems(String paths) {
		this.items = new ArrayList<String>();
		source = paths;
		if(!StringUtils.isEmpty(source)) {
			String[] datas = source.split(";");
			if(datas.length > 0) {
				for(String f : datas) {
					items.add(f);
				}
			} else {
				// A string made only of separators, such as ";;", splits to an empty array, so the
				// whole string becomes the single item.
				items.add(source);
			}
			LogX.d("size", items.size() + "");
			if(listener != null) {
				listener.onItemsLoaded(items.size(), items);
			}
		}
	}
	
	protected ArrayList<String> collectInBackground(Object... params) {
		return null;
	}
	
	protected void deliverResult(ArrayList<String> result) {
		if(items.size() > 0) {
			owner.setPaths(items);
		}
		super.onPostExecute(result);
	}
	
	public void setListener(LoadListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onPostExecute(ArrayList<String> result) {
		deliverResult(result);
	}

	public interface LoadListener {
		void onItemsLoaded(int count, List<String> items);
	}
	
}
