/*
 * Screens hosted inside an AbsRepairActivityGroup extend this class so they can move between one
 * another inside the group instead of through the system. When a screen starts another
 * AbsRepairSubActivity, the intent is sent to the parent group. The caller's class name is written
 * into the "fromSubActivity" extra. When the back key is pressed, that extra is read back and the
 * group shows the earlier screen again. Any intent whose target class cannot be resolved, or is
 * not a sub-activity, goes to the normal Activity start path.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * @ClassName: AbsRepairSubActivity
 * @Description: Show in ActivityGroup
 */
public abstract class AbsRepairSubActivity extends FragmentBaseActivity {

	private static final String TAG = AbsRepairSubActivity.class.getSimpleName();
	private AbsRepairSubActivity parentSubActivity;
	protected AbsRepairActivityGroup parentActivity;
	protected String fromSubActivity = "";


	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The cast fails with ClassCastException if the hosting parent is some other activity
		// type. It stays null when the activity is not embedded at all.
		parentActivity = (AbsRepairActivityGroup) this.getParent();
	}

	public void setParentSubActivity(AbsRepairSubActivity parentSubActivity) {
		this.parentSubActivity = parentSubActivity;
	}

	/**
	 * Returns null in two cases: when the intent has no explicit component, and when the named
	 * class cannot be loaded. Both callers treat null as "start normally".
	 */
	private Class resolveComponentClass(Intent intent) {
		try {
			return intent.getComponent() != null ? Class.forName(intent.getComponent()
					.getClassName()) : null;
		} catch (ClassNotFoundException e) {
			// unknown class, treated as null
		}
		return null;
	}

	@Override
	public void startActivity(Intent intent) {

		if (intent.getComponent() != null) {
			if (resolveComponentClass(intent) == null) {
				super.startActivity(intent);
			} else {
				if (AbsRepairSubActivity.class
						.isAssignableFrom(resolveComponentClass(intent))) {
					if (getParent() instanceof AbsRepairActivityGroup) {
						intent.putExtra("fromSubActivity", this.getClass()
								.getName());
						((AbsRepairActivityGroup) getParent()).showActivity(intent);

					}
				} else {
					super.startActivity(intent);
				}
			}
		} else {
			super.startActivity(intent);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {

		// No separate component check is needed here, because resolveComponentClass already
		// returns null for implicit intents.
		if (resolveComponentClass(intent) == null) {
			super.startActivityForResult(intent, requestCode);
		} else {

			if (AbsRepairSubActivity.class.isAssignableFrom(resolveComponentClass(intent))) {
				if (getParent() instanceof AbsRepairActivityGroup) {
					intent.putExtra("fromSubActivity", this.getClass().getName());
					((AbsRepairActivityGroup) getParent()).startSubActivity(this, intent, requestCode);
				}
			} else {
				super.startActivityForResult(intent, requestCode);
			}
		}
	}

	public boolean returnToPreviousSubActivity(String args) {

		boolean iHandleBackMessage = false;

		// This extra is written by startActivity or startActivityForResult in the screen that
		// opened this one.
		String fromPackage = getIntent().getStringExtra("fromSubActivity");

		if (fromPackage != null && !fromPackage.equals("")) {
			iHandleBackMessage = true;

			Class previousClass = null;
			try {
				previousClass = Class.forName(fromPackage);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			Intent myIntent = new Intent(this, previousClass);
			((AbsRepairActivityGroup) getParent()).showActivityWithFlags(myIntent);

		}

		// A true result means the back key press was used to go back inside the group and must not
		// reach the default handling.
		return iHandleBackMessage;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The argument is not read by returnToPreviousSubActivity, so null is passed.
			if (returnToPreviousSubActivity(null)) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
