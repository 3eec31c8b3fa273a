/*
 * Handles the save button on the add or edit card screen. It hides the keyboard and, if the
 * network is open, reads and checks the form fields. It then builds the image list, the location
 * text and the visibility value. Finally it disables the button and submits through one of two
 * request objects, picked by the activity's operateType. The request objects report results
 * through the activity's saveHandler or deleteHandler, not through this class. With no network it
 * only shows a toast.
 */
package com.zalviren.personcard.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.zalviren.personcard.AppResources.StringRes;
import com.zalviren.personcard.network.PersonCardSubmitter;
import com.zalviren.personcard.network.SaveCardRequest;

final class AddOrEditMyCardSaveListener implements View.OnClickListener {

	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardSaveListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// The keyboard is hidden only when some view has focus, because getCurrentFocus can return
		// null.
		InputMethodManager m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.getCurrentFocus() != null) {
			m.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		if (NetWorkUtil.isOpenNetwork()) {
			String content = activity.contentEdit.getText().toString();
			// imageUrls is reset on every tap so names from an earlier attempt are not appended
			// again. The loop skips empty paths and joins the rest with ";". For example, entries
			// A, empty and B give "A;B".
			activity.imageUrls = null;
			for (String s : activity.localPaths) {
				if (!StringUtils.isEmpty(s)) {
					s = FileUtils.getFileName(s);
					activity.imageUrls = activity.imageUrls == null ? s
							: (activity.imageUrls + ";" + s);
				}
			}

			// A null result (no images) becomes "", so the submit calls never receive null for
			// images.
			if (activity.imageUrls == null || "".equals(activity.imageUrls)) {
				activity.imageUrls = "";
			}

			// The checks run in order: name, phone, email (only when not empty), then company. The
			// first failure shows a toast and returns before the progress dialog, the button or
			// any request is touched.
			String name = activity.nameEdit.getText().toString();
			if (StringUtils.isEmpty(name)) {
				activity.showToast4("");
				return;
			}
			String call = activity.callEdit.getText().toString();
			if (StringUtils.isEmpty(call)) {
				activity.showToast4("");
				return;
			}
			String email = activity.emailEdit.getText().toString();
			if (!StringUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
				activity.showToast4(activity.getResources().getString(StringRes.personcard_verifyemail));
				return;

			}
			String company = activity.companyNameView.getText().toString();
			if (StringUtils.isEmpty(company)) {
				activity.showToast4("");
				return;

			}
			String companyLogo = FileUtils.getFileName(activity.companyLogo);
			String department = activity.departmentEdit.getText().toString();
			String duty = activity.dutyView.getText().toString();
			String address = activity.addressEdit.getText().toString();
			// Clearing the address also drops the stored coordinates, so no position is sent with
			// it.
			if (StringUtils.isEmpty(address)) {
				activity.longitude = 0;
				activity.latitude = 0;
			}
			// Both coordinates at zero means no position, sent as "". Otherwise, for example,
			// longitude 116.4 and latitude 39.9 give "POINT (116.4 39.9)".
			if (activity.longitude == 0 && activity.latitude == 0) {
				activity.positionText = "";
			} else {
				activity.positionText = "POINT (" + activity.longitude + " "
						+ activity.latitude + ")";
			}
			String companyFix = activity.companyFixEdit.getText().toString();
			String telephone = activity.companyTelEdit.getText().toString();
			String set = activity.setView.getText().toString();
			// The localized label shown in setView is mapped back to PUBLIC, PRIVATE or REJECT.
			// Text that matches none of the three labels is sent unchanged.
			if (activity.getResources().getString(StringRes.personcard_open).equals(set)) {
				set = "PUBLIC";
			} else if (activity.getResources().getString(StringRes.personcard_notopen)
					.equals(set)) {
				set = "PRIVATE";
			} else if (activity.getResources().getString(StringRes.personcard_reject)
					.equals(set)) {
				set = "REJECT";
			}

			activity.displayProgressDialog("正在保存...");
			// The button is disabled and greyed before submitting, so a second tap cannot send the
			// same card again while the request runs.
			activity.saveButton.setEnabled(false);
			activity.saveButton.setTextColor(Color.GRAY);
			// Each request object is created lazily on first use and then reused. Only the edit
			// path sends userCardId. An operateType other than "edit" or "add" submits nothing.
			if ("edit".equals(activity.operateType)) {
				if (activity.cardDataManager == null) {
					activity.cardDataManager = new PersonCardSubmitter(activity,
							activity.saveHandler);
				}
				activity.cardDataManager.submitCard(content, activity.positionText, name,
						address, company, duty, email, companyFix,
						activity.extraInfo, department, activity.companyId, call, activity.imageUrls, set,
						activity.userCardId, telephone, companyLogo);
			} else if ("add".equals(activity.operateType)) {
				if (activity.companyDataManager == null) {
					activity.companyDataManager = new SaveCardRequest(activity,
							activity.deleteHandler);
				}
				activity.companyDataManager.submitCard(content, activity.positionText, name,
						address, company, duty, email, companyFix,
						activity.extraInfo, department, activity.companyId, call, activity.imageUrls, set,
						telephone, companyLogo);
			}
		} else {
			activity.showToast4(activity.getResources().getString(StringRes.not_net));
		}
	}

}
