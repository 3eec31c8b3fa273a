package com.bralevex.sdk.ui.threelogin;

import android.text.InputFilter;
import android.text.Spanned;

class RegisterSpaceTrimFilter implements InputFilter {
    private final RegestActivity activity;

    RegisterSpaceTrimFilter(RegestActivity regestactivity) {
        activity = regestactivity;
    }

    @Override
    public CharSequence filter(CharSequence charsequence, int start,
                               int end, Spanned spanned, int dstart, int dend) {
        int length = charsequence.length();
        if (length < 1)
            return null;
        char chars[] = charsequence.toString().toCharArray();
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
