/*
 * Adds a tapped unconfigured item to the user's menu. It marks the item configured in the
 * database, drops it from the grid's list, and plays the shrink-and-fade animation on its tile.
 * The category list refresh and the home-refresh broadcast happen at once, while the grid's tiles
 * are rebuilt 250 ms later through RefreshRunnable and RefreshHandler.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.AppItem;

import java.util.HashMap;

/**
 * 新增应用图表点击监听
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final BusinessCustomActivity activity;

    GridItemClickListener(BusinessCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> itemMap = (HashMap<String, Object>) activity.addMenuAdapter.getItem(position);
        AppItem clickedItem = (AppItem) itemMap.get("obj");
        // Items whose getIsSystemAppString value is 1 are ignored here.
        if (clickedItem.getIsSystemAppString() != 1) {
            activity.appListManager.updateUserConfig(clickedItem.getROWID(), 1);
            // This also shrinks the activity's unconfiguredItems, the same list object, but the
            // tiles are rebuilt only by the delayed refresh, so the tile stays in place while it
            // animates out.
            activity.addMenuAdapter.getAppItems().remove(clickedItem);
            activity.gridMenu.invalidate();
            view.clearAnimation();
            Animation animation = activity.configureShare();
            view.setAnimation(animation);
            animation.start();
            activity.refreshHandler.postDelayed(new RefreshRunnable(this), 250);
            activity.categoryAdapter.notifyDataSetChanged();
            activity.configChanged = true;
            activity.broadcastManager.sendBroadcast(new Intent(MyApplication.getInstance().bRefreshHomeIntent));
        }
    }
}
