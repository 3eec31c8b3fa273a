package com.bralevex.sdk.network.bridge;

import com.bralevex.sdk.network.parse.ImageParser;
import com.bralevex.sdk.network.parse.JSONParser;
import com.bralevex.sdk.network.parse.Parser;
import com.bralevex.sdk.network.parse.voice.VoiceParser;

import org.apache.http.HttpEntity;

/**
 * Hands a request's reply to the parser set by the subclass. A reply the parser cannot read, and
 * a request that failed, reach the parser's parserError.
 */
public class HttpListenerAdapter implements IHttpListener {
	private Parser mParser;

	protected void setParser(Parser parser) {
		mParser = parser;
	}

	@Override
	public void onHttpSuccess(HttpEntity entity, Object... userData) {
		if (mParser == null) {
			return;
		}
		try {
			mParser.parser(entity, userData);
		} catch (Exception e) {
			e.printStackTrace();
			mParser.parserError(parseErrorCode(), e.toString(), userData);
		}
	}

	@Override
	public void onHttpFailure(int errorCode, String msg, Object... userData) {
		if (mParser != null) {
			mParser.parserError(errorCode, msg, userData);
		}
	}

	private int parseErrorCode() {
		if (mParser instanceof ImageParser) {
			return ImageParser.IMAGE_PARSE_ERROR;
		}
		if (mParser instanceof VoiceParser) {
			return VoiceParser.VOICE_PARSE_ERROR;
		}
		return JSONParser.JSON_PARSE_ERROR;
	}
}
