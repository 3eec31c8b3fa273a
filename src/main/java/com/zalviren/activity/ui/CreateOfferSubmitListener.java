/*
 * Validates the create form and submits it. Fields are checked in order: title, start time,
 * duration, address, people. The first failing check shows a toast and returns without sending.
 * Values that pass are stored on the activity, the end time is computed from the start plus the
 * duration, attachment file names are joined, and the save button is disabled before the request
 * goes out; CreateOfferResultHandler re-enables it.
 */
package com.zalviren.activity.ui;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.request.ActivityDetailFormRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

class CreateOfferSubmitListener implements View.OnClickListener {
	final CreateOfferActivity activity;

	CreateOfferSubmitListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
		if (this.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		try {
			JSONArray activityDetailArray = new JSONArray();

			this.activity.offerTitle = this.activity.titleEdit.getText().toString().trim();
			if (this.activity.offerTitle == null || "".equals(this.activity.offerTitle)) {
				this.activity.showToast2("");
				return;
			}

			String startTime = this.activity.startTimeText.getText().toString().trim();
			if (startTime == null || "".equals(startTime)) {
				this.activity.showToast2("");
				return;
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date date = new Date();
			// The start text must match the yyyy-MM-dd HH:mm pattern, or ParseException reaches
			// the outer catch; a start earlier than the current time is rejected.
			Date startDate = sdf.parse(startTime);
			if (date.getTime() > startDate.getTime()) {
				this.activity.showToast2(this.activity.getResources().getString(AppResources.StringResources.activity_verifyactivitystarttime2));
				return;
			}
			this.activity.startTimeValue = startTime;

			String endTimeStr = this.activity.endTimeEdit.getText().toString().trim();
			if (endTimeStr == null || "".equals(endTimeStr)) {
				this.activity.showToast2("");
				return;
			}
			if (endTimeStr != null && !"".equals(endTimeStr)) {
				// the field holds the duration in hours
				double hour =Double.parseDouble(endTimeStr);
				// Durations above 9999 hours are rejected; a non-numeric value throws
				// NumberFormatException in the line above, which the outer catch handles.
				if (hour > 9999) {
					this.activity.showToast2(this.activity.getResources().getString(AppResources.StringResources.activity_verifyactivitytime2));
					return;
				}
				try {
					sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
					// Example: a duration of 1.5 gives 5,400,000 ms, so a 09:30 start yields an
					// end of 11:00, formatted back with the same pattern.
					double hour_milliseconds = hour * 60 * 60 * 1000;
					// The start is parsed again from startTimeValue, which was set above from the
					// same text.
					long updateTime = (long)(hour_milliseconds + sdf.parse(this.activity.startTimeValue).getTime());
					this.activity.endTimeValue = sdf.format(new Date(updateTime));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				this.activity.endTimeValue = this.activity.startTimeValue;
			}

			this.activity.offerAddress = this.activity.addressEdit.getText().toString().trim();
			if (this.activity.offerAddress == null || "".equals(this.activity.offerAddress)) {
				this.activity.showToast2("");
				return;
			}

			// When both coordinates are exactly 0.0, no point is built. Otherwise the point is
			// written longitude first, e.g. longitude 10.0 and latitude 20.0 give POINT (10.0
			// 20.0).
			if (0.0 == this.activity.longitude && 0.0 == this.activity.latitude) {
				this.activity.locationPoint = "";
			} else {
				this.activity.locationPoint = "POINT (" + this.activity.longitude + " " + this.activity.latitude + ")";
			}

			// The people text is only checked for content; the request sends peopleJson, which
			// this method does not build.
			String people = this.activity.peopleText.getText().toString().trim();
			if (people == null || "".equals(people)) {
				this.activity.showToast2("");
				return;
			}

			this.activity.offerContent = this.activity.contentEdit.getText().toString().trim();
			if (this.activity.offerContent == null) {
				this.activity.offerContent = "";
			}

			// This resets to null so that names from an earlier tap are not appended again. Each
			// non-empty path adds its file name, joined with semicolons: paths a/x.jpg and b/y.png
			// give x.jpg;y.png.
			this.activity.attachmentNames = null;
			for (String filePath : this.activity.fileList) {
				if (!StringUtils.isEmpty(filePath)) {
					String str = FileUtils.getFileName(filePath);
					this.activity.attachmentNames = (this.activity.attachmentNames == null ? str : (new StringBuilder(String.valueOf(this.activity.attachmentNames))).append(";").append(str).toString());
				}
			}
			if (this.activity.attachmentNames == null) {
				this.activity.attachmentNames = "";
			}

			this.activity.displayProgressDialog(this.activity.getResources().getString(AppResources.StringResources.activity_activityadding));
			// The button stays disabled and grey until CreateOfferResultHandler handles the reply.
			this.activity.saveButton.setEnabled(false);
			this.activity.saveButton.setTextColor(Color.GRAY);
			// The request object is created once, stored on the activity and reused, reporting to
			// resultHandler.
			if (this.activity.offerHelper == null)
				this.activity.offerHelper = new ActivityDetailFormRequest(this.activity, this.activity.resultHandler);
			this.activity.offerHelper.submit(this.activity.offerTitle, this.activity.offerAddress, this.activity.startTimeValue, this.activity.endTimeValue, this.activity.locationPoint, this.activity.offerContent, this.activity.attachmentNames, MyApplication.getInstance().mAppID, MyApplication.getGUID(), this.activity.peopleJson);

		} catch (Exception e) {
			// Any failure, such as bad start-time text or a non-numeric duration, ends the tap
			// here with only a printed stack trace.
			e.printStackTrace();
		}
	}
}
