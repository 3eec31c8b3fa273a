/*
 * Countdown with no tick work that calls the group's reloadData once the time set by the caller
 * runs out.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.CountDownTimer;

class ReloadTimer
extends
CountDownTimer {

    final AbsActivityGroup group;

    ReloadTimer(AbsActivityGroup group, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.group = group;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        group.reloadData();
    }

}
