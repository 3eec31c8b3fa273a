/*
 * Receives the photo load result for ShowOutsPhoto. It always hides the progress dialog, and shows
 * the bitmap only when msg.obj is non-null.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class PhotoMessageHandler extends Handler {

    private final ShowOutsPhoto photo;

    PhotoMessageHandler(ShowOutsPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void handleMessage(Message msg) {
        photo.hideProgressDialog();
        if (msg.obj != null) {
            photo.displayBitmap(msg);
        }
    }
}
