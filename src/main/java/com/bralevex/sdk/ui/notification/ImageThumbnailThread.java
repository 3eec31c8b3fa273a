/*
 * Runs in the background to make an upload copy of activity.uploadUrl in the external mDownImg
 * folder, creating the folder if needed. The copy is a "thumb_"-prefixed thumbnail made with the
 * arguments 800 and 80 unless that file already exists. uploadName is set to the copy's path, and
 * what == 1 goes to the handler so it can add the row and upload the file.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;
import java.io.IOException;

class ImageThumbnailThread extends Thread {
	final ConmentListActivity activity;
	private final Handler handler;
	
	ImageThumbnailThread( ConmentListActivity activity, Handler handler) {
		this.activity = activity;
        this.handler = handler;
    }
    public void run() {
        String mySDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() ;
        String mPath = mySDCardPath + AppConfig.getInstance().mDownImg ;
        File dirFile = new File( mPath );
        if ( !dirFile.exists() )
            dirFile.mkdirs();
        String name = FileUtils.getFileName( activity.uploadUrl );
        String fPath = mPath + name;
        // A source that is already a thumb_ file in this folder is reused as is, and no message is
        // sent.
        if ( name.startsWith( "thumb_" ) && new File( fPath ).exists() ) {
            activity.uploadName = fPath;
        } else {
            String newName = "thumb_" + name;
            activity.uploadName = mPath + newName;
            if ( !new File( activity.uploadName ).exists() ) {
                try {
                    // If the thumbnail fails the thread returns before sending, so no row is
                    // added.
                    ImageUtils.createImageThumbnail( activity, activity.uploadUrl, activity.uploadName, 800, 80 );
                } catch ( IOException e ) {
                    e.printStackTrace();
                    return;
                }
            }
            // The message is sent only from this branch, after the thumbnail exists.
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage( msg );
        }
    }
}
