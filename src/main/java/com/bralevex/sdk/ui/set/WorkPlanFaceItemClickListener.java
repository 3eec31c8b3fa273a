/*
 * Inserts the tapped emoticon at the message input's cursor as text covered by an image span, then
 * tags the input with "face".
 */
package com.bralevex.sdk.ui.set;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class WorkPlanFaceItemClickListener implements AdapterView.OnItemClickListener {
    final WorkPlanDetailActivity activity;

    WorkPlanFaceItemClickListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item view's tag holds the text inserted for the face. The span covers all of it, so
        // the input keeps that text while showing the image.
        SpannableString ss = new SpannableString(view.getTag().toString());
        // The adapter's item id is used as the drawable resource id.
        Drawable d = activity.getResources().getDrawable(
                (int) activity.faceAdapter.getItemId(position));
        d.setBounds(0, 0, 35, 35);// 设置表情图片的显示大小
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        ss.setSpan(span, 0, view.getTag().toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.messageInput.getText().insert(
                activity.messageInput.getSelectionStart(), ss);
        activity.messageInput.setTag("face");
    }

}
