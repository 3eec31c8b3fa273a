/*
 * Hides the adapter activity's progress dialog when the countdown ends, and ticks do nothing.
 * LocationClickListener starts it with 2000 ms, so the dialog closes about two seconds after the
 * click.
 */
package com.zalviren.businesscard.ui.adapter;

import android.os.CountDownTimer;

class HideProgressTimer extends CountDownTimer
{
    final LocationClickListener outer;

    HideProgressTimer(LocationClickListener outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        ((com.bralevex.sdk.ui.FragmentBaseActivity)outer.adapter.context).hideProgressDialog();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
