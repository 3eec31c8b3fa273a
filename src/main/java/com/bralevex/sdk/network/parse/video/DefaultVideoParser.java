/*
 * Saves an HTTP response body as a file in a video folder on external storage and hands the file
 * to an IVoiceParseOverListener. parser holds a static lock shared by every instance, builds the
 * folder path and calls write2SDFromInput, which copies the stream in 4 KB chunks. When a progress
 * bar was given, the copy posts the total size and then the running byte count to mUpLoadHandler,
 * which applies them to the bar on the Handler's thread. Once the try block is reached, the stream
 * is closed and the entity consumed whether or not the copy succeeded.
 */
package com.bralevex.sdk.network.parse.video;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.parse.voice.IVoiceParseOverListener;
import com.bralevex.sdk.network.parse.voice.VoiceParser;
import com.bralevex.sdk.widget.CircleProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * 
 * FileName: DefaultVideoParser
 * 视频解析器
 * PakagePath:com.bralevex.sdk.network.parse.video
 *
 */
public class DefaultVideoParser extends VoiceParser{
	
	//同步锁
	private static Object waitLock = new Object();
	/**
	 * May be null, in which case parseOver and parserError do nothing.
	 */
	protected IVoiceParseOverListener mListener;// 解析后的回调接口
	/**
	 * Null when built with the one-argument constructor; progress messages are sent only when this
	 * is set, because the handler dereferences it.
	 */
	CircleProgressBar vProcessor;
	/**
	 * Result of the latest parser call: the written file, or null after a failed copy or before
	 * any download.
	 */
	private File mFile;
	/**
	 * Running count of bytes written, added to after each chunk and sent as the bar's progress
	 * value.
	 */
	private int progress;
	
	public DefaultVideoParser(IVoiceParseOverListener listener,CircleProgressBar vProgress) {
		mListener = listener;
		vProcessor = vProgress;
	}
	
	public DefaultVideoParser(IVoiceParseOverListener listener) {
		mListener = listener;
	}
	
	/**
	 * 获取文件实例
	 * @return
	 */
	public synchronized File getFile() {
		return mFile;
	}
	
	/**
	 * Copies input to path+fileName and returns that file, or null if the name resolves outside
	 * path. IOExceptions are caught here; if copying stopped early the partial file is deleted
	 * and null is returned.
	 */
	public File write2SDFromInput(String path,String fileName,InputStream input,int length){
		// Message 0 sets the bar's maximum to length, which is the entity's content length;
		// HttpEntity reports a negative number when that length is unknown.
		if(vProcessor != null) {
			Message msg = new Message();
			msg.obj = length; //设置总大小
			msg.what = 0;
			mUpLoadHandler.sendMessage(msg);
		}
        
        OutputStream output = null;
        File files = null;
        try {
        	// The containment check runs before files is set, so a rejected or unresolvable name
        	// leaves files null and the catch deletes nothing.
        	File target = new File(path+fileName);
        	if (!isInsideFolder(path, target)) {
        		throw new IOException("File name resolves outside of " + path);
        	}
        	files = target;
        	files.createNewFile();
        	output = new FileOutputStream(files);
            // read returns -1 only at end of stream, and each write uses just the temp bytes
            // actually read, so a short final chunk is not padded.
            byte buffer [] = new byte[4 * 1024];
            int temp = 0;
            while((temp = input.read(buffer)) != -1 ){
            	output.write(buffer, 0, temp);
            	// Starting from zero, a 10000-byte body read as 4096, 4096 and 1808 bytes sends
            	// 4096, 8192 and 10000 against a maximum of 10000.
            	progress += temp;  
            	
            	if(vProcessor != null) {
					Message msg = new Message();
					msg.obj = progress;
					msg.what = 1;
					mUpLoadHandler.sendMessage(msg);
				}
            	
        		Logger.e("下载数量:", temp+"");
            }
            
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            if (files != null) {
                files.delete();
                files = null;
            }
        }
        finally{
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
		
		// Non-null here only when the whole stream was copied without an IOException.
		return files;
		
	}
	
	/**
	 * Resolves both paths canonically, which removes '..' segments and follows symbolic links,
	 * then requires the target to start with the folder's path. A trailing separator on path is
	 * kept on the base, so with path /sdcard/v/ the base is /sdcard/v/ and /sdcard/v2/a.mp4 does
	 * not match. getCanonicalPath can throw, and write2SDFromInput treats that like any other
	 * IOException.
	 */
	private static boolean isInsideFolder(String path, File file) throws IOException {
		String base = new File(path).getCanonicalPath();
		if (path.endsWith(File.separator) && !base.endsWith(File.separator)) {
			base += File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
		
	
	/**
	 * A Handler made without a Looper is bound to the thread that creates the parser, so the bar
	 * is updated there while the copy runs on whichever thread calls parser. what 0 carries the
	 * maximum and what 1 the cumulative byte count, each as an Integer in obj.
	 */
	public Handler mUpLoadHandler = new Handler(){
		@Override  
	    public void handleMessage(Message msg) {  
	        super.handleMessage(msg); 
	        int serial;
	        switch(msg.what){
			case 0:
					serial = (Integer) msg.obj;
					vProcessor.setMaxProgress(serial);
				break;
			case 1:
					serial = (Integer) msg.obj;
					vProcessor.setProgress(serial);
				break;
				default:
					break;
			
			}
	        
	    }  
	}; 
	
	/**
	 * extras[1] holds the file name, so extras needs at least two elements. If external storage is
	 * not mounted the method returns without calling the listener, while a failed copy becomes an
	 * IOException instead of a callback.
	 */
	@Override
	public void parser(HttpEntity entity, Object... extras)
			throws IllegalStateException, IOException {
    	//如果entity对象为空，直接抛出异常
      if (entity == null) {
        throw new IOException("The entity object is null when parse HttpEntity");
      }
      //同步锁
      synchronized(waitLock){
	      InputStream inputStream = null;
	      try {
	    	// 获得InputStream
	        inputStream = entity != null ? entity.getContent() : null;
	    		Logger.e("DefaultVoiceParser voice path:", extras[1].toString());
	    		if (!Environment.getExternalStorageState().equals(
	    				Environment.MEDIA_MOUNTED)) {
	    			return ;
	    		}

	    		String sdCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	    		String videoPath = sdCardRoot + AppConfig.getInstance().mDownVideo;

	    		File dirFirstFolder = new File(videoPath);// 新建一级主目录
	    		if (!dirFirstFolder.exists()) {// 判断文件夹是否存在
	    			dirFirstFolder.mkdirs(); // 创建文件夹
	    		}
	    		// The int cast of the content length only feeds the progress maximum; the copy
	    		// itself runs until end of stream.
	    		mFile = write2SDFromInput(videoPath , extras[1].toString(),inputStream ,(int)entity.getContentLength()); //写入SD卡里面
	    		if (mFile == null) {
	    			throw new IOException("Video file was not written completely");
	    		}
				// The listener receives the same extras, so it can read back the file name at
				// index 1.
				parseOver(mFile, extras);
	      }  finally {
	        if (inputStream != null) {
	          inputStream.close();
	        }
	        if (false) {
	          new FlushedInputStream(null).close();
	        }
	        if (entity != null) {
	          // consumeContent lets the HTTP client release the response's resources even when the
	          // body was not fully read, such as after the unmounted-storage return.
	          entity.consumeContent();
	        }
	      }
      }
	}
	
	public void parseOver(File file, Object... extras) {
		if(mListener != null) {
			mListener.onParseOver(file, extras);
		}
	}


	/**
	 * Errors reach the listener through parserImageError.
	 */
	@Override
	public void parserError(int errorCode, String errorMsg, Object... extras) {
		if(mListener != null) {
			mListener.parserImageError(errorCode, errorMsg, extras);
		}
		
	}
	
	/**
	 * Skips exactly n bytes unless the stream ends first: when the wrapped skip returns 0, it
	 * reads one byte to tell a stall from end of stream. For n = 10, with skip returning 0 (then a
	 * byte is read), then 6, then 0 (then read gives -1), the total goes 1, 7 and the method
	 * returns 7.
	 */
	static class FlushedInputStream extends FilterInputStream {
        public FlushedInputStream(InputStream input) {
            super(input);
        }
    
        @Override
        public long skip(long n) throws IOException {  
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n) {  
                long bytesSkipped = in.skip(n - totalBytesSkipped);  
                if (bytesSkipped == 0L) {    
                      int by = read();    
                      if (by < 0) {    
                          break;  // we reached EOF 
                      } else {    
                          bytesSkipped = 1; // we read one byte 
                      }    
               }    
                totalBytesSkipped += bytesSkipped;    
            }    
            return totalBytesSkipped;    
        }    
    }

}
