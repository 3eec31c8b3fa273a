/*
 * Inserts an emoticon into the message input when a face grid cell is tapped. The cell's tag text
 * is covered by an `ImageSpan` of the drawable whose id the face adapter returns for that
 * position.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements AdapterView.OnItemClickListener {
	final ShowPlanDetailActivity activity;
	FaceItemClickListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tag text stays in the editable content, so the message still carries that text under
		// the image.
		SpannableString ss = new SpannableString(view.getTag().toString());
		Drawable d = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
		// The image is drawn at a fixed 35×35 pixels, whatever the drawable's own size.
		d.setBounds(0, 0, 35, 35);
		ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
		ss.setSpan(span, 0, view.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.messageInput.getText().insert(activity.messageInput.getSelectionStart(), ss);
		// Marks the input as holding a face span.
		activity.messageInput.setTag("face");
	}
}
