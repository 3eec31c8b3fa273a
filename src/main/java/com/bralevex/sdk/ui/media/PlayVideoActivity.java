/*
 * Plays one video file, named by the path extra, on a SurfaceView with MediaPlayer. Helper
 * listeners built with this activity are attached to the back button, the surface and its holder.
 * startPlayback replaces any existing player, starts playback, fills in size and duration text and
 * starts a per-second countdown. A failure during setup releases the player and shows the play
 * button again. Leaving by back stops and releases the player, while onPause only pauses it.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.io.IOException;

public class PlayVideoActivity extends FragmentBaseActivity{
	private String videoPath;//视频文件路径
	private long fileSize;
	private long duration;
	/**
	 * Null when no player exists; startPlayback, handlePlaybackError and onBackPressed release it
	 * and reset it to null.
	 */
	MediaPlayer mediaPlayer;
	SurfaceHolder surfaceHolder = null;

	private Intent intent;
	private TextView sizeText;
	private SurfaceView surfaceView;
	private ScreenParameterUtil screenUtil;
	private FrameLayout frameLayout;
	private TextView titleView;
	private ImageView backButton;
	TextView countText;
	ImageView playButton;

	boolean overClose = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenUtil = ScreenParameterUtil.getInstance(this);
		setContentView(ResourceIds.LayoutRes.activity_play_video);
		initViews();
		bindListeners();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new PlayCloseListener(this));

		surfaceView.setOnClickListener(new PlayStartListener(this));

	}

	private void initViews() {
		intent = getIntent();
		videoPath = intent.getStringExtra("path");
		// filesize is treated as bytes and time as milliseconds by the formatting in
		// startPlayback; missing extras give 0, shown as 0.0KB and 0:00.
		fileSize = intent.getLongExtra("filesize", 0L);
		duration = intent.getLongExtra("time", 0L);
		overClose = intent.getBooleanExtra("overclose",false);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText("视频播放");
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);

		countText = (TextView) findViewById(ResourceIds.ViewIds.text_count);
		sizeText = (TextView) findViewById(ResourceIds.ViewIds.text_size);
		frameLayout = (FrameLayout) findViewById(ResourceIds.ViewIds.framelayout);
		surfaceView = (SurfaceView) findViewById(ResourceIds.ViewIds.surface_playvideo);
		surfaceHolder = surfaceView.getHolder();
		// Keeps the display on while this surface is visible.
		surfaceHolder.setKeepScreenOn(true);
		// setDisplay needs a live surface, so the holder callback is registered before any
		// playback starts.
		surfaceHolder.addCallback(new PlaySurfaceCallback(this));
		playButton = (ImageView) findViewById(ResourceIds.ViewIds.img_video_play);

	}

	@Override
	protected void onPause() {
		// Pausing keeps the player for later use; it is released on back or when playback restarts.
		if (mediaPlayer != null) {

			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}

		super.onPause();
	}

	public void startPlayback(SurfaceHolder surfaceHolder){
		try {
			// Releasing the previous player first keeps only one MediaPlayer alive when playback
			// is restarted.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			// Hidden before setup; shown again if any step below throws.
			playButton.setVisibility(View.GONE);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setDataSource(this.videoPath);
			Logger.d("width",mediaPlayer.getVideoWidth()+"");
			Logger.d("height",mediaPlayer.getVideoHeight()+"");
			// prepare() is synchronous, so the calling thread blocks until the file is ready;
			// unreadable data makes it throw IOException.
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
			// Example: duration 125000 ms gives minute 2 and second 5, padded to 05, so the text
			// reads 2:05.
			String minute = String.valueOf(duration / 60000);
			String second = String.valueOf(duration % 60000 / 1000);
			if (second.length() == 1) {
				second = "0" + second;
			}
			String videoTime = minute + ":" + second;
			// A size with more than five digits (100000 bytes or more) is shown in MB, otherwise
			// in KB, rounded to two decimals: 2621440 gives 2.5MB and 51200 gives 50.0KB.
			if (new StringBuilder(String.valueOf(fileSize)).toString().length() > 5) {
				double megabytes = Math.round(fileSize / 1024.0 / 1024.0 * 100.0) / 100.0;
				this.sizeText.setText(new StringBuilder(String.valueOf(megabytes)).append("MB").append("  ").append(videoTime).toString());
			}else{
				double kilobytes = Math.round(fileSize / 1024.0 * 100.0) / 100.0;
				this.sizeText.setText(new StringBuilder(String.valueOf(kilobytes)).append("KB").append("  ").append(videoTime).toString());
			}
			// Ticks once per 1000 ms over the whole duration, starting just after playback begins.
			new PlayCountdownTimer(this,duration, 1000).start();
		} catch (IllegalArgumentException e) {
			// Setup failures from a bad path, a wrong player state or I/O all go through the same
			// recovery.
			handlePlaybackError(e);
		} catch (IllegalStateException e) {
			handlePlaybackError(e);
		} catch (IOException e) {
			handlePlaybackError(e);
		}
	}

	private void handlePlaybackError(Exception e) {
		e.printStackTrace();
		// Drops a half-configured player so the next attempt starts fresh, then restores the play
		// button.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		playButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Stops the player if it is playing and releases it; finish() is then called instead
		// of the default back handling.
		if (mediaPlayer != null) {
			// stop() is only valid in some player states, so it is called only while playing;
			// release() is valid either way.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;

		}
		super.finish();
	}
}
