/*
 * Dialog in the MyDialogStyleBottom2 style, hosted by a FragmentBaseActivity, offering camera and
 * gallery buttons for picking a photo. Both constructors inflate the same layout and wire the two
 * buttons through setupClickListeners. They differ only in mode and in the listener attached to
 * the exit area. The hosting activity forwards its results to handleResult, which starts a thread
 * for an accepted request.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class CameraPhoneActivity extends Dialog {
    private LinearLayout exitLayout;
    private Button cameraButton;
    private Button galleryButton;
    /**
     * Package-private, so the listener and thread classes in this package can reach them.
     */
    String photoPath;
    String photoName;
    boolean useCamera;
    Handler resultHandler = new CameraPhoneHandler(this);
    /**
     * Stays 1 with the one-argument constructor; the two-argument constructor overwrites it.
     */
    public int mode = 1;
    Handler uiHandler = new CameraResultHandler(this);
    FragmentBaseActivity activity;

    public CameraPhoneActivity(FragmentBaseActivity activity) {
        super(activity, ResourceIds.Style.MyDialogStyleBottom2);
        this.activity = activity;
        // The content is set before the findViewById calls; without it they return null and
        // attaching the listeners would fail.
        setContentView(ResourceIds.LayoutRes.set_dialog_photo);

        exitLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.exit_layout2);
        cameraButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_camera_btn);
        galleryButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_get_btn);
        // The exit-area listener differs by constructor: OutsideClickHintListener here,
        // OutsideClickHintListenerCopy in the mode constructor.
        exitLayout.setOnClickListener(new OutsideClickHintListener(this));

        setupClickListeners();

    }

    public CameraPhoneActivity(FragmentBaseActivity activity, int mode) {
        super(activity, ResourceIds.Style.MyDialogStyleBottom2);
        this.mode = mode;
        this.activity = activity;
        setContentView(ResourceIds.LayoutRes.set_dialog_photo);

        exitLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.exit_layout2);
        cameraButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_camera_btn);
        galleryButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_get_btn);
        exitLayout.setOnClickListener(new OutsideClickHintListenerCopy(this));

        setupClickListeners();

    }

    private void setupClickListeners() {


        cameraButton.setOnClickListener(new CameraClickListener(this));

        galleryButton.setOnClickListener(new GalleryClickListener(this));
    }

    /**
     * 点击非Dialog区域，退出Dialog
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A Dialog gets onTouchEvent only for touches that no view inside it consumed, so any such
        // touch dismisses it.
        dismiss();
        return true;
    }

    /**
     * A Dialog receives no activity results itself, so the hosting activity must pass them on
     * here.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored, and so are request codes other than 997 and
        // 998.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 997) {
                new ThumbnailThread(this).start();

            } else if (requestCode == 998) {
                // Only this branch passes the returned Intent on to its thread.
                new PickedImageThread(this, data).start();


            }
        }
    }


}
