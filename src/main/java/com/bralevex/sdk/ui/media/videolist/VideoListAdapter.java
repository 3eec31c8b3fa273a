/*
 * Binds one row per ImageItem with its icon and a two-line label of category over height. Recycled
 * row views are reused through a ViewHolder stored in the view tag. An optional ReleaseListener is
 * called once with true on the next getView call and then cleared.
 */
package com.bralevex.sdk.ui.media.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ImageItem;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private ArrayList<ImageItem> items;
	private ReleaseListener listener;
	
	public interface ReleaseListener{
		public void onRelease(boolean isLeave);
	}
	
	public VideoListAdapter(Context context,ArrayList<ImageItem> items){
		
		this.inflater = LayoutInflater.from(context);
		setItems(items);
	}
	
	public void setItems(ArrayList<ImageItem> items){
		// Only the reference is kept, so the list must be non-null before getCount runs.
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {

		// Consumed on first use; later rows do not fire it unless setListener is called again.
		if (null != listener) {
			listener.onRelease(true);
			this.listener = null;
		}
		
		ViewHolder holder;
		
		if(null == view){
			holder = new ViewHolder();
			view = inflater.inflate(ResourceIds.LayoutRes.adapter_videolist, null);
			holder.icon = (ImageView) view.findViewById(ResourceIds.ViewIds.icon);
			holder.nameText = (TextView) view.findViewById(ResourceIds.ViewIds.videoName);
			view.setTag(holder);
		}
		else {
			holder = (ViewHolder) view.getTag();
		}
		
		ImageItem item = items.get(position);
		holder.icon.setImageBitmap(item.icon);
		// Concatenation puts category on the first line and height below it; a null category
		// prints as "null".
		holder.nameText.setText(item.category+"\n"+item.height);
		
		return view;
	}
	
	class ViewHolder{
		ImageView icon;
		TextView nameText;
	}
	
	public void setListener(ReleaseListener listener){
		this.listener = listener;
	}
}
