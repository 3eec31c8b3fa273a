/*
 * Checks the card form and sends it as a new or edited card. It hides the keyboard, checks the
 * network and builds the picture list and logo file name. It then requires a company name, turns
 * the coordinates into a point string and checks any email. The progress dialog and the disabled
 * save button come only after every check passes, so a failed check leaves the form usable. The
 * operate type picks the path: "edit" uses BusinessCardSaver with editHandler, and "add" uses
 * CardSaveCallback with saveHandler.
 */
package com.zalviren.businesscard.ui;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.model.BusinessCardSaver;
import com.zalviren.businesscard.model.CardSaveCallback;
import com.bralevex.sdk.utils.NetWorkUtil;

/**
 * 
 * 保存，编辑名片
 * 
 */
class SaveClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	SaveClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) this.activity
				.getSystemService("input_method");
		if (this.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		if (!NetWorkUtil.isOpenNetwork()) {
			this.activity.showToast3(this.activity.getResources().getString(
					AppResources.StringRes.not_net));
			return;
		}

		String introduction = this.activity.contentEdit.getText().toString();
		// pictureList is rebuilt on each save from newPaths. Each non-empty path adds its file
		// name, joined by ';', so two paths give "name1;name2"; with none, it ends as an empty
		// string.
		this.activity.pictureList = null;
		for (String uploadPath : this.activity.newPaths) {
			if (!StringUtils.isEmpty(uploadPath)) {
				String pictureUrl = FileUtils.getFileName(uploadPath);

				this.activity.pictureList = (this.activity.pictureList == null) ? pictureUrl
						: (this.activity.pictureList + ";" + pictureUrl);
			}
		}
		if ((this.activity.pictureList == null)
				|| ("".equals(this.activity.pictureList))) {
			this.activity.pictureList = "";
		}
		String logoUrl = "";

		if (!StringUtils.isEmpty(this.activity.imageUrl)) {
			logoUrl = FileUtils.getFileName(this.activity.imageUrl);
		}
		String companyName = this.activity.companyNameView.getText().toString();
		if (StringUtils.isEmpty(companyName)) {
			this.activity.showToast3("");
			return;
		}

		String address = this.activity.addressEdit.getText().toString();

		// An empty address clears the coordinates, so a place picked earlier isn't saved without
		// an address.
		if (StringUtils.isEmpty(address)) {
			this.activity.longitude = 0.0D;
			this.activity.latitude = 0.0D;
		}
		if ((this.activity.longitude == 0.0D)
				&& (this.activity.latitude == 0.0D)) {
			this.activity.location = "";
		} else {
			// Longitude comes first: longitude 120.5 and latitude 30.2 give "POINT (120.5 30.2)".
			// A point exactly at 0,0 is stored as an empty location.
			this.activity.location = ("POINT (" + this.activity.longitude + " " + this.activity.latitude + ")");
		}
		String fixTel = this.activity.fixPhoneEdit.getText().toString();
		String phone = this.activity.telEdit.getText().toString();
		String email = this.activity.emailEdit.getText().toString();
		// Email is optional; only a non-empty value must pass the format check.
		if ((!StringUtils.isEmpty(email)) && (!StringUtils.isEmail(email))) {
			this.activity.showToast3(this.activity.getResources().getString(
					AppResources.StringRes.personcard_verifyemail));
			return;
		}
		this.activity.displayProgressDialog("正在保存...");
		this.activity.saveButton.setEnabled(false);
		this.activity.saveButton.setTextColor(Color.GRAY);

		if ("edit".equals(this.activity.operateType)) {
			// The saver objects are created lazily and kept on the activity, so later saves reuse
			// the same instance and its handler.
			if (this.activity.cardRepository == null) {
				this.activity.cardRepository = new BusinessCardSaver(
						this.activity, this.activity.editHandler);
			}

			this.activity.cardRepository.saveCard(introduction,
					this.activity.location, address, companyName, logoUrl,
					email, fixTel, this.activity.titleText,
					this.activity.companyId, this.activity.pictureList, phone);
		} else if ("add".equals(this.activity.operateType)) {
			if (this.activity.companyRepository == null) {
				this.activity.companyRepository = new CardSaveCallback(
						this.activity, this.activity.saveHandler);
			}

			this.activity.companyRepository.submit(introduction,
					this.activity.location, address, companyName, logoUrl,
					email, fixTel, this.activity.companyId,
					this.activity.pictureList, phone);
		}
	}
}
