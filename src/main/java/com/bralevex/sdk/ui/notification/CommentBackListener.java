/*
 * Handles the back button by hiding the soft keyboard if a view has focus and then finishing
 * ConmentListActivity.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CommentBackListener implements View.OnClickListener {
	final ConmentListActivity activity;
	
	CommentBackListener( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick( View arg0 ) {
		InputMethodManager imm = ( InputMethodManager ) activity.getSystemService( Context.INPUT_METHOD_SERVICE ); 
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        if ( activity.getCurrentFocus() != null )
        	imm.hideSoftInputFromWindow( activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
		activity.finish();
	}
}
