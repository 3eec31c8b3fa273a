/*
 * Opens GroupSearchActivity to look for a person by the name in groupSearchEdit. It rejects an
 * empty name with an alert, hides the keyboard, and passes the search name with fixed group
 * extras.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class SearchPersonClickListener implements View.OnClickListener {
    final FindFriendsActivity activity;

    SearchPersonClickListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty name stops the method here, and nothing is launched.
        if (StringUtils.isEmpty(activity.groupSearchEdit.getText().toString())) {
            activity.showAlertDialog("\u8bf7\u8f93\u5165\u8981\u67e5\u627e\u7684\u4eba\u5458\u540d\u79f0!");
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view supplies a window token.
        if (activity.getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        /******************* 页面跳转 ********************/
        Intent intent = new Intent();
        intent.setClass(activity.getActivity(), GroupSearchActivity.class);
        intent.putExtra("groupCode", "NEWFRIENDS");
        // Each click sends a new random uuid, so no two launches carry the same value.
        intent.putExtra("uuid", UUID.randomUUID().toString());
        intent.putExtra("groupName", "\u627e\u670b\u53cb");
        // The name is passed as typed, without trimming.
        intent.putExtra("searchName", activity.groupSearchEdit.getText().toString());
        activity.getActivity().startActivity(intent);
    }
}
