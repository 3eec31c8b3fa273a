/*
 * Applies the normal chat font: it saves "common" under chat_font, shows only the common check
 * mark, calls the chat activity's onActivityResult(7, 7, null) directly, then closes the dialog.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 正常字体点击事件
 */
class FontCommonClickListener implements View.OnClickListener {
    final ChatFontSetActivity activity;

    FontCommonClickListener(ChatFontSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editor.putString("chat_font", "common");
        // commit() writes before it returns, so the new value is stored before onActivityResult
        // below runs.
        activity.editor.commit();
        activity.commonImage.setVisibility(View.VISIBLE);
        activity.biggerImage.setVisibility(View.GONE);
        activity.biggestImage.setVisibility(View.GONE);
        activity.chatActivity.onActivityResult(7, 7, null);
        activity.dismiss();
    }
}
