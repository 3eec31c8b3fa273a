/*
 * Builds a device entry form as rows added in code to rowContainer. onCreate adds three default
 * devices (one IMAGE, two TEXT) to both devices and devicesCopy. It then sets nextDeviceId to the
 * list size and draws one RelativeLayout row per device. IMAGE rows get a clickable image and a
 * button. Other rows get a name label and an editable value field. addDeviceRow appends a blank
 * row with a name field, a value field and a delete button. Child view ids come from index*3 plus
 * 1, 2 or 3, so views in different rows get different ids and RelativeLayout rules can refer to
 * siblings. A returned image result is turned into a thumbnail on a separate thread.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.appointment.PasswordChangeHelper;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends FragmentBaseActivity {

    private TextView titleText; // 标题
    private Button confirmButton;
    private ImageButton backButton;
    private Button addButton;
    private Intent intent;
    LinearLayout rowContainer;
    private List<Devices> devices = new ArrayList<Devices>();
    List<Devices> devicesCopy = new ArrayList<Devices>();
    PasswordChangeHelper deviceLogic;
    /**
     * Starts at 0, so the defaults get ids 0, 1 and 2. It is then set to devices.size(), which is
     * 3, and becomes the id base for rows added later.
     */
    Integer nextDeviceId = 0;
    String deviceType,deviceName,deviceValue;
    /**
     * Set to true once the default IMAGE device is added.
     */
    boolean hasImageDevice = false;
    Handler addHandler = new AddDeviceSaveHandler(this);
    Handler deleteHandler=new AddDeviceResultHandler(this);
    /**
     * Holds the ImageView of the most recently built IMAGE row.
     */
    ImageView lastImageView;
    String devicesJson, imagePath, thumbPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.adddevice_new);
        intent = getIntent();
        initViews(); // 初始化视图
        titleText.setText("设备录入");
        bindListeners();//添加监听事件
        addDefaultDevices();
        // With the three defaults this makes nextDeviceId 3. buildDeviceRows reads this value, so
        // this assignment has to come before it.
        nextDeviceId = devices.size();
        buildDeviceRows(); //初始化数据
    }

    // 设备录入界面用到的UI控件
    private void initViews() {
        titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
        addButton = (Button) findViewById(ResourceIds.ViewIds.btn_add);
        rowContainer = (LinearLayout) findViewById(ResourceIds.ViewIds.row_contain_lly);
    }

    protected void bindListeners() {
        backButton.setOnClickListener(new AddDeviceCloseListener(this));
        confirmButton.setOnClickListener(new DeviceSubmitListener(this));
        addButton.setOnClickListener(new DeviceRowAddListener(
                this));
    }
    
	/**
	 * The choices are listed as album first, then camera. The dialog's click listener receives
	 * them in that order.
	 */
	public void showImageChooser() { 
		CharSequence[] items = { 
				getString(ResourceIds.StringIds.img_from_album),
				getString(ResourceIds.StringIds.img_from_camera)
		}; 
		showChooserDialog(items);
	} 
   
	public void showChooserDialog(CharSequence[] arrays) {
		new AlertDialog.Builder(this).setTitle(ResourceIds.StringIds.choose_image).setIcon(android.R.drawable.btn_star)
					.setItems(arrays, new ImageChooserListener(this)).create().show();
		 
	}

	protected int dpToPx(Context context, float dp) {
	     
		final float scale = context.getResources().getDisplayMetrics().density;    
		// Adding 0.5 before the int cast rounds a positive result to the nearest pixel. For
		// example, 5dp at density 1.5 gives 7.5 + 0.5 = 8.
		return (int) (dp * scale + 0.5f);
	}
    
    /**
     * 添加默认设备 图片 车辆品牌 车辆型号
     */
    private void addDefaultDevices() {
        /*图片*/
        Devices device0 = new Devices();
        // Runs while nextDeviceId is still 0, so the three defaults get ids 0, 1 and 2.
        device0.setnId(nextDeviceId);
        device0.setStrType("IMAGE");
        device0.setStrName("车辆照片");
        device0.setStrFrom("server");
        devices.add(device0);
        /**默认用第一个图片按钮设置图片**/
		hasImageDevice = true;
        devicesCopy.add(device0);
        /** 车辆品牌*/
        Devices device1 = new Devices();
        device1.setnId(nextDeviceId + 1);
        device1.setStrType("TEXT");
        device1.setStrName("车辆品牌");
        device1.setStrValue("苏A99037");
        device1.setStrFrom("server");
        devices.add(device1);
        devicesCopy.add(device1);
        
        /*车辆型号*/
        Devices device2 = new Devices();
        device2.setnId(nextDeviceId + 2);
        device2.setStrType("TEXT");
        device2.setStrName("车辆型号");
        device2.setStrValue("别克英朗gt");
        device2.setStrFrom("server");
        devices.add(device2);
        devicesCopy.add(device2);

    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Every back-key press closes this screen and is consumed, so the parent dispatch
            // never sees it.
            finish();//注释掉这行,back键不退出activity
            return true;


        }
        return super.dispatchKeyEvent(event);
    }
  
    private void buildDeviceRows() {
		// add a horizontal view
        for (int i = 0; i < devices.size(); i++) {
            RelativeLayout bLinearLayout = new RelativeLayout(this);
            LinearLayout.LayoutParams bLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bLayoutParams.setMargins(
                    dpToPx(this, 5),
            		dpToPx(this, 5),
            		dpToPx(this, 5),
            		dpToPx(this, 5));
            bLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowContainer.addView(bLinearLayout, bLayoutParams);
           
            // Only the exact type "IMAGE" gets the image layout. Every other type is drawn as a
            // label plus a value field.
            if(devices.get(i).getStrType().equals("IMAGE"))
            {
            	lastImageView = new ImageView(this); 
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                		dpToPx(this, 95),
                		dpToPx(this, 70));
                // With the defaults, the image row at i=0 gets view id 1.
                lastImageView.setId(i*3+1);
                lastImageView.setScaleType(ImageView.ScaleType.FIT_XY);   
                lastImageView.setBackgroundResource(ResourceIds.Drawable2.app_panel_pic_icon);	
              
          	    lastImageView.setPadding(0, dpToPx(this, 10), 0, 0);  
          	    lastImageView.setOnClickListener(new OpenDeviceActionListener(this));
                bLinearLayout.addView(lastImageView, lParams);
                
                Button bLinearButton = new Button(this);
                
                RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                btnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                
                bLinearButton.setTextColor(Color.WHITE);
                // The button's tag and id come from nextDeviceId, not from i. With three defaults
                // that gives tag 3 and id 3*3+3 = 12.
                bLinearButton.setTag(nextDeviceId);
                bLinearButton.setId(nextDeviceId*3+3);
                bLinearButton.setText("设置设备图片");

                bLinearButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
                bLinearButton.setOnClickListener(new DeviceActionListener(this));
                bLinearLayout.addView(bLinearButton, btnParams);
            }
            else {
            	TextView imageTextView = new TextView(this);  
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                		dpToPx(this, 85),
                		dpToPx(this, 45));
                lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.CENTER_IN_PARENT);
                // For i=1 the label gets id 4 and the value field gets id 5. For i=2 they get 7
                // and 8.
                imageTextView.setId(i*3+1); 
                imageTextView.setGravity(Gravity.RIGHT|Gravity.CLIP_VERTICAL);
                imageTextView.setTextColor(Color.BLACK);
                imageTextView.setTextSize(15);
          	    imageTextView.setPadding(0, dpToPx(this, 10), 0, 0);
          	    imageTextView.setText(devices.get(i).getStrName());
                bLinearLayout.addView(imageTextView, lParams); 
                
                EditText bLinearEditText = new EditText(this);
                RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(this, 45));
                
                editParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // Puts the value field to the right of this row's label, which is why the label
                // needs the id i*3+1.
                editParams.addRule(RelativeLayout.RIGHT_OF, i*3+1);

                bLinearEditText.setId(i*3+2);
                bLinearEditText.setGravity(Gravity.LEFT|Gravity.CLIP_VERTICAL);
                bLinearEditText.setHint("输入对应值");
                bLinearEditText.setFocusable(true);
                bLinearEditText.setEnabled(true);
                bLinearEditText.setTextColor(Color.BLACK);
                bLinearEditText.setTextSize(15);
          	 
                bLinearLayout.addView(bLinearEditText, editParams);
           
            }
        }
	}
    
	/**
	 * @Description:空回调
	 */
	final void onEmptyState() {
	 
	}
	/**
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		// Only RESULT_OK results are handled. The request code and the returned data are passed to
		// the thread, and the thread reports back through ThumbnailLoadHandler.
		if(resultCode == RESULT_OK) { 
			ThumbnailLoadHandler loadHandler = new ThumbnailLoadHandler(this); 
			ImageThumbnailThread imgThread = new ImageThumbnailThread(this, requestCode, data, loadHandler); 
			imgThread.start(); 
		} 
	}
	/**
	 * Reads nextDeviceId but does not change it. Every id and the tag in the new row come from its
	 * current value.
	 */
	final void addDeviceRow(){
		RelativeLayout bLinearLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams bLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
		bLayoutParams.setMargins(
		        dpToPx(this, 5),
        		dpToPx(this, 5),
        		dpToPx(this, 5),
        		dpToPx(this, 5));
		bLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
		// The 100000 offset keeps the row's own id apart from its children's ids. For example,
		// nextDeviceId 4 gives row 100004, name field 13, value field 14 and button 15.
		bLinearLayout.setId(100000+nextDeviceId);
		rowContainer.addView(bLinearLayout, bLayoutParams);
		 
		EditText bLinearEditText = new EditText(this);
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(
        		dpToPx(this, 85),
        		dpToPx(this, 45));
        editParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        editParams.addRule(RelativeLayout.CENTER_VERTICAL);

        bLinearEditText.setId(nextDeviceId*3+1);
        bLinearEditText.setGravity(Gravity.RIGHT|Gravity.CLIP_VERTICAL);
        bLinearEditText.setHint("输入名称");
        bLinearEditText.setTextColor(Color.BLACK);
        bLinearEditText.setTextSize(15);
        bLinearEditText.setEnabled(true);
        bLinearLayout.addView(bLinearEditText, editParams);
        
        /**设置按钮*/
        Button button = new Button(this);

        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              dpToPx(this, 26));
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonParams.setMargins(
                dpToPx(this, 5),
        		dpToPx(this, 5),
        		dpToPx(this, 5),
        		dpToPx(this, 5));
        
        button.setTextColor(Color.WHITE);
        // The delete button's tag holds the nextDeviceId value in effect when the row was built.
        button.setTag(nextDeviceId);
	  	Logger.e("bDelBtn mIndex:",""+nextDeviceId);
	  	button.setId(nextDeviceId*3+3);
        button.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_delete));
        bLinearLayout.addView(button, buttonParams);
        
        EditText baEditText = new EditText(this);
        RelativeLayout.LayoutParams baParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(this, 45));
        
        baParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The value field fills the space between the name field on its left and the delete button
        // on its right. Both ids must match the ones set on those views.
        baParams.addRule(RelativeLayout.LEFT_OF, nextDeviceId*3+3);
        baParams.addRule(RelativeLayout.RIGHT_OF, nextDeviceId*3+1);

        baEditText.setId(nextDeviceId*3+2);
        baEditText.setGravity(Gravity.LEFT|Gravity.CLIP_VERTICAL);
        baEditText.setHint("输入对应值");
        baEditText.setTextColor(Color.BLACK);
        baEditText.setEnabled(true);
        baEditText.setTextSize(15);
  	 
        bLinearLayout.addView(baEditText, baParams);
        
        
        button.setOnClickListener(new DeviceRemoveListener(this)); 
 
	}

}
