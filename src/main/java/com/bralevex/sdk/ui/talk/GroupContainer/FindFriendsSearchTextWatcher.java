/*
 * Reacts to edits in the main search box. Each change hides the create layout and resets the
 * search when the second layout is visible. Blank text clears the input's tag and restores the
 * recent features. Non-blank text searches through searchHandler only once initialized is true,
 * and that flag is set after each non-blank change.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 换人搜索监听入口
 */
class FindFriendsSearchTextWatcher implements TextWatcher {
    final FindFriendsActivity activity;

    FindFriendsSearchTextWatcher(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.createLayout.setVisibility(View.GONE);
        if (activity.secondLayout.getVisibility() == View.VISIBLE) {
            activity.resetSearch();
        }
        if (s.toString().trim().length() == 0) {
            activity.searchInput.setTag(null);
        } else {
            if (activity.initialized) {
                activity.requestSearch(s.toString(), activity.searchHandler);
            }
            // While secondLoaded is true the tag survives this one change; the flag is then
            // cleared, so the next non-blank change clears the tag.
            if (!activity.secondLoaded) {
                activity.searchInput.setTag(null);
            }
            activity.secondLoaded = false;
            activity.initialized = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Blank text before and after an edit both restore the recent list, so it is reset whether
        // the box is being emptied or typed into from empty.
        if (s.toString().trim().length() == 0) {
            activity.searchFeatures.clear();
            activity.searchFeatures.addAll(activity.recentFeatures);

            activity.searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().trim().length() == 0) {
            activity.searchFeatures.clear();
            activity.searchFeatures.addAll(activity.recentFeatures);
            activity.searchAdapter.notifyDataSetChanged();
        }
    }
}
