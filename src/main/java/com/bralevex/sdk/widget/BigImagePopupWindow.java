/*
 * Shows one image over the full screen in a centered, focusable popup that closes when either the
 * image or the layout around it is tapped. The constructor inflates the layout and wires both
 * dismiss listeners once, so the popup can be reused. showPopup fills the image from a local file
 * when the string names a readable one. Otherwise it hands the same string, appended to a fixed
 * base URL, to DisplayTypeUtils along with the drawable id, then shows the popup.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;

public class BigImagePopupWindow {

	
	private ImageView img_big;
	PopupWindow mPopupWindow;
	private LinearLayout ll_oper;
	private Context mContext;
	private DisplayTypeUtils displayManager;
	public BigImagePopupWindow(Context context){
		mContext = context;
		displayManager= new DisplayTypeUtils();
		initView();
	}
	
	private void initView(){
		LayoutInflater mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ll_oper = (LinearLayout) mInflater.inflate(
				ResourceIds.LayoutRes.popup_big_image, null);
		mPopupWindow = new PopupWindow(ll_oper,
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		mPopupWindow
				.setAnimationStyle(ResourceIds.Style.popupWindowAnim_center);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		// A background drawable is set so that, together with outside-touchable and focusable,
		// taps outside the content and the back key can close the popup.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		img_big = (ImageView) ll_oper.findViewById(ResourceIds.ViewIds.img_big);
		
		img_big.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
		
		ll_oper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
	}
	
	public void showPopup (int drawable,String url){
		// A null bitmap, for example when no file exists at that path, sends control to the
		// network load below, with the same string used as a path under the base URL.
		Bitmap b = ImageUtils.getBitmapByFile(new File(url));
		if(b!=null){
			img_big.setImageBitmap(b);
		}else{
			DisplayTypeUtils.displayImage(img_big, displayManager.getCommon(), 
					"http://cdn.example/"+url,drawable);
		}
		// Anchored to the popup's own root view, which only supplies a window token here; gravity
		// CENTER with zero offsets places it in the middle of the screen.
		mPopupWindow.showAtLocation(ll_oper, Gravity.CENTER, 0, 0); 
	}
	
	

}
