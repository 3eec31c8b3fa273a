/*
 * Input filter that strips spaces from newly typed or pasted text.
 */
package com.bralevex.sdk;

import android.text.InputFilter;
import android.text.Spanned;

class SpaceFilter2 implements InputFilter {
	final FindPwd activity;

	SpaceFilter2(final FindPwd findPwd) {
		activity = findPwd;
	}

	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		if (source.length() >= 1) {
			// 去掉输入中的空格
			char[] cs = source.toString().toCharArray();
			char[] des = new char[cs.length];
			int j = 0;
			for (int i = 0; i < cs.length; i++) {
				if (cs[i] != ' ') {
					des[j] = cs[i];
					j++;
				}
			}
			// Unfilled tail slots of des hold '\0', which trim removes; "a b" gives ['a','b','\0']
			// and then "ab".
			return String.valueOf(des).trim();
		} else {
			// Null keeps the change unaltered, as for deletions.
			return null;
		}
	}
}
