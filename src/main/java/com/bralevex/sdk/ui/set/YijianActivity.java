/*
 * Feedback screen. onCreate sets the layout, finds the title, guide-content, back and right-button
 * views, keeps the launching intent, sets the title text, and wires the back button to
 * YijianFinishClickListener. onStart adds nothing beyond the superclass.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class YijianActivity extends FragmentBaseActivity {

	private TextView titleView;
	private TextView guideContentView;
	private Intent intent;
	private ImageButton backButton;
	private Button  rightButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_yijian_modefy);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		guideContentView=(TextView) findViewById(ResourceIds.ViewIds.guide_content);
		backButton=(ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		rightButton=(Button) findViewById(ResourceIds.ViewIds.top_right);

		// The launching intent is kept in a field for as long as the screen lives.
		intent=getIntent();
	
		titleView.setText("意见反馈");

		// The listener is given this activity so it can act on the screen.
		backButton.setOnClickListener(new YijianFinishClickListener(this));

	}

	@Override
	protected void onStart() {

		super.onStart();
	}

}
