/*
 * Holds a ChildSelfGroupActivity but overrides nothing, so messages get Handler's default
 * handling.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;

class ChildSelfGroupUiHandler extends Handler {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupUiHandler(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }
}
