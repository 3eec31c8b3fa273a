/*
 * Thread that runs one OssUploader.uploadFile call for a fixed path when started.
 */
package com.bralevex.sdk.logical;

class UploadThread extends Thread {
	final OssUploader owner;
	private final String path;

	UploadThread(OssUploader owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	@Override
	public void run() {
		// 上传文件
		owner.uploadFile(path);
	}
}
