/*
 * A row view that shows one BindInfo as a label and an editable value; callers read the edited
 * text back from the public valueView.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.BindInfo;

public class KeyValueItemView extends LinearLayout{

	private Context context;
	private BindInfo info;
	private TextView keyView;
	public EditText valueView;
	
	public KeyValueItemView(Context context, BindInfo info) {
		super(context);
		this.context = context;
		this.info = info;
		// initView reads both context and info, so they must be assigned before it runs.
		initView();
	}
	
	private void initView(){
		View view = LayoutInflater.from(context).inflate(LayoutRes.business_keyvalue, null);
		keyView = (TextView) view.findViewById(ViewIds.key);
		valueView = (EditText) view.findViewById(ViewIds.value);
		keyView.setText(info.getFILED_NAME());
		valueView.setText(info.getFILE_VALUE());
		// The inflated layout is added as this view's single child, filling the width and wrapping
		// its content height.
		addView(view, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
}
