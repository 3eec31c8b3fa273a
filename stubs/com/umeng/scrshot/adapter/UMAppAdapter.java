// Stand-in for the Umeng screenshot adapter used by shake-to-share.
package com.umeng.scrshot.adapter;

import android.app.Activity;

public class UMAppAdapter {
    final Activity activity;

    public UMAppAdapter(Activity activity) {
        this.activity = activity;
    }
}
