/*
 * Runs in the background to turn a picked image's Uri into a file path and make a thumbnail copy
 * to upload. It tries the non-standard Uri form first and, when that gives an empty result,
 * resolves the path through the activity. The copy gets a random "thumb_"-prefixed name plus the
 * source's format in the mDownImg folder. It is created with the arguments 800 and 80 unless it
 * exists, and then what == 1 is sent so the handler uploads uploadName.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class IntentImageThread extends Thread {
	final ConmentListActivity activity;
	private final Intent intent;
	private final Handler handler;

	IntentImageThread(ConmentListActivity activity, Intent intent, Handler handler) {
		this.activity = activity;
		this.intent = intent;
		this.handler = handler;
	}

	public void run() {
		// A null intent ends the thread without setting paths or sending a message.
		if ( intent == null ) {
			return;
		}
		Uri uriSource = intent.getData();
		String value = ImageUtils.getAbsolutePathFromNoStandardUri( uriSource );
		if ( StringUtils.isEmpty( value ) ) {
			activity.uploadUrl = ImageUtils.getAbsoluteImagePath( activity, uriSource );
		} else {
			activity.uploadUrl = value;
		}
		String mySDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() ;
		String mPath = mySDCardPath + AppConfig.getInstance().mDownImg ;
		File dirFile = new File( mPath );
		if ( !dirFile.exists() )
			dirFile.mkdirs();
		// A random UUID gives each pick its own file name.
		String name = UUID.randomUUID().toString();
		String fileName = FileUtils.getFileName( name );
		String fPath = mPath + fileName;
		if ( fileName.startsWith( "thumb_" ) && new File( fPath ).exists() ) {
			activity.uploadName = fPath + "." + FileUtils.getFileFormat( activity.uploadUrl );
		} else {
			String newName = "thumb_" + fileName;
			// The source's format is added only when the new name has no dot after its first
			// character, so "thumb_abc" with a jpg format becomes "thumb_abc.jpg".
			if ( newName.indexOf( "." ) > 0 ) {
				activity.uploadName = mPath + newName;
			} else {
				activity.uploadName = mPath + newName + "." + FileUtils.getFileFormat( activity.uploadUrl );
			}
			if ( !new File( activity.uploadName ).exists() ) {
				try {
					ImageUtils.createImageThumbnail( activity, activity.uploadUrl, activity.uploadName, 800, 80 );
				} catch ( IOException e ) {
					e.printStackTrace();
					return;
				}
			}
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage( msg );
		}
	}
}
