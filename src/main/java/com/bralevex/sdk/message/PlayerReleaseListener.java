/*
 * Releases a MediaPlayer once playback completes, which frees each alert sound's player after it
 * finishes.
 */
package com.bralevex.sdk.message;

import android.media.MediaPlayer;

class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
	final AlertManager owner;

	PlayerReleaseListener(AlertManager alertManager) {
		owner = alertManager;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
