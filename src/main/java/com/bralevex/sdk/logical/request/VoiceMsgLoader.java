/*
 * Downloads one voice file, then either wires its view for clicks or reports the finished ChatMsg.
 * download builds the URL, binds the file name and shows the progress bar, and
 * DefaultVoiceListener later calls onParseOver(File). When a voice view is set, the item holder
 * must also be set before the download completes, because that callback reads its time.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.network.parse.voice.DefaultVoiceListener;
import com.bralevex.sdk.network.parse.voice.IVoiceParseOverListener;
import com.bralevex.sdk.request.DefaultVoiceRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

import java.io.File;
import java.util.Map;

public final class VoiceMsgLoader implements IJSONParseOverListener,
		IVoiceParseOverListener {

	private Context context;
	private DefaultVoiceRequest voiceRequest;
	private TextView voiceView;
	private ChatMsg chatMsg;
	private ChatMessageInfo itemHolder;
	private String fileName = "";
	ProgressBar progressBar; //下载进度条
	/**
	 * Created on the constructing thread, so the progress bar is hidden on that thread's Looper
	 * whichever thread the download finishes on.
	 */
	private Handler hideHandler = new ProgressHideHandler(this);

	// 拿到json解析后的数据通过Handler机制传给主线程
	Handler callback;

	public void setItemHolder(ChatMessageInfo itemHolder) {
		this.itemHolder = itemHolder;
	}

	public VoiceMsgLoader(Context context, Handler handler, ChatMsg chatMsg) {
		this.chatMsg = chatMsg;
		this.context = context;
		callback = handler;
	}

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultVoiceListener voiceListener = new DefaultVoiceListener(this);

	public void setVoiceView(TextView imageView) {
		this.voiceView = imageView;
	}

	public void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public void download(String imageURL) {
		fileName = imageURL;
		String url = "http://voice-store.example/" + imageURL;
		voiceRequest = new DefaultVoiceRequest(voiceListener, url);
		// The bare file name, not the full URL, is bound as parameter 0.
		voiceRequest.bindData(0, fileName);
		if(progressBar != null){
			progressBar.setVisibility(View.VISIBLE);
		}
		voiceRequest.httpGet();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		// Errors send an empty what 2, but only when a callback was supplied.
		if (callback != null) {
			callback.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {
		if (callback != null) {
			callback.sendEmptyMessage(2);
		}
	}

	@Override
	public void onParseOver(File aFile, Object... aParams) {
		Message message = new android.os.Message();
		message.what = 0;
		message.obj = chatMsg;
		// With a view, success hides the progress bar and attaches a click listener keyed by the
		// holder's time. Without one, what 0 with the ChatMsg goes to the callback.
		if (this.voiceView != null) {
			hideHandler.sendEmptyMessage(0);
			long viewID = itemHolder.getTime();

			voiceView.setOnClickListener(new VoiceClickListener(this, viewID));
		} else {
			if (callback != null) {
				callback.sendMessage(message);
			}
		}
	}
}
