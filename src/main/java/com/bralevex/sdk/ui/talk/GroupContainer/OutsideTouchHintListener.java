/*
 * On click, shows a short toast telling the user to tap outside the window to close it.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.Toast;

class OutsideTouchHintListener implements View.OnClickListener {

    final TalkcontainerGroupDialogSelf self;

    OutsideTouchHintListener(TalkcontainerGroupDialogSelf self) {
        this.self = self;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(self.context, "提示：点击窗口外部关闭窗口！",
                Toast.LENGTH_SHORT).show();
    }
}
