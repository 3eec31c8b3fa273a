/*
 * Narrows Parser to an abstract base whose subclasses must implement parser for an HttpEntity plus
 * extra arguments, and adds a shared error-code constant.
 */
package com.bralevex.sdk.network.parse.voice;

import com.bralevex.sdk.network.parse.Parser;

import java.io.IOException;

import org.apache.http.HttpEntity;

/**
 * 
 * @ClassName: VoiceParser
 * @Description: VoiceParser继承Parser
 *
 */
public abstract class VoiceParser extends Parser {
	public static final int VOICE_PARSE_ERROR = -5002;

	@Override
	public abstract void parser(HttpEntity entity, Object... extras)
			throws IllegalStateException, IOException;
}
