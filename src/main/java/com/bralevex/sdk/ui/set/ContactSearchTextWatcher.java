/*
 * Hides the contact activity's side bar while the search box holds any non-blank text, and shows
 * it again once the box is empty or holds only spaces.
 */
package com.bralevex.sdk.ui.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ContactSearchTextWatcher implements TextWatcher {
    final AZContactActivity activity;

    ContactSearchTextWatcher(AZContactActivity context) {
        this.activity = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace count as empty: "  " leaves the side bar visible, while " a "
        // hides it.
        String searchInfo = s.toString().trim();
        if (!"".equals(searchInfo)) {
            activity.sideBar.setVisibility(View.GONE);
        } else {
            activity.sideBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
