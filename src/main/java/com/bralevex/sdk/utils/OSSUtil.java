/*
 * Maps a file path's extension to a content type string.
 */
package com.bralevex.sdk.utils;

public class OSSUtil {
	
	/**
	 * .spx|      .caf           语音格式        
	 * .mp4	  	  视频格式 
	 */
	public static String getContentType(String filepath) {
		
		// indexOf > 0 skips a match at position 0, so the path ".mp4" alone gives image/jpeg.
		if( filepath.indexOf(".spx")>0 || filepath.indexOf(".caf")>0 ) // 音频
			return "video/mpeg4";
		else if( filepath.indexOf(".mp4")>0 )	// 视频
			return "video/mpeg4";

		return "image/jpeg";
	}
	

}
