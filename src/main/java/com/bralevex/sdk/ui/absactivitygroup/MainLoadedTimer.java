/*
 * Countdown that does nothing on each tick. When it runs out, it broadcasts the
 * "com.bralevex.sdk.mainloaded" intent from the group. The caller supplies the delay and the tick
 * interval.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.os.CountDownTimer;

class MainLoadedTimer extends CountDownTimer {

	final AbsActivityGroup group;

	MainLoadedTimer(AbsActivityGroup group, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.group = group;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        group.sendBroadcast(new Intent(
                "com.bralevex.sdk.mainloaded"));
    }

}
