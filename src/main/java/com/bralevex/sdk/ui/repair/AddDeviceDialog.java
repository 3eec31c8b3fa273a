/*
 * A dialog-style activity with two choices. The camera button is handled by QrScanClickListener
 * and the album button by AddDeviceOpenListener. Any touch the views do not consume closes it.
 * Request code 2 shows the returned "qrResult" text. Request code 3 passes RESULT_OK back to the
 * caller and closes.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * Dialog主界面
 */
public class AddDeviceDialog extends FragmentBaseActivity {

    private LinearLayout cameraLayout;
    private Button cameraButton;
    private Button albumButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.repair_dialog_add_device);
        cameraLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.exit_layout2);
        cameraButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_camera_btn);
        albumButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_get_btn);
        cameraLayout.setOnClickListener(new DialogOutsideTipListener(this));// 朝外弹出对话框事件监听器

        bindListeners();
    }

    private void bindListeners() {


        cameraButton.setOnClickListener(new QrScanClickListener(this));
        albumButton.setOnClickListener(new AddDeviceOpenListener(this));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself close the dialog and are reported as handled.
        this.finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Both branches run only for RESULT_OK. Request code 2 reads data, so data must not be
            // null here.
            if (requestCode == 2) //扫描二维码
            {
         
                displayAlertMessage(data.getStringExtra("qrResult"));
            }
            else if(requestCode==3) {//打开图片

                // Tells the activity that opened this dialog that an image was picked, then
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
