/*
 * Bottom-styled dialog opened from SelfInformationActivity that offers a camera or a gallery
 * choice for the avatar. The constructor sets the layout, stores the activity, then binds
 * listeners to the exit area and both buttons. Each listener receives this dialog, and any touch
 * reaching onTouchEvent dismisses it.
 */
package com.bralevex.sdk.ui.set;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.ViewIds;

/**
 * 单独重写Dialog用来打开手机界面弹出的对话框，这样就可以设置监听事件
 */
public class SelfInformationPhoto extends Dialog {
	SelfInformationActivity activity;

	// 声明对象
	private LinearLayout exitLayout;// 退出dialog
    private Button cameraButton;//拍照按钮
    private Button galleryButton;//选择相册按钮

	public SelfInformationPhoto(SelfInformationActivity activity) {
		super(activity, ResourceIds.Style.MyDialogStyleBottom2);
		setContentView(ResourceIds.LayoutRes.set_dialog_photo);

		// 准备对象
		exitLayout = (LinearLayout) findViewById(ViewIds.exit_layout2);
        cameraButton= (Button) findViewById(ViewIds.set_photo_camera_btn);
        galleryButton= (Button) findViewById(ViewIds.set_photo_get_btn);
        // The activity is stored before any listener is created, so listeners that reach it
        // through the dialog find it already set.
        this.activity = activity;

		exitLayout.setOnClickListener(new PhotoDialogTipListener(this));
		bindClickListeners();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * 给每个按钮绑定监听器
	 */
	private void bindClickListeners() {
		cameraButton.setOnClickListener(new CameraClickListener(this));
		galleryButton.setOnClickListener(new GalleryClickListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no child view consumed close the dialog and are reported as handled.
		dismiss();
		return true;
	}

}
