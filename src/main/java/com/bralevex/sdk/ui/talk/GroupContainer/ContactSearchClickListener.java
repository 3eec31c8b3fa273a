/*
 * Starts a search over all contacts. Guests are sent to the guest guide and an empty box shows an
 * alert. Otherwise the soft keyboard is hidden and GroupSearchActivity is started with group code
 * "0", an empty group name, the typed text and a fresh random UUID.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.GuestModeCallback;

import java.util.UUID;

/**
 * 搜索
 */
class ContactSearchClickListener implements View.OnClickListener {
    final ContactActivity activity;

    ContactSearchClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (((GuestModeCallback) activity.getActivity()).isGuestMode()) {
            ((GuestModeCallback) activity.getActivity()).guestGuide();
        } else {
            if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
                activity.showAlertDialog("请输入要查找的人员名称!");
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Checked first because the keyboard is hidden with the focused view's window
                // token; with no focused view that call is skipped.
                if (activity.getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                Intent intent = new Intent();
                intent.setClass(activity.getActivity(), GroupSearchActivity.class);
                intent.putExtra("groupCode", "0");
                // A new random UUID is made for each launch, so each search carries a distinct
                // uuid extra.
                intent.putExtra("uuid", UUID.randomUUID().toString());
                intent.putExtra("groupName", "");
                intent.putExtra("searchName", activity.searchEdit.getText().toString());
                activity.getActivity().startActivity(intent);
            }
        }
    }

}
