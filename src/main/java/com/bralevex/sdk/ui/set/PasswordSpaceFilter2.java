/*
 * Input filter for the password screen that holds a reference to the password activity but works
 * only on the typed text, dropping every space and keeping the other characters in order.
 */
package com.bralevex.sdk.ui.set;

import android.text.InputFilter;
import android.text.Spanned;

// Removes spaces from the entered text.
class PasswordSpaceFilter2 implements InputFilter {
    final UpdatePwdActivity activity;

    PasswordSpaceFilter2(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.length() < 1) {
            // Null tells the framework to accept the change as typed, which covers deletions,
            // where source is empty.
            return null;
        }
        char[] text = source.toString().toCharArray();
        char[] convertedChars = new char[text.length];
        int n = 0;
        for (int i = 0; i < text.length; i++) {
            if (text[i] != ' ') {
                convertedChars[n] = text[i];
                n++;
            }
        }
        // The whole source is scanned, not just start to end, and unfilled slots stay '\0', which
        // trim() strips: "a b" fills ['a','b','\0'] and yields "ab".
        return String.valueOf(convertedChars).trim();
    }
}
