/*
 * Click handler for a downloaded voice message. It resolves the file name from view tags, sends
 * the local path to the loader's callback, and shows an indicator briefly.
 */
package com.bralevex.sdk.logical.request;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class VoiceClickListener implements View.OnClickListener {
	final VoiceMsgLoader owner;
	private final long itemId;

	VoiceClickListener(VoiceMsgLoader loader, long viewID) {
		this.owner = loader;
		this.itemId = viewID;
	}

	@Override
	public void onClick(View v) {

		// The clicked view's tag is the indicator ImageView, and that ImageView's own tag is the
		// ChatMessageInfo holding the file name.
		ImageView voiceView = (ImageView) v.getTag();

		ChatMessageInfo holder = (ChatMessageInfo) voiceView.getTag();
		String uuid = holder.getThumbnail();

		// indexOf > 0 requires the extension to appear after the first character, so "a.spx"
		// passes but ".spx" does not.
		if(uuid.indexOf(".spx") > 0 || uuid.indexOf(".caf") > 0)
		{
			Message msg = new Message();
			msg.obj = AppConfig.getInstance().savePath
					+ AppConfig.getInstance().mDownVoice + uuid;
			owner.callback.sendMessage(msg);
			voiceView.setVisibility(View.VISIBLE);

			HideImageTimer timer = new HideImageTimer(this, itemId, 500,
					voiceView);
			timer.start();
		}

	}
}
