/*
 * Downloads a chat video by its object key and reports completion, showing the given
 * CircleProgressBar while the GET runs. download builds a DefaultVideoRequest on the listener
 * created in the constructor. When the file arrives, onParseOver either asks VideoThumbHandler for
 * a thumbnail, if setImageView was called, or sends the ChatMsg to the Handler as what 0.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.network.parse.video.DefaultVideoListener;
import com.bralevex.sdk.network.parse.voice.IVoiceParseOverListener;
import com.bralevex.sdk.request.DefaultVideoRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.widget.CircleProgressBar;

import java.io.File;
import java.util.Map;

/**
 * 视频下载逻辑实现
 *
 */
public final class VideoDownloadTask implements IJSONParseOverListener,
		IVoiceParseOverListener {

	private Handler handler;
	private Context context;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	/**
	 * Created in the constructor with the progress bar, so progress and completion of every
	 * download go through this listener.
	 */
	private DefaultVideoListener videoListener;
	private DefaultVideoRequest videoRequest;
	private ChatMsg chatMsg;
	private String objectKey = "";
	ChatMessageInfo chatMessage;
	ImageView imageView;
	CircleProgressBar progressBar;
	private Handler thumbHandler = new VideoThumbHandler(this);

	public VideoDownloadTask(Context context, Handler handler,
			ChatMsg chatMsg,CircleProgressBar mCircleProgressBar) {
		this.videoListener = new DefaultVideoListener(this, mCircleProgressBar);
		this.chatMsg = chatMsg;
		this.context = context;
		this.handler = handler;
		this.progressBar = mCircleProgressBar;
	}

	public void setChatMessage(ChatMessageInfo chatMessage) {
		this.chatMessage = chatMessage;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	/**
	 * 下载视频到本地
	 * */
	public void download(String useId) {
		// The key is appended to a fixed base address to form the download address.
		objectKey = useId;
		videoRequest = new DefaultVideoRequest(videoListener, "http://video-bucket.example/"
				+ objectKey);
		videoRequest.bindData(0, objectKey);
		// The bar is made visible before the GET starts.
		if(progressBar!=null){
			progressBar.setVisibility(View.VISIBLE);
		}
		videoRequest.httpGet();
	}

	@Override
	public void parserJSONError(int reason, String msg) {

		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserImageError(int reason, String msg, Object... params) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onParseOver(File videoPath, Object... objs) {
		Message msg = new Message();
		msg.what = 0;
		msg.obj = chatMsg;
		// With an image view set, its tag must be a ChatMessageInfo for the cast; the thumbnail
		// path is savePath + mDownVideo + its thumbnail name, and the Handler receives no message
		// on this path.
		if (imageView != null) {
			ChatMessageInfo msgW = (ChatMessageInfo) imageView
					.getTag();
			//生成ICON
			Message thumbMsg = new Message();
			thumbMsg.what =0;
			thumbMsg.obj = AppConfig.getInstance_2().savePath+AppConfig.getInstance_2().mDownVideo+msgW.getThumbnail();
			thumbHandler.sendMessage(thumbMsg);
		} else {
			if (handler != null) {
				handler.sendMessage(msg);
			}
		}

	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		LogX.e(this, "onParseOver");
	}

}
