/*
 * Wires a DefaultVideoParser into the inherited HttpListenerAdapter, so downloaded video content
 * is saved and reported to an IVoiceParseOverListener. One constructor also hands the parser a
 * CircleProgressBar for progress display.
 */
package com.bralevex.sdk.network.parse.video;

import com.bralevex.sdk.network.bridge.HttpListenerAdapter;
import com.bralevex.sdk.network.parse.voice.IVoiceParseOverListener;
import com.bralevex.sdk.widget.CircleProgressBar;

/**
 * 
 * @ClassName: DefaultVideoListener
 * @Description: 视频下载的监听,适配IVoiceParseOver接口到Listener
 *
 */
public class DefaultVideoListener extends HttpListenerAdapter {
	public DefaultVideoListener(IVoiceParseOverListener listener,CircleProgressBar vProgress) {
		DefaultVideoParser parser = new DefaultVideoParser(listener,vProgress);
		setParser(parser);
	}
	
	/**
	 * Without a progress bar the parser posts no progress messages.
	 */
	public DefaultVideoListener(IVoiceParseOverListener listener) {
		DefaultVideoParser parser = new DefaultVideoParser(listener);
		setParser(parser);
	}
	

}
