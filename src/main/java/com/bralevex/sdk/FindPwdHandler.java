/*
 * Handles replies to a FindPwd password-reset request; every message first hides the progress bar
 * and re-enables the finish button. A message with what 0 and arg1 1 saves the trimmed phone and
 * new password under userNameInfo, clears the fields and returns them to the caller with
 * RESULT_OK. what 0 with any other arg1, and what 1, show the text in obj; what 2 shows a network
 * hint.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class FindPwdHandler extends Handler {
	final FindPwd activity;

	FindPwdHandler(final FindPwd findPwd) {
		activity = findPwd;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setVisibility(View.GONE);
		activity.finishButton.setEnabled(true);
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				SharedPreferences.Editor info = activity
						.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE)
						.edit();
				info.putString(
						"loginUserName",
						activity.phoneInput.getText().toString().trim());
				info.putString(
						"loginPassword",
						activity.passwordInput.getText().toString().trim());
				info.commit();
				// The extras are read before the fields are cleared below, so they carry untrimmed
				// values, unlike the stored copies above.
				Intent intent=new Intent();
				intent.putExtra("username", activity.phoneInput.getText().toString());
				intent.putExtra("pwd", activity.passwordInput.getText().toString());
				activity.phoneInput.setText("");
				activity.passwordInput.setText("");
				activity.verifyInput.setText("");
				Toast.makeText(activity, "密码重置成功!", Toast.LENGTH_LONG).show();
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			} else {
				activity.showHint(msg.obj.toString());
			}
			break;
		case 1:
			activity.showHint(msg.obj.toString());
			break;
		case 2:
			activity.showHint("网络状况不好，请稍后再试!");
			break;
		}

	}
}
