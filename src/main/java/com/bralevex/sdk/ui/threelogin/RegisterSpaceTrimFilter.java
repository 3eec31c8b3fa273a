/*
 * InputFilter that removes every space character from newly entered text before it reaches the
 * field.
 */
package com.bralevex.sdk.ui.threelogin;

import android.text.InputFilter;
import android.text.Spanned;

class RegisterSpaceTrimFilter implements InputFilter {
    private final RegestActivity activity;

    RegisterSpaceTrimFilter(RegestActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        // An empty source, as in a deletion, returns null, which keeps the edit as typed.
        if (source.length() < 1)
            return null;
        // Kept characters are packed to the front and unused slots stay zero chars, which trim()
        // drops. Example: "a b" gives 'a','b',zero, then "ab".
        char chars[] = source.toString().toCharArray();
        char filtered[] = new char[chars.length];
        int count = 0;
        for (int index = 0; index < chars.length; index++)
            if (chars[index] != ' ') {
                filtered[count] = chars[index];
                count++;
            }

        return String.valueOf(filtered).trim();
    }
}
