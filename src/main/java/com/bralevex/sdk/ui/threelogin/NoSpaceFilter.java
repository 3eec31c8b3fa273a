package com.bralevex.sdk.ui.threelogin;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Strips every space from typed or pasted text. It returns the cleaned start..end range of source
 * as the replacement.
 */
class NoSpaceFilter implements InputFilter {
	final LoginPhoneActivity activity;

	NoSpaceFilter(LoginPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			android.text.Spanned dest, int dstart, int dend) {
		// An empty source means a deletion; returning null keeps the edit unchanged.
		if (source.length() >= 1) {
			char[] temp = source.subSequence(start, end).toString().toCharArray();
			char[] buff = new char[temp.length];
			int count = 0;
			for (int i = 0; i < temp.length; i++) {
				if (temp[i] != ' ') {
					buff[count] = temp[i];
					count++;
				}
			}

			// buff keeps its unused tail of '\0' chars past count; trim() drops them because they
			// are below ' '.
			return String.valueOf(buff).trim();
		} else {
			return null;
		}

	}
}
