/*
 * Thread that calls ChatMediaUploader.upload with the stored path, so the whole upload runs off
 * the caller's thread.
 */
package com.bralevex.sdk.logical.request;

/**
 * 上传线程
 */
class UploadThread extends Thread {
	
	final ChatMediaUploader uploader;
	private final String path;
	UploadThread(ChatMediaUploader uploader, String path){
		this.uploader = uploader;
		this.path = path;
	}
	
    @Override
    public void run() {
    	uploader.upload(path);
    }
}
