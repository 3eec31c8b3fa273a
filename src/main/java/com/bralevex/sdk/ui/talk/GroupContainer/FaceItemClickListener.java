/*
 * Inserts a tapped emoji into ChatActivity's message box at the cursor. The grid item's tag text
 * is wrapped in an ImageSpan whose picture is the drawable whose resource id the face adapter
 * returns as the item id. The box is then tagged "face".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements AdapterView.OnItemClickListener {
    final ChatActivity activity;

    FaceItemClickListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpannableString ss = new SpannableString(view.getTag().toString());
        Drawable d = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
        // Bounds scale 45 px from a 720x1280 reference with integer division. On a 1080x1920
        // screen that is 45*1080/720 = 67 wide and 45*1920/1280 = 67 high.
        d.setBounds(0, 0, 45 * activity.screenParameterUtil.getScreenWidth() / 720, 45 * activity.screenParameterUtil.getScreenHeight() / 1280);//设置表情图片的显示大小
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        // The span covers the whole tag text, so that text is what the box stores while the
        // picture is what it shows.
        ss.setSpan(span, 0, view.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.messageEdit.getText().insert(activity.messageEdit.getSelectionStart(), ss);
        activity.messageEdit.setTag("face");
    }
}
