/*
 * Downloads a voice file by name with a GET request and tells the Handler when the download
 * finishes. The file result arrives in onParseOver(File), while the JSON callbacks only log or
 * report errors.
 */
package com.bralevex.sdk.logical.appointment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.network.parse.voice.DefaultVoiceListener;
import com.bralevex.sdk.network.parse.voice.IVoiceParseOverListener;
import com.bralevex.sdk.request.DefaultVoiceRequest;

import java.io.File;
import java.util.Map;

/**
 * 读取语音文件
 */
public final class VoiceLoader
        implements
        IJSONParseOverListener,IVoiceParseOverListener {
    private Handler handler;
    private DefaultJSONListener jsonListener;
    private DefaultVoiceListener voiceListener;
    private String fileName="";
    private DefaultVoiceRequest voiceRequest;
	private Context context;
    public VoiceLoader(Context context,Handler handler) {
        jsonListener = new DefaultJSONListener(this);
        voiceListener = new DefaultVoiceListener(this);
        this.context=context;
        this.handler = handler;
    }

    public void downloadVoice(String fileName) {
    		this.fileName=fileName;
    		// A new request is built for each call, with the file name appended to a fixed base
    		// address.
    		voiceRequest = new DefaultVoiceRequest(voiceListener,"http://media.example/"+fileName);

    		// The name is attached to the request with bindData at index 0 before the GET is sent.
    		voiceRequest.bindData(0, this.fileName);
    		voiceRequest.httpGet();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonData) {
        // JSON replies are only logged; nothing is sent to the handler.
        LogX.e(this,"onParseOver");
    }


    @Override
    public void parserJSONError(int errorCode, String info) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void parserImageError(int errorCode, String info, Object... params) {
        // Both error callbacks send what 2, so the receiver cannot tell them apart.
        handler.sendEmptyMessage(2);
    }
	@Override
	public void onParseOver(File file, Object... params) {
		// Success sends what 0 with no object; neither the File nor params is passed on.
		Message message=new Message();
		message.what=0;
		handler.sendMessage(message);
	}
}
