/*
 * Inserts the chosen face icon into the message input at the cursor. The clicked view's tag text
 * becomes a SpannableString drawn as the adapter item's drawable, and the input is then tagged
 * "face".
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener2 implements AdapterView.OnItemClickListener {
	final NewAddMakeAnPointmentActivity activity;

	FaceItemClickListener2(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		String imagePath = v.getTag().toString();
		SpannableString spannableString = new SpannableString(imagePath);

		// The adapter's item id for the position is used directly as a drawable resource id.
		Drawable d = activity.getResources().getDrawable(
                (int) activity.facesAdapter.getItemId(position));

		// The icon is drawn at a fixed 35 by 35 pixels whatever the drawable's own size. The span
		// covers the whole tag text, so that text stays in the Editable behind the image.
		d.setBounds(0, 0, 35, 35);
		ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
		spannableString.setSpan(span, 0, v.getTag().toString().length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.messageInput.getText().insert(activity.messageInput.getSelectionStart(),
                spannableString);
		activity.messageInput.setTag("face");
	}
}
