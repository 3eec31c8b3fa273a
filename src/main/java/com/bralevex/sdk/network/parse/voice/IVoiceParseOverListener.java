package com.bralevex.sdk.network.parse.voice;

import java.io.File;

/**
 * 
 * @ClassName: IVoiceParseOverListener
 * @Description: VoiceParser解析结束的时候的后调接口
 *
 */
public interface IVoiceParseOverListener {
	/**
	 * 独立VoiceParser解析结束调用的回调接口
	 * 
	 * @param voice 通过HttpEntity解析之后返回的文件
	 * @param extras
	 */
	void onParseOver(File voice, Object... extras);

	/**
	 * 解析HttpEntity出现异常的时候的回调接口
	 * 
	 * @param errorCode
	 * @param errorMsg
	 * @param extras
	 */
	void parserImageError(int errorCode, String errorMsg, Object... extras);
}
