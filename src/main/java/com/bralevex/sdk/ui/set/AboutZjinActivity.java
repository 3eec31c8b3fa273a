/*
 * Shows an about screen that sets a fixed title and gives the back button an
 * AboutZjinFinishClickListener bound to this activity.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class AboutZjinActivity extends FragmentBaseActivity {
	private TextView titleText;
	private TextView contentText;
	private Intent intent;
	private Button rightButton;
	private ImageButton backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes. set_activity_about);
		titleText=(TextView)findViewById(ResourceIds.ViewIds.title);
		contentText=(TextView)findViewById(ResourceIds.ViewIds.guide_content);
		backButton=(ImageButton)findViewById(ResourceIds.ViewIds.top_left);
		rightButton=(Button)findViewById(ResourceIds.ViewIds.top_right);
		intent= getIntent();
		
		titleText.setText("关于示例汽车");
		// The back button is the only control on this screen that receives a click listener.
		backButton.setOnClickListener(new AboutZjinFinishClickListener(this));
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
}
