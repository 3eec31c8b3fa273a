/*
 * Sound and vibration alert for incoming messages, shared across the process. A lock object guards
 * the enabled flag that callers use to mute alerts. playAlert checks the application's audio
 * state, that flag and a per-key boolean preference. It then optionally vibrates and plays a raw
 * sound, and PlayerReleaseListener releases the player on completion.
 */
package com.bralevex.sdk.message;

import android.app.Service;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

public class AlertManager {

	private static AlertManager instance;
	private MediaPlayer player;

	public static AlertManager getInstance() {
		if (instance == null)
			instance = new AlertManager();
		return instance;
	}

	public boolean enabled = true;
	/**
	 * Guards enabled; playAlert holds this lock for the whole alert.
	 */
	private Object lock = new Object();

	public boolean isEnabled() {
		synchronized (lock) {
			return enabled;
		}
	}

	public void setEnabled(boolean enabled) {
		synchronized (lock) {
			this.enabled = enabled;
		}
	}

	public void playAlert(boolean vibrate, String prefKey) {
		synchronized (lock) {
			// isEnabled takes the same lock again, which Java's reentrant monitors allow.
			if (MyApplication.getInstance().isAudioNormal() && getInstance().isEnabled()) {
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getApplicationContext());
				// A key that was never stored counts as on.
				boolean alert = pref.getBoolean(prefKey, true);
				if (alert) {
					Vibrator vib = (Vibrator) MyApplication.getInstance().getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
					// Vibrates for 1000 ms.
					if (vibrate) vib.vibrate(1000);

					try {
						player = MediaPlayer.create(MyApplication.getInstance().getApplicationContext(), ResourceIds.RawRes.newdatatoast);
						player.setOnCompletionListener(new PlayerReleaseListener(this));
						player.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				}
			}
		}
	}

}
