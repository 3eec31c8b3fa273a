/*
 * TimerTask that passes the context captured at construction to FunctionUtils.showIMFPanel when a
 * java.util.Timer runs it.
 */
package androidsdk.utils;

import android.content.Context;

import java.util.TimerTask;

class ShowImfPanelTask extends TimerTask {
    private final Context context;
    ShowImfPanelTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        FunctionUtils.showIMFPanel(context);
    }
}
