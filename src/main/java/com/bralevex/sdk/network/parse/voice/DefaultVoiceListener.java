/*
 * Registers a DefaultVoiceParser with the inherited HttpListenerAdapter, so downloaded voice
 * content is saved and passed to the given listener.
 */
package com.bralevex.sdk.network.parse.voice;

import com.bralevex.sdk.network.bridge.HttpListenerAdapter;

/**
 * 
 * @ClassName: DefaultVoiceListener
 * @Description: 语音下载的监听,适配IVoiceParseOver接口到Listener
 *
 */
public class DefaultVoiceListener extends HttpListenerAdapter {
	public DefaultVoiceListener(IVoiceParseOverListener listener) {
		DefaultVoiceParser parser = new DefaultVoiceParser(listener);
		setParser(parser);
	}
}
