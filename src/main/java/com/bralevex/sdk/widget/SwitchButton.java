package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.bralevex.sdk.ResourceIds;

/**
 * 开关按钮：点击切换选中状态，背景和文字（开/关）随状态变化。
 */
public class SwitchButton extends CompoundButton {

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		StateListDrawable background = new StateListDrawable();
		background.addState(new int[] { android.R.attr.state_checked },
				context.getResources().getDrawable(ResourceIds.Drawable2.switch_btn_pressed));
		background.addState(new int[0],
				context.getResources().getDrawable(ResourceIds.Drawable2.switch_btn_unpressed));
		setBackgroundDrawable(background);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setText(isChecked() ? "开" : "关");
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		setText(checked ? "开" : "关");
	}
}
