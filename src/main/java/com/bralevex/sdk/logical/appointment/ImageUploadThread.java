/*
 * Background thread whose run passes the stored file path to the owner's uploadByType, keeping the
 * upload off the caller's thread.
 */
package com.bralevex.sdk.logical.appointment;

class ImageUploadThread extends Thread {

	private final String path;
	final ImageUploader owner;
	
	ImageUploadThread(ImageUploader owner,String path)
	{
		this.owner=owner;
		this.path = path;
	}

	@Override
	public void run() {
		owner.uploadByType(path);

	}

}
