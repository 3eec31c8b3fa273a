/*
 * Shows animated effect dialogs and keeps the latest ones in static fields. showDialog stores its
 * builder in dialog, where PositiveDismissListener and NegativeDismissListener read it to dismiss
 * it. showBottomDialog stores its message dialog in simpleDialog, which dismissBottomDialog
 * closes.
 */
package com.bralevex.sdk.ui.base;

import android.app.Activity;
import android.view.View;

import com.effects.dialog.EffectDialogBuilder;
import com.effects.dialog.EffectMessageDialog;
import com.effects.dialog.EffectType;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

public class DialogUtils {

	private static EffectMessageDialog simpleDialog;

	public static EffectDialogBuilder dialog;

	public static void showDialog(final Activity activity, final String title,
			final String msg, final EffectType type, final String positivebtn,
			final String negativebtn, final View.OnClickListener positiClickListener,
			final View.OnClickListener negativeClickListener, View v, boolean cannel) {

		// Each call replaces the static builder, so the default dismiss listeners act on whatever
		// builder is stored when the button is clicked.
		dialog = new EffectDialogBuilder(activity,
				ResourceIds.Style.dialog_untran);
		if (!StringUtils.isEmpty(title)) {
			dialog.withTitle(title).withTitleColor("#FFFFFF");
		}
		if (type != null) {
			dialog.withEffect(type);
		} else {
			dialog.withEffect(EffectType.RotateBottom);
		}
		if (!StringUtils.isEmpty(positivebtn)) {
			dialog.withButton1Text(positivebtn);
			// A button with text but no listener gets a default listener that only dismisses. A
			// listener passed without button text is still attached below.
			if (positiClickListener == null) {
				dialog.setButton1Click(new PositiveDismissListener());
			}
		}
		if (!StringUtils.isEmpty(negativebtn)) {
			dialog.withButton2Text(negativebtn);
			if (negativeClickListener == null) {
				dialog = dialog.setButton2Click(new NegativeDismissListener());
			}
		}

		if (positiClickListener != null) {
			dialog.setButton1Click(positiClickListener);
		}
		if (negativeClickListener != null) {
			dialog.setButton2Click(negativeClickListener);
		}

		if (v != null) {
			dialog.setContentView(v);
		}
		dialog.withMessage(msg).withCancelable(cannel).withDuration(700).show();
	}

	/**
	 * Shows the slide dialog.
	 * 
	 * @param msg
	 */
	public static void showBottomDialog(final Activity activity,
			final String msg, final EffectType type, boolean cannel) {

		simpleDialog = new EffectMessageDialog(activity,
				ResourceIds.Style.dialog_untran);
		if (type != null) {
			simpleDialog.withEffect(type);
		} else {
			simpleDialog.withEffect(EffectType.RotateBottom);
		}
		simpleDialog.withMessage(msg).withMessageColor("#FFFFFF").withCancelable(cannel).withDuration(700).show();

	}

	/**
	 * Dismisses the slide dialog.
	 * 
	 */
	public static void dismissBottomDialog() {

		// Does nothing if no bottom dialog has been shown yet.
		if (simpleDialog != null) {
			simpleDialog.dismiss();
		}
	}

}
