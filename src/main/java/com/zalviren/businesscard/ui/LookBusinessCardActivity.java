/*
 * Fills a read-only detail screen for one business card passed in the serialized "object" extra.
 * onCreate themes the header and finds the text views and the image grid. loadCard then copies the
 * card's company name, address, fax, phone, email and description into those views. The card's
 * pictures text goes to a SplitStringTask that is built with a ListCallback, and that same
 * ListCallback is set as the grid adapter. A LookBusinessCardColumnListener is attached to the
 * task before it starts, and bindListeners then wires the back button and grid item clicks.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.businesscard.R;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.task.SplitStringTask;
import com.zalviren.businesscard.ui.adapter.ListCallback;

import java.util.ArrayList;
import java.util.List;

public class LookBusinessCardActivity extends FragmentBaseActivity{
	
	private View headerView;
	private TextView titleView;
    private ImageView backButton;
    private TextView companyNameView;
	private TextView companyAddressView;
	private TextView companyFaxView;
	private TextView companyPhoneView;
	private TextView companyEmailView;
	private HorizontalScrollView imageScroll;
	GridView imageGrid;
	private TextView introView;
	private ViewPager viewPager;
	private Intent intent;
	private ListCallback imageAdapter;
	ScreenParameterUtil screenParams;
	/**
	 * Starts empty and is package-private; this class never adds to it.
	 */
	List<String> imageUrls = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Obtained before setContentView and kept in a package-private field.
		screenParams = ScreenParameterUtil.getInstance(this);
		setContentView(R.layout.activity_look_business_card);
		initViews();
	}

	private void initViews() {
		headerView = (View) findViewById(R.id.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());

		titleView = (TextView) findViewById(R.id.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		titleView.setText(getResources().getString(
		        R.string.businesscard_carddetail));

		backButton = (ImageView) findViewById(R.id.top_left);
		backButton
		        .setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
        
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        companyAddressView = (TextView) findViewById(R.id.tv_company_address);
        companyFaxView = (TextView) findViewById(R.id.tv_company_fix);
        companyPhoneView = (TextView) findViewById(R.id.tv_company_telephone);
        companyEmailView = (TextView) findViewById(R.id.tv_company_email);
        imageScroll = (HorizontalScrollView) findViewById(R.id.lay_gv);
        imageGrid = (GridView) findViewById(R.id.gv_img);
        introView = (TextView) findViewById(R.id.tv_intro_content);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        
        // loadCard runs before bindListeners, so when a card is present the grid adapter is set
        // before the click listener is attached.
        loadCard();
		bindListeners();
	}
	
    private void loadCard(){
    	intent = getIntent();
    	Bundle b = intent.getExtras();
    	// With no extras, or no card under "object", every view keeps its layout default and the
    	// grid gets no adapter.
    	if(b == null) {
    		
    	} else {
    		// The cast requires the extra to be a BusinessCard when it is present.
    		BusinessCard bc = (BusinessCard) b.getSerializable("object");
    		if(bc == null) {
    			
    		} else {
    			companyNameView.setText(bc.getCompanyName());
    			companyAddressView.setText(bc.getCompanyAddress());
    			companyFaxView.setText(bc.getFixPhone());
    			companyPhoneView.setText(bc.getTelephone());
    			companyEmailView.setText(bc.getEmail());
    			// Two tab characters indent the start of the description.
    			introView.setText("\t\t" + bc.getDescription());
    			// This one adapter instance is given both to the grid and to the split task below.
    			imageAdapter = new ListCallback(this, "big");
    			imageGrid.setAdapter(imageAdapter);
                SplitStringTask splitTask = new SplitStringTask(imageAdapter);
                // The listener and the pictures text are both given to the task before execute
                // starts it.
                splitTask.setOnSplitListener(new LookBusinessCardColumnListener(this));
                // 文本解析
                splitTask.splitText(bc.getPictures());
                splitTask.execute();
    		}
    	}
    }
	
	private void bindListeners(){
		backButton.setOnClickListener(new LookBusinessCardCloseListener(this));
		imageGrid.setOnItemClickListener(new LookBusinessCardPhotoClickListener(this));
	}
}
