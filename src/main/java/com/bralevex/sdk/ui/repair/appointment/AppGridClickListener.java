/*
 * Handles taps on AppGridAdapter icons by parsing the position tag: 0 shows the faces panel, 1
 * shows the image chooser, and any other position does nothing.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

class AppGridClickListener implements View.OnClickListener {

    final AppGridAdapter adapter;

    AppGridClickListener(AppGridAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int id = Integer.parseInt(v.getTag().toString());
        if (id == 0){
            adapter.activity.showFacesPanel();
        }else if (id == 1){
            adapter.activity.showImageChooser();
        }
    }
}
