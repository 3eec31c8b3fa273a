/*
 * Handles taps on QuestionGridAdapter icons by parsing the position tag: 0 shows the faces panel,
 * 1 shows the image source dialog, and any other position does nothing.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

class QuestionGridClickListener implements View.OnClickListener {

    final QuestionGridAdapter adapter;

    QuestionGridClickListener(QuestionGridAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int id = Integer.parseInt(v.getTag().toString());
        if (id == 0){
            adapter.activity.showFacesPanel();
        }else if (id == 1){
            adapter.activity.showImageSourceDialog();
        }
    }
}
