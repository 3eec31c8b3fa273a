/*
 * Checks the search box and opens GroupSearchActivity with the current group's key and title, the
 * typed name and a fresh random UUID. An empty box shows an alert instead of searching. The
 * keyboard is hidden before the new screen starts.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class SearchClickListener implements View.OnClickListener {
    final LocalContanctsActivity activity;

    SearchClickListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if(StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.showAlertDialog("请输入要查找的人员名称!");
        } else {
            InputMethodManager imm = (InputMethodManager)activity.getActivity().getSystemService("input_method");
            // Without a focused view no window token exists, so the keyboard step is skipped.
            if(activity.getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            Intent intent = new Intent();
            intent.setClass(activity.getActivity(), GroupSearchActivity.class);
            intent.putExtra("groupCode", activity.localContactKey);
            // A new UUID is generated for each search, so every launch carries a distinct value.
            intent.putExtra("uuid", UUID.randomUUID().toString());
            intent.putExtra("groupName", activity.localTitle);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            activity.startActivity(intent);
        }
    }
}
