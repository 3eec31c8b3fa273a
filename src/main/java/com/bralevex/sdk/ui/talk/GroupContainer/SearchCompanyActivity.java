package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.Companys;
import com.bralevex.sdk.logical.request.CompanysListLoader;
import com.bralevex.sdk.logical.request.DutyListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索公司或职务名称
 * 
 */
public class SearchCompanyActivity extends FragmentBaseActivity {

	EditText searchEdit;
	private TextView titleView;
	private TextView searchButton;
	private ImageView backButton;
	CompanysListLoader searchRequest;
	ListView companyList;
	CompanyAdapter companyAdapter;
	StringListAdapter nameAdapter;
	Intent intent;
	List<Companys> companies = new ArrayList<Companys>();
	List<String> names = new ArrayList<String>();
	String keyword = "", searchType;
	DutyListLoader companyQuery;

	Handler companySearchHandler = new CompanySearchHandler(this),
			companyListHandler = new DutySearchHandler(this), companyQueryHandler = new SearchResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_search_company);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		backButton.setTag(0); 
		searchEdit = (EditText) findViewById(ResourceIds.ViewIds.search_edit);
		searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
		companyList = (ListView) findViewById(ResourceIds.ViewIds.list_company);
		intent = getIntent();
		searchType = intent.getStringExtra("type");
		if ("companyname".equals(searchType)) {
			titleView.setText(getResources().getString(ResourceIds.StringIds.card_companyname));
			searchEdit.setHint(getResources().getString(ResourceIds.StringIds.card_hintinputcompanyname));
			searchEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
		} else if ("dutyname".equals(searchType)) {
			titleView.setText(getResources().getString(ResourceIds.StringIds.card_dutyname));
			searchEdit.setHint(getResources().getString(ResourceIds.StringIds.card_hintinputdutyname));
			searchEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		}
		bindListeners();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new FinishClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener2(this));
		companyList.setOnItemClickListener(new SearchItemClickListener(this));
	}

	/**
	 * 弹出输入对话框
	 */
	protected void showInputDialog(final String type) {
		final Dialog dialog = new Dialog(this, ResourceIds.Style.dialog);
		LinearLayout mAlert = (LinearLayout) LayoutInflater.from(this).inflate(ResourceIds.LayoutRes.dialog_hand_input,
				null);
		TextView alertTitle = (TextView) mAlert.findViewById(ResourceIds.ViewIds.alertTitle);
		alertTitle.setVisibility(View.VISIBLE);
		alertTitle.setText(ResourceIds.StringIds.app_name);
		TextView message = (TextView) mAlert.findViewById(ResourceIds.ViewIds.message);
		message.setVisibility(View.VISIBLE);
		message.setText(getResources().getString(ResourceIds.StringIds.card_hintnoresult));
		final EditText editText = (EditText) mAlert.findViewById(ResourceIds.ViewIds.edit_input);
		editText.setText(searchEdit.getText().toString().trim());
		LinearLayout confrimBtnLayout = (LinearLayout) mAlert.findViewById(ResourceIds.ViewIds.layout_confrim);
		confrimBtnLayout.setVisibility(View.VISIBLE);
		Button confrimBtn = (Button) mAlert.findViewById(ResourceIds.ViewIds.btn_confrim);
		confrimBtn.setVisibility(View.VISIBLE);
		confrimBtn.setText(getResources().getString(ResourceIds.StringIds.dialog_confrim));
		LinearLayout cancelBtnLayout = (LinearLayout) mAlert.findViewById(ResourceIds.ViewIds.layout_cancel);
		cancelBtnLayout.setVisibility(View.VISIBLE);
		Button cancelBtn = (Button) mAlert.findViewById(ResourceIds.ViewIds.btn_cancel);
		cancelBtn.setVisibility(View.VISIBLE);
		cancelBtn.setText(getResources().getString(ResourceIds.StringIds.dialog_cancel));
		dialog.setContentView(mAlert, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT));
		Display disp = dialog.getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (disp.getWidth() * 0.9);
		dialog.getWindow().setAttributes(p);

		confrimBtn.setOnClickListener(new CreateConfirmListener(this, dialog, type, editText));
		cancelBtn.setOnClickListener(new DialogCancelListener(this, dialog, editText));
		dialog.show();
	}
}
