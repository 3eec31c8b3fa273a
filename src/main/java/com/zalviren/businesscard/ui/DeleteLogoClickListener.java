/*
 * Removes the company logo: closes the image popup and restores the default logo image.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.zalviren.businesscard.AppResources;

class DeleteLogoClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	DeleteLogoClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.imageEditPopup.dismiss();

		// With imageUrl empty, the long-click listener no longer opens the popup, so the logo
		// can't be edited until a new one is set.
		this.activity.imageUrl = "";
		this.activity.imageUploaded = false;
		this.activity.companyLogo.setImageDrawable(this.activity.getResources()
				.getDrawable(AppResources.DrawableRes.img_company_logo));
		this.activity.companyLogo.setBackgroundDrawable(null);
		// Hides the upload status text.
		this.activity.hintView.setVisibility(View.GONE);
	}
}
