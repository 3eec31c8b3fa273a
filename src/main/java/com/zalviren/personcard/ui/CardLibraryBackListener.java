/*
 * Click listener that only calls finish on PersonCardShowFromCardLibaryActivity, closing that
 * screen.
 */
package com.zalviren.personcard.ui;

import android.view.View;

class CardLibraryBackListener implements View.OnClickListener {
    final PersonCardShowFromCardLibaryActivity activity; 
    
	CardLibraryBackListener(PersonCardShowFromCardLibaryActivity libraryActivity)
    {
        super();
        activity = libraryActivity;
    }
	/**
	 * 返回关闭
	 */
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
