/*
 * Shows the binding fields for the company passed in the intent extra "COMPANY" and saves the
 * values the user enters. onCreate opens the private preferences "bind12320account", reads the
 * company, builds the views, and then calls loadBindInfo. loadBindInfo shows a progress dialog and
 * asks BindInfoRequest for the fields of the company's PAGE_ID; the reply arrives on bindHandler.
 * addFieldViews turns each BindInfo into a KeyValueItemView, and buildBindJson pairs the two lists
 * by index to produce the save payload, whose result comes back on saveHandler.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.BindInfo;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.loader.BindInfoRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailActivity extends FragmentBaseActivity {
	/**
	 * Computed once when the class loads, by adding a suffix to the application GUID; for a GUID
	 * "g" the keys are "g_username" and "g_password".
	 */
	public final static String usernameKey = MyApplication.getGUID()
			+ "_username";
	public final static String passwordKey = MyApplication.getGUID()
			+ "_password";
	SharedPreferences prefs;
	private TextView titleText;
	private ImageView backButton;
	List<BindInfo> bindInfos = new ArrayList<BindInfo>();
	List<KeyValueItemView> fieldViews = new ArrayList<KeyValueItemView>();
	CompanyBussness company;
	private BindInfoRequest bindRequester;
	private LinearLayout contentLayout;
	private TextView companyNameText;
	Button saveButton;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("bind12320account", Context.MODE_PRIVATE);
		// Must be read before initViews, which dereferences company to show its name; if the extra
		// is missing this is null and initViews throws a NullPointerException.
		company = (CompanyBussness) getIntent().getSerializableExtra("COMPANY");

		setContentView(ResourceIds.LayoutRes.business_detail);
		initViews();
		loadBindInfo();
	}

	private void initViews() {
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleText.setText("信息绑定");
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		backButton.setOnClickListener(new BusinessDetailBackListener(this));
		companyNameText = (TextView) findViewById(ResourceIds.ViewIds.company_name);
		companyNameText.setText(company.getCOMPANY_NAME());
		contentLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.content);
		saveButton = (Button) findViewById(ResourceIds.ViewIds.btn_save);
		submitButton = (Button) findViewById(ResourceIds.ViewIds.btn_save);
		saveButton.setOnClickListener(new BusinessDetailSaveListener(this));

	}

	private Handler bindHandler = new BusinessDetailHandler(this);

	private void loadBindInfo() {
		// Created on first use and bound to bindHandler for its lifetime.
		if (bindRequester == null) {
			bindRequester = new BindInfoRequest(bindHandler);
		}
		displayProgressDialog("获取绑定信息...");
		bindRequester.loadBindInfo(company.getPAGE_ID());
	}

	Handler saveHandler = new BusinessDetailHandler2(this);

	/**
	 * 添加绑定字段视图
	 */
	final void addFieldViews(List<BindInfo> bindInfos,
			List<KeyValueItemView> fieldViews) {
		// Each view is inserted into contentLayout at index i, so the field views appear in
		// bindInfos order ahead of the layout's existing children. Every call appends to
		// fieldViews rather than replacing it.
		for (int i = 0; i < bindInfos.size(); i++) {
			BindInfo bindInfo = bindInfos.get(i);
			KeyValueItemView view = new KeyValueItemView(this, bindInfo);
			fieldViews.add(view);
			contentLayout.addView(view, i, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * 构造保存Bind数据的json数据
	 */
	final String buildBindJson(List<BindInfo> bindInfos,
			List<KeyValueItemView> fieldViews) {
		JSONArray array = new JSONArray();
		try {
			// Fields are written only when both lists have the same nonzero size; otherwise the
			// result is "[]". For example, 3 infos and 2 views give "[]".
			if (bindInfos.size() == fieldViews.size() && bindInfos.size() != 0) {
				for (int i = 0; i < bindInfos.size(); i++) {
					BindInfo bindInfo = bindInfos.get(i);
					KeyValueItemView view = fieldViews.get(i);
					JSONObject object = new JSONObject();
					// Each object pairs a field's GUID with the text currently in the view at the
					// same index.
					object.put("FIELD_GUID", bindInfo.getFILED_GUID());
					object.put("FIELD_VALUE", view.valueView.getText()
							.toString());
					array.put(object);
				}
			}
		} catch (JSONException e) {
			// A JSONException ends the loop early, and the objects already added are still
			// returned.
			e.printStackTrace();
		}
		// 字段值可能含有账号密码，只记录字段个数
		Logger.e("绑定信息：", String.valueOf(array.length()));
		return array.toString();
	}
}
