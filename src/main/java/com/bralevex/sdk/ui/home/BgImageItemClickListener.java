/*
 * Handles taps in the background image grid. The last cell offers a choice between album and
 * camera for a custom picture, and any other cell becomes the checked built-in image.
 */
package com.bralevex.sdk.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ResourceIds;

class BgImageItemClickListener implements AdapterView.OnItemClickListener {
    final ChoseBgColorActivity activity;

    BgImageItemClickListener(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The custom-image cell is the adapter's final position, so it is never marked checked
        // here.
        if (position == activity.imageAdapter.getCount() - 1) {
            //自定义图片
            CharSequence[] items = {activity.getString(ResourceIds.StringIds.img_from_album), activity.getString(ResourceIds.StringIds.img_from_camera)};
            activity.showImageSourceDialog(items);
        } else {
            // getChildAt returns null for indices without a child view, so only children that
            // exist lose their check mark.
            for (int j = 0; j < parent.getCount(); j++) {
                View v = parent.getChildAt(j);
                if (v != null) {
                    v.findViewById(ResourceIds.ViewIds.image_check).setVisibility(View.GONE);
                }
            }
            view.findViewById(ResourceIds.ViewIds.image_check).setVisibility(View.VISIBLE);
            // Only recorded here; the save button's listener writes it under "bgimg".
            activity.selectedImage = position;
        }
    }
}
