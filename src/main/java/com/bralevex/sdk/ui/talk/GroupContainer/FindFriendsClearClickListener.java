/*
 * When the clear control is tapped and the search box is blank after trimming, the result list is
 * reset to the recent features and the adapter is refreshed; otherwise nothing changes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 删除搜索按钮 清空监听入口
 */
class FindFriendsClearClickListener implements View.OnClickListener {
    final FindFriendsActivity activity;

    FindFriendsClearClickListener(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.searchInput.getText().toString().trim().length() == 0) {
            activity.searchFeatures.clear();
            activity.searchFeatures.addAll(activity.recentFeatures);
            activity.searchAdapter.notifyDataSetChanged();
        }
    }
}
