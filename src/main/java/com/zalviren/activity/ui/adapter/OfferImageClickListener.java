/*
 * Opens the photo viewer for a tapped gallery image, using the paths in the detail adapter's
 * shared imageUrls vector.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class OfferImageClickListener
implements AdapterView.OnItemClickListener {
	
	final OfferDetailAdapter adapter;


	OfferImageClickListener( OfferDetailAdapter adapter ) {
		this.adapter = adapter;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Nothing happens while the vector is empty or the tapped entry is empty. The position
		// indexes the same vector the click reads.
		if( adapter.imageUrls.size() > 0 && !StringUtils.isEmpty(adapter.imageUrls.get(position))) {
			List<String> imageUrls = new ArrayList<String>();
			for(int i = 0;i<adapter.imageUrls.size();i++){
				if(adapter.imageUrls.get(i).contains("file:///")){
					imageUrls.add(adapter.imageUrls.get(i));
				}else{
					imageUrls.add("thumb_" + adapter.imageUrls.get(i));
				}//end if
			}//end for
			
			Intent intent = new Intent();
			// The viewer receives the tapped path, its index and the whole converted list as an
			// array.
			intent.putExtra("imageUrl",imageUrls.get(position));
			intent.putExtra("index", position);
			intent.putExtra("imageUrlArray", (String[])imageUrls.toArray(new String[imageUrls.size()]));
			intent.setClass(adapter.context, ShowPhoto.class);
			adapter.context.startActivity(intent);
		}
	}
}
