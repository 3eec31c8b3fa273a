/*
 * Shows the details of one person card passed in the launching intent as a serializable PersonCard
 * under the extra "object". onCreate sets the layout and then runs initViews, which themes the
 * header from GetSdkDataUtil, looks up every field view, fills them through bindCardData and
 * finally attaches click listeners. bindCardData copies the card's text values into the views and
 * starts a ListLoadTask that fills the thumbnail grid's adapter using the card's group code. With
 * no extras or no card, the fields keep their layout defaults and no load starts, but the
 * listeners are still bound.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.PhotoThumbAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.task.ListLoadTask;

import java.util.ArrayList;
import java.util.List;

public class LookPersonCardActivity extends FragmentBaseActivity {
	private View headerView;
	private TextView titleView;
	private ImageView backView;
	

	private TextView nameView;
	private TextView dutyView;
	private TextView phoneView;
	private TextView companyNameView;
	private TextView companyAddressView;
	private TextView companyFaxView;
	private TextView companyTelephoneView;
	private TextView companyEmailView;
	private TextView introView;
	private HorizontalScrollView galleryScrollView;
	private PhotoThumbAdapter imageAdapter;
	GridView imageGridView;
	private Intent intent;
	ScreenParameterUtil screenParameter;
	List<String> imageUrls=new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenParameter = ScreenParameterUtil.getInstance(this);
		// The layout must be set before initViews, because every findViewById there resolves
		// against it and would return null otherwise.
		setContentView(AppResources.LayoutRes.activity_look_person_card);
		initViews();
	}
	// 初始化Views
	private void initViews() {
		// 标题部分
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil
				.getTopMenuFontColor());
		titleView
		.setText(getResources().getString(
				AppResources.StringRes.personcard_carddetail));
		backView = (ImageView) findViewById(AppResources.IdRes.top_left);
		backView
				.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuButtonColor());
		nameView = (TextView) findViewById(AppResources.IdRes.tv_name);
		dutyView = (TextView) findViewById(AppResources.IdRes.tv_duty);
		phoneView = (TextView) findViewById(AppResources.IdRes.tv_phone);
		companyNameView = (TextView) findViewById(AppResources.IdRes.tv_company_name);
		companyAddressView = (TextView) findViewById(AppResources.IdRes.tv_company_address);
		companyFaxView = (TextView) findViewById(AppResources.IdRes.tv_company_fix);
		companyTelephoneView = (TextView) findViewById(AppResources.IdRes.tv_company_telephone);
		companyEmailView = (TextView) findViewById(AppResources.IdRes.tv_company_email);
		galleryScrollView = (HorizontalScrollView) findViewById(AppResources.IdRes.lay_gv);
		imageGridView = (GridView) findViewById(AppResources.IdRes.gv_img);
		introView = (TextView) findViewById(AppResources.IdRes.tv_intro_content);
		// Data binding runs before listener binding, and the listeners are attached even when the
		// intent carries no card, so the back button still works on an empty screen.
		bindCardData();
		bindListeners();
	}
	/**
	 * 绑定数据
	 */
	private void bindCardData(){
		intent = getIntent();
		// Without extras, or without a PersonCard under the key "object", the method ends here,
		// leaving the layout's default texts and a grid with no adapter.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			PersonCard entity = (PersonCard) bundle.getSerializable("object");
			if (entity != null) {
				nameView.setText(entity.getCompanyName() + " / ");
				String tel=entity.getTel();
				String duty=entity.getDuty();
				if(StringUtils.isEmail(tel)){
				  tel="";	
				}
				// Worked trace: tel "5551234" and duty "Manager" give "5551234\tManager"; if duty
				// passes StringUtils.isEmail the text is the tel value alone, and a tel that
				// passed isEmail was already blanked to an empty string.
				String str=!StringUtils.isEmail(duty)?tel+"\t"+duty:tel;
				dutyView.setText(str);
				// Style 2 is Typeface.ITALIC, so this view and the next render in monospace
				// italic.
				dutyView.setTypeface(Typeface.MONOSPACE,2);
				phoneView.setText(entity.getEmail());
				phoneView.setTypeface(Typeface.MONOSPACE,2);
				companyNameView.setText(entity.getPhone());
				
			    companyAddressView.setText(entity.getPhotoNames());
				companyFaxView.setText(entity.getDepartment());
				companyTelephoneView.setText(entity.getPosition());
				companyEmailView.setText(entity.getWebsite());
				// The leading two tabs indent the first line of the intro text.
				introView.setText("\t\t"+entity.getFax());
				
				// The adapter is attached to the grid before the task is built, so whatever the
				// task loads into it shows in the displayed grid; the listener and the group code
				// are set before execute() starts the load.
				imageAdapter = new PhotoThumbAdapter(this,
						"big");
				imageGridView.setAdapter(imageAdapter);
				ListLoadTask task = new ListLoadTask(
						imageAdapter);
				task.setListener(new LookPersonCardColumnsListener(this));
				task.loadItems(entity.getGroupCode());
				task.execute();
			}
		}
	}

	private void bindListeners() {
		// 返回按钮
		backView.setOnClickListener(new LookPersonCardCloseListener(this));
	 	imageGridView.setOnItemClickListener(new LookPersonCardPhotoClickListener(this));
	}

	


}
