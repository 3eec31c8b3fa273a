/*
 * Inserts an emoticon into the comment input when a cell of the face panel is tapped: the cell's
 * tag text becomes a spannable whose whole length is drawn as the face image, and the spannable is
 * placed at the cursor of the activity's input field.
 */
package com.bralevex.sdk.ui.notification;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceClickListener implements AdapterView.OnItemClickListener {
    final ConmentListActivity activity;

    FaceClickListener(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpannableString spannableString = new SpannableString(view.getTag().toString());
        // The face adapter's item id for the tapped position is used directly as the drawable
        // resource id.
        Drawable drawable = activity.getResources().getDrawable((int) activity.facesPanelAdapter.getItemId(position));
        // Scales the image to 35 pixels per 720 of screen width and 35 per 1280 of height; on a
        // 1080x1920 screen that is 37800/720 = 52 by 67200/1280 = 52 pixels after integer
        // division.
        drawable.setBounds(0, 0, activity.screenParams.getScreenWidth() * 35 / 720,// 调整大小
                activity.screenParams.getScreenHeight() * 35 / 1280);
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, 0, view.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.inputEdit.getText().insert(activity.inputEdit.getSelectionStart(),
                spannableString);
        activity.inputEdit.setTag("face");
    }
}
