/*
 * Search button handler for the company list. It hides the soft keyboard when a view has focus,
 * shows a progress dialog and requests page 1 for the typed name with load mode 5 and true as the
 * last flag.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

class SelectCompanySearchClickListener implements View.OnClickListener {
    final SelectCompanyActivity selectCompanyActivity;

    SelectCompanySearchClickListener(SelectCompanyActivity selectCompanyActivity) {
        this.selectCompanyActivity = selectCompanyActivity;
    }

    @Override
    public void onClick(View v) {
        // The text is read once and used as typed, without trimming.
        String searchName = this.selectCompanyActivity.searchEdit.getText().toString();
        // "input_method" is the service name behind Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) this.selectCompanyActivity.getSystemService("input_method");
        // getCurrentFocus can be null, so the keyboard is hidden only when a view has focus.
        if (this.selectCompanyActivity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(this.selectCompanyActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // An empty name takes the same dialog and request as a non-empty one, so an empty search
        // still reloads page 1.
        if (StringUtils.isEmpty(searchName)) {
            this.selectCompanyActivity.displayProgressDialog("正在搜索名称...");
            this.selectCompanyActivity.requestCompanies(this.selectCompanyActivity.pageIndex, 1, this.selectCompanyActivity.loadHandler, 5, searchName, true);
            return;
        }
        this.selectCompanyActivity.displayProgressDialog("正在搜索名称...");
        this.selectCompanyActivity.requestCompanies(this.selectCompanyActivity.pageIndex, 1, this.selectCompanyActivity.loadHandler, 5, searchName, true);
    }
}
