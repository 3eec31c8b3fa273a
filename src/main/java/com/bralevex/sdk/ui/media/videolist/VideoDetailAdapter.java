/*
 * Feeds a list with one row per ImageItem, showing its icon, the title cut to the part after the
 * last slash, and a size label built from the item's width field. Rows reuse recycled views
 * through a ViewHolder kept in the view tag. An optional ReleaseListener fires once, on the next
 * getView call, and is then dropped.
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

public class VideoDetailAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	
	private ArrayList<ImageItem> items;
	
	/**
	 * One-shot callback: getView clears it after its first use, so setListener must be called
	 * again for each new notification.
	 */
	private ReleaseListener listener;
	
	public interface ReleaseListener{
		public void onRelease(boolean isLeave);
	}
	
	public VideoDetailAdapter(Context context,ArrayList<ImageItem> items){
		
		this.inflater = LayoutInflater.from(context);
		setItems(items);
	}
	
	public void setItems(ArrayList<ImageItem> items){
		// Only the reference is stored, so later changes to the list appear after the adapter is
		// notified; the list must not be null, since getCount reads its size.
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

		// Fires for whichever row is built first after setListener, and always passes true.
		if (null != listener) {
			listener.onRelease(true);
			this.listener = null;
		}
		
		ViewHolder holder = null;
		
		if (null == view) {
			holder = new ViewHolder();
			view = inflater.inflate(ResourceIds.LayoutRes.adapter_videolistdetail, null);
			holder.icon  = (ImageView) view
					.findViewById(ResourceIds.ViewIds.icon);
			holder.nameText       = (TextView) view
					.findViewById(ResourceIds.ViewIds.text_video_name);
			holder.sizeText      = (TextView) view
					.findViewById(ResourceIds.ViewIds.text_video_size);
			view.setTag(holder);
		} 
		else {
			holder = (ViewHolder) view.getTag();
		}
		ImageItem item = items.get(position);
		holder.icon.setImageBitmap(item.icon);
		
		String videoName = item.title;
		// With no slash, lastIndexOf gives -1 and the whole title is kept; "a/b.mp4" becomes
		// "b.mp4".
		int start = videoName.lastIndexOf("/");
		int end   = videoName.length();
		videoName = videoName.substring(start+1, end);
		holder.nameText.setText(videoName);
		
		long videoSize = item.width;
		String str = new StringBuilder().append(videoSize).toString();
		
		// For non-negative values, more than four digits means 10000 or more, shown in MB rounded
		// to two decimals: 5242880 gives 5.0MB, while 2048 stays below and gives 2.0KB.
		if(str.length() > 4){
			double  l      = videoSize/1024.0/1024.0;
			double  result = (double)(Math.round(l*100))/100;
			String  size   = new StringBuilder().append(result).append("MB").toString();
			holder.sizeText.setText(size);
		}
		else {
			double  result = (double)(Math.round((videoSize/1024.0)*100))/100;
			String   size   = new StringBuilder().append(result).append("KB").toString();
			holder.sizeText.setText(size);
		}
		
		return view;
	}

	class ViewHolder{
		ImageView icon;
		TextView nameText;
		TextView sizeText;
	}
	
	public void setListener(ReleaseListener listener){
		this.listener = listener;
	}
	
}
