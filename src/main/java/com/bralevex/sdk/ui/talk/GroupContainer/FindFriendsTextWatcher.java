/*
 * Watches the second search box. Each change hides the create layout. Non-blank text searches
 * through searchSecondHandler once firstSearch is true, and clears the second input's tag unless
 * newLoaded is set. It then clears newLoaded and sets firstSearch, so a non-blank change made
 * while firstSearch is false sends no search.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 换人搜索监听入口
 */
class FindFriendsTextWatcher implements TextWatcher {
    final FindFriendsActivity activity;

    FindFriendsTextWatcher(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.createLayout.setVisibility(View.GONE);
        if (s.toString().trim().length() != 0) {
            if (activity.firstSearch)
                activity.requestSearch(s.toString(), activity.searchSecondHandler);
            if (!activity.newLoaded)
                activity.searchSecondInput.setTag(null);
            activity.newLoaded = false;
            activity.firstSearch = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
