package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

/**
 * 提示框：显示一条校验提示，点“确定”关闭。
 */
public class VerifyDataDialog extends Dialog {

	private TextView tv_content;

	public VerifyDataDialog(Context context, int theme) {
		super(context, theme);
		View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.dialog_verifydata, null);
		tv_content = (TextView) view.findViewById(ResourceIds.ViewIds.tv_content);
		Button btn_yes = (Button) view.findViewById(ResourceIds.ViewIds.btn_yes);
		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(view);
	}

	public void setTextViewContent(String content) {
		tv_content.setText(content);
	}
}
