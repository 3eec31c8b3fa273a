/*
 * Applies the largest chat font: it saves "biggest" under chat_font, shows only the biggest check
 * mark, calls the chat activity's onActivityResult(7, 7, null) directly, then closes the dialog.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 最大字体点击事件
 */
class FontBiggestClickListener implements View.OnClickListener {
    final ChatFontSetActivity activity;

    FontBiggestClickListener(ChatFontSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editor.putString("chat_font","biggest");
        // commit() writes before it returns, so the new value is stored before onActivityResult
        // below runs.
        activity.editor.commit();
        activity.biggestImage.setVisibility(View.VISIBLE);
        activity.commonImage.setVisibility(View.GONE);
        activity.biggerImage.setVisibility(View.GONE);
        activity.chatActivity.onActivityResult(7,7,null);
        activity.dismiss();
    }
}
