package com.bralevex.sdk.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CameraPopupWindown {

	private String mOfferId = "";
	Context mContext;
	Handler mHandler;
	private LinearLayout ll_oper;
	PopupWindow mPopupWindow;
	private Button btn_detail, btn_cancel, btn_send, btn_delete; // 图片详情，取消，发送，删除，

	private Handler mSaveHandler;
	ImageUploader uploadprocessor;

	int position; // 当前的位置
	Vector<Boolean> isSaveSuccess = new Vector<Boolean>(); // 是否保存成功
	Vector<String> imageName = new Vector<String>(); // 已保存的图片
	Vector<String> imageNamess = new Vector<String>();

	Vector<Boolean> isSendSuccess = new Vector<Boolean>(); // 是否发送成功

	Vector<String> mSuccessImageName = new Vector<String>();
	
	/**
	 * Both constructors call initView before initListener, because the listeners are attached to
	 * button fields that initView looks up.
	 */
	public CameraPopupWindown(Context context, Handler handler,
			Handler saveHandler, View parent) {
		mContext = context;
		mHandler = handler;
		mSaveHandler = saveHandler;
		viewGroup = parent;
		initView(context.getApplicationContext());
		initListener();
	}

	/**
	 * Same as the other constructor except that mSaveHandler stays null.
	 */
	public CameraPopupWindown(Context context, Handler handler, View parent) {
		mContext = context;
		mHandler = handler;
		viewGroup = parent;
		initView(context.getApplicationContext());
		initListener();
	}
	
	/**
	 * Anchor view for showAtLocation in showPopup.
	 */
	private View viewGroup;

	@SuppressWarnings("deprecation")
	private void initView(Context context) {
		// Inflates with the application context from MyApplication rather than the context passed
		// in.
		Context mmContext = MyApplication.getInstance().getApplicationContext();
		LayoutInflater mInflater = (LayoutInflater) mmContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ll_oper = (LinearLayout) View.inflate(mmContext,
				ResourceIds.LayoutRes.popup_image_edit, null);
		// Full screen width and only as tall as the button layout, sliding in with the bottom
		// dialog animation.
		mPopupWindow = new PopupWindow(ll_oper, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow
				.setAnimationStyle(ResourceIds.Style.dialogWindowAnim_bottom);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		btn_detail = (Button) ll_oper.findViewById(ResourceIds.ViewIds.btn_detail);
		btn_send = (Button) ll_oper.findViewById(ResourceIds.ViewIds.btn_send);
		btn_delete = (Button) ll_oper.findViewById(ResourceIds.ViewIds.btn_delete);
		btn_cancel = (Button) ll_oper.findViewById(ResourceIds.ViewIds.btn_cancel);
	}

	
	private void initListener (){
		btn_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
				// Type 0 with all vectors null tells the callback that nothing in the data
				// changed.
				mImageEditCallback.refresh(false, null, null, null, null, 0, null);
				Intent intent = new Intent();
				// For a sent photo, the list holds every sent photo and index is the current
				// photo's place in that list. Example: isSendSuccess [true, false, true] and
				// position 2 gives off 0 at i 0, still 0 at i 1, then 1 at i 2, so index is 1.
				if (isSendSuccess.get(position)) {// 发送成功的照片
					String[] imageNames = null;
					List<String> listNotification = new ArrayList<String>();
					int off = -1;
					int index = 0;
					for (int i = 0; i < imageName.size(); i++) {
						if (isSendSuccess.get(i)) {
							if (!imageName.get(i).contains("file:///")) {
								listNotification.add("thumb_" + imageName.get(i));
							} else {
								listNotification.add(imageName.get(i));
							}
							off++;
						}
						if (position == i) {
							index = off;
						}
					}
					imageNames = listNotification.toArray(new String[listNotification.size()]);
					intent.putExtra("imageUrl", imageNames[index]);// 小图用作预览
					intent.putExtra("index", index);
					intent.putExtra("imageUrlArray", imageNames);// 大图
				} else {
					// An unsent photo is shown alone from its local path, and the local flag tells
					// ShowPhoto so.
					intent.putExtra("imageUrl", imageNamess.get(position));// 小图用作预览
					intent.putExtra("index", 0);
					intent.putExtra("imageUrlArray", new String[] { imageNamess
							.get(position) });// 大图
					intent.putExtra("local", true);
				}
				intent.setClass(mContext, ShowPhoto.class);
				mContext.startActivity(intent);
			}
		});

		btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
				// Type 1 tells the callback that an upload is starting.
				mImageEditCallback.refresh(false,null, null,null,null,1, null);
				String photo = imageNamess.get(position).replace("file:///", "");
				((FragmentBaseActivity) mContext).displayProgressDialog("上传图片...");
				// Created once and reused for later sends; upload results are delivered to
				// mHandler.
				if(uploadprocessor == null)
					uploadprocessor = new ImageUploader(mHandler);
				uploadprocessor.uploadFile(photo);
			}
		});

		btn_delete.setOnClickListener(new View.OnClickListener() {//删除某张照片
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
				// The same index is removed from four vectors so their entries stay aligned.
				// Vector.remove(int) shifts later elements down, and an index out of range throws
				// ArrayIndexOutOfBoundsException.
				imageNamess.remove(position);
				imageName.remove(position);
				isSendSuccess.remove(position);
				mSuccessImageName.remove(position); 
				// isSave true passes the edited vectors back; because setData keeps references,
				// these are the same objects the caller supplied.
				mImageEditCallback.refresh(true, isSaveSuccess, imageName, imageNamess, isSendSuccess,0, mSuccessImageName);
			}
		});

		btn_cancel.setOnClickListener(new View.OnClickListener() {//隐藏popupwindows
			@Override
			public void onClick(View v) {
				if (mPopupWindow.isShowing())
					mPopupWindow.dismiss();
				mImageEditCallback.refresh(false, null, null, null, null, 0, null);
			}
		});
	}

	/**
	 * A true argument hides the matching button (GONE) and false shows it, whatever the parameter
	 * names suggest.
	 */
	public void hideButton(boolean showSend, boolean showDelete) {
		if (showSend)
			btn_send.setVisibility(View.GONE);
		else
			btn_send.setVisibility(View.VISIBLE);

		if (showDelete)
			btn_delete.setVisibility(View.GONE);
		else
			btn_delete.setVisibility(View.VISIBLE);

	}

	public void showPopup() {
		mPopupWindow.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);
	}
	
	public boolean isShowing (){
		return mPopupWindow.isShowing();
	}
	
	public void dismiss (){
		mPopupWindow.dismiss();
	}
	
	/**
	 * Stores references without copying, so edits made by the delete button show up in the
	 * caller's vectors.
	 */
	public void setData(
			Vector<Boolean> isSaveSuccess, //照片是否保存成功的Vector
			Vector<String> imageName, //所有照片的名称
			Vector<String> imageNamess, //未发送的照片名称
			Vector<Boolean> isSendSuccess, //照片是否上传成功的Vector
			Vector<String> mSuccessImageName //上传成功照片名称Vector
			){
		this.isSaveSuccess = isSaveSuccess;
		this.imageName = imageName;
		this.isSendSuccess = isSendSuccess;
		this.imageNamess = imageNamess;
		this.mSuccessImageName = mSuccessImageName;
	}
	
	/**
	 * Index shared by all the vectors; it is not range-checked here, so it must be valid for every
	 * vector a button reads.
	 */
	public void setPosition (int position){
		this.position = position;
	}


	ImageEditCallback mImageEditCallback;
	/**
	 * Implemented by the owner to react to each button press; type separates send (1) from detail,
	 * delete and cancel (0).
	 */
	public interface ImageEditCallback {
		/**
		 * @param isSave
		 *            是否保存
		 * @param isSaveSuccess
		 * @param imageName
		 * @param imageNamess
		 * @param isSendSuccess
		 * @param type
		 *            0详情/删除/取消,1发送
		 * @param mSuccessImageName
		 */
		public void refresh(boolean isSave,
				java.util.Vector<java.lang.Boolean> isSaveSuccess,
				java.util.Vector<java.lang.String> imageName,
				java.util.Vector<java.lang.String> imageNamess,
				java.util.Vector<java.lang.Boolean> isSendSuccess, int type,
				Vector<java.lang.String> mSuccessImageName);
	}

	public void setmImageEditCallback(
			ImageEditCallback mImageEditCallback) {
		this.mImageEditCallback = mImageEditCallback;
	}

	public void setOfferId(String offerId) {
		mOfferId = offerId;
	}
}
