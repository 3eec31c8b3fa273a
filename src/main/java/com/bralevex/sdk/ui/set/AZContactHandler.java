/*
 * Holds its AZContactActivity for a Handler that overrides no message handling.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;

class AZContactHandler extends Handler {
    final AZContactActivity activity;

    AZContactHandler(AZContactActivity activity) {
        this.activity = activity;
    }
}
