// Stand-in for the Umeng QZone sign-in handler: no sign-in service here.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends SsoHandler {
    public QZoneSsoHandler(Activity activity) {
    }
}
