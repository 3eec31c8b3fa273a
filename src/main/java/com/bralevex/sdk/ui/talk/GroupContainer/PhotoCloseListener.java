/*
 * Closes the ShowOutsPhoto screen by calling its finish method when the view is clicked.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class PhotoCloseListener implements View.OnClickListener {

    private final ShowOutsPhoto photo;

    PhotoCloseListener(ShowOutsPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        photo.finish();
    }
}
