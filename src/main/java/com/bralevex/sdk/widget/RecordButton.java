/*
 * Push-to-talk recording button: pressing it shows a centered microphone dialog and starts an
 * AudioRecorder on a new thread, which writes a UUID-named .spx file under external storage.
 * Releasing stops the recording and either reports the path and duration to the listener or
 * deletes a clip shorter than one second. A cancelled gesture stops the recording and deletes the
 * file. Volume reports from the recorder go through the handler to updateMicStatus, which swaps
 * the dialog's microphone image. Dismissing the dialog by any route also stops the recording
 * through onDismiss.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.gauss.recorder.AudioRecorder;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;

import java.io.File;
import java.util.UUID;

public class RecordButton extends Button {
	/**
	 * Shortest accepted clip in milliseconds; a release after 600 ms counts as too short.
	 */
	private static final int MIN_INTERVAL_TIME = 1000;// 录音时间太短时
	private String mFileName = null;
	private Dialog recordIndicator;
	private static ImageView view;
	private Context context;
	private OnFinishedRecordListener finishedListener;

	private AudioRecorder recorderInstance;

	/**
	 * Created with no Looper argument, so it runs updateMicStatus on the thread that built the
	 * button, with msg.what carrying the volume.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			updateMicStatus(msg.what);
		}
	};

	public RecordButton(Context context) {
		super(context);
	}

	public RecordButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSavePath(String path) {
		mFileName = path;
	}

	private long startTime;

	public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
		finishedListener = listener;
	}

	/**
	 * Returns true for every action, so the button keeps receiving the up and cancel events that
	 * follow a down.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initDialogAndStartRecord();
			break;
		case MotionEvent.ACTION_UP:
			finishRecord();
			break;
		case MotionEvent.ACTION_CANCEL:
			cancelRecord();
			break;
		}
		return true;
	}

	private void initDialogAndStartRecord() {
		startTime = System.currentTimeMillis();

		recordIndicator = new Dialog(getContext(),
				ResourceIds.Style.like_toast_dialog_style);
		view = new ImageView(getContext());
		view.setImageResource(ResourceIds.Drawable2.mic_2);
		recordIndicator.setContentView(view, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
		recordIndicator.setOnDismissListener(onDismiss);
		recordIndicator.getWindow().getAttributes().gravity = Gravity.CENTER;

		this.setBackgroundResource(ResourceIds.Drawable2.btn_style_blue);
		startRecording();
		recordIndicator.show();

	}

	private void finishRecord() {
		stopRecording();
		recordIndicator.dismiss();

		this.setBackgroundResource(ResourceIds.Drawable2.btn_style_white);
		// Elapsed time since the press: at 1500 ms the path goes to the listener, while at 800 ms
		// the toast shows, the file is deleted and the callback is skipped.
		long intervalTime = System.currentTimeMillis() - startTime;
		if (intervalTime < MIN_INTERVAL_TIME) {
			Toast.makeText(getContext(), "时间太短！", Toast.LENGTH_SHORT).show();
			if (mFileName != null) {
				File file = new File(mFileName);
				file.delete();
			}
			return;
		}
		if (finishedListener != null && mFileName != null) {
			finishedListener.onFinishedRecord(mFileName, intervalTime);
		}
	}

	private void cancelRecord() {
		stopRecording();
		recordIndicator.dismiss();
		setBackgroundResource(ResourceIds.Drawable2.btn_style_white);
		Toast.makeText(getContext(), "取消录音！", Toast.LENGTH_SHORT).show();
		if (mFileName != null) {
			File file = new File(mFileName);
			file.delete();
		}
	}

	private void startRecording() {
		// Stays empty when external storage is not mounted, which skips the recorder and leaves
		// mFileName as it was.
		String mp3Path = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			mp3Path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + AppConfig.getInstance().mDownVoice;
			File mFileDir = new File(mp3Path);
			if (!mFileDir.exists()) {// 如果不存在，那就建立这个文件夹
				mFileDir.mkdirs();
			}
		}
		if (mp3Path.equals("")) {
			Toast.makeText(getContext(),
					"无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
		} else {
			UUID uuid = UUID.randomUUID();
			String mp3FileName = uuid.toString();
			// The path is the storage root, then the configured voice folder, then a random UUID
			// and .spx.
			mFileName = mp3Path + mp3FileName + ".spx";// 录音的文件地址
			recorderInstance = new AudioRecorder(mFileName);
			Thread recordThread = new Thread(recorderInstance);
			recordThread.start();
			recorderInstance
					.setVoiceChangeListener(new AudioRecorder.VoiceChangeListener() {
						@Override
						public void onVoiceChange(float voice) {
							// The float volume is truncated to an int and delivered 200 ms later.
							Message msg = new Message();
							msg.what = (int) voice;
							handler.sendMessageDelayed(msg, 200);
						}
					});
			recorderInstance.setRecording(true);
		}
	}

	/**
	 * Only clears the recording flag, so it can run more than once per press: from finishRecord or
	 * cancelRecord, and again from the dismiss listener.
	 */
	final void stopRecording() {
		if (recorderInstance != null) {
			recorderInstance.setRecording(false);
		}
	}

	final void updateMicStatus(int volume) {
		// The integer part of the base-10 log picks the image: 1000 gives 3 and mic_3, 100000
		// gives 5 and mic_4, and ten million or more gives mic_5. A volume of zero gives negative
		// infinity, which casts to Integer.MIN_VALUE and shows mic_2.
		int vol = (int) Math.log10((double) volume);
		if (view != null) {
			if (vol >= 7) {
				view.setImageResource(ResourceIds.Drawable2.mic_5);
			} else if (vol >= 5) {
				view.setImageResource(ResourceIds.Drawable2.mic_4);
			} else if (vol >= 3) {
				view.setImageResource(ResourceIds.Drawable2.mic_3);
			} else {
				view.setImageResource(ResourceIds.Drawable2.mic_2);
			}
		}
	}

	public interface OnFinishedRecordListener {
		public void onFinishedRecord(String audioPath, long time);
	}

	private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
		public void onDismiss(DialogInterface dialog) {
			stopRecording();
		}
	};
}
