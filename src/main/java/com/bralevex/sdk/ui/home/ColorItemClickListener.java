/*
 * Handles taps in the background color grid by moving the single check mark to the tapped cell and
 * recording its position as the selected color.
 */
package com.bralevex.sdk.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ResourceIds;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final ChoseBgColorActivity activity;

    ColorItemClickListener(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        for (int j = 0; j < parent.getCount(); j++) {
            View v = parent.getChildAt(j);
            if (v != null) {
                v.findViewById(ResourceIds.ViewIds.image_check).setVisibility(View.GONE);
            }
        }
        view.findViewById(ResourceIds.ViewIds.image_check).setVisibility(View.VISIBLE);
        // Held until the save listener writes it under "bgcolor".
        activity.selectedColor = position;
    }
}
