package com.bralevex.sdk.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;

/**
 * 新数据提示：顶部的短提示，可同时播放提示音（raw/newdatatoast）。
 */
public class NewDataToast extends Toast {

	private boolean playSound;
	private Context mContext;

	public NewDataToast(Context context, boolean playSound) {
		super(context);
		this.playSound = playSound;
		this.mContext = context.getApplicationContext();
	}

	public static NewDataToast makeText(Context context, CharSequence text, boolean playSound) {
		NewDataToast toast = new NewDataToast(context, playSound);
		View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.new_data_toast, null);
		((TextView) view.findViewById(ResourceIds.ViewIds.new_data_toast_message)).setText(text);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0,
				(int) (context.getResources().getDisplayMetrics().density * 48));
		return toast;
	}


	@Override
	public void show() {
		if (playSound) {
			MediaPlayer player = MediaPlayer.create(mContext, ResourceIds.RawRes.newdatatoast);
			if (player != null) {
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				player.start();
			}
		}
		super.show();
	}
}
