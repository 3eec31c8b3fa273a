/*
 * Inserts a chosen emoticon into the questions screen's input box at the cursor. The clicked grid
 * cell's tag supplies the text, and facesAdapter's item id is used as the resource id of the
 * drawable shown over that text.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements AdapterView.OnItemClickListener {
    final MakeAnPointmentQuestionsActivity activity;

    FaceItemClickListener(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        SpannableString spannableString = new SpannableString(view.getTag()
                .toString());
        Drawable d = activity.getResources().getDrawable((int) activity.facesAdapter
                .getItemId(position));
        // The drawable needs bounds before the span can draw it; here it is 35 by 35 pixels.
        d.setBounds(0, 0, 35, 35);
        ImageSpan span = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM);
        // The span covers the whole tag text, so the icon replaces that text on screen while the
        // characters stay in the Editable.
        spannableString.setSpan(span, 0, view.getTag().toString()
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserts at the selection start without replacing a selected range; afterwards the input
        // is tagged face.
        int index = activity.inputEditText.getSelectionStart();
        activity.inputEditText.getText().insert(index, spannableString);
        activity.inputEditText.setTag("face");
    }
}
