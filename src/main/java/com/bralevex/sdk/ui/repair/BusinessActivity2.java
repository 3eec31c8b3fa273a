/*
 * A sub-screen hosted in the repair group whose onCreate only runs the inherited setup.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;

public class BusinessActivity2 extends AbsRepairSubActivity {
	public static BusinessActivity2 instance = null;

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
	}
}
