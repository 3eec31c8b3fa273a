/*
 * An EditText subclass adding no behavior; it only forwards the layout-inflation constructor.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoSelectEditText extends EditText {
	public AutoSelectEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
