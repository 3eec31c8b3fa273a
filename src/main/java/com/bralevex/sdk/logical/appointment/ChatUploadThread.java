/*
 * Runs one upload on a background thread by handing the stored path to the owner's uploadByType.
 */
package com.bralevex.sdk.logical.appointment;

class ChatUploadThread extends Thread {

	private final String path;
	final ImageUploader owner;
	
	ChatUploadThread(ImageUploader owner,String path)
	{
		this.owner=owner;
		this.path = path;
	}

	@Override
	public void run() {

		owner.uploadByType(path);
	}

}
