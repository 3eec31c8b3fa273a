/*
 * Saves an HTTP response body as a file in the voice folder on external storage and hands that
 * file to an IVoiceParseOverListener. parser holds a static lock shared by all instances, ensures
 * the folder exists, and copies the stream through write2SDFromInput in 4 KB chunks after checking
 * that the name stays inside the folder. Success calls onParseOver, and a failed copy surfaces as
 * an IOException. Errors reported through parserError go to parserImageError. Once the try block
 * is reached, the input stream is closed and the entity consumed.
 */
package com.bralevex.sdk.network.parse.voice;

import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * 
 * FileName: DefaultVoiceParser
 * 语音文件解析器
 * PakagePath:com.bralevex.sdk.network.parse.voice
 *
 */
public class DefaultVoiceParser extends VoiceParser {
	
	//同步锁
	private static Object waitLock = new Object();
	/**
	 * Optional; both callbacks are skipped when it is null.
	 */
	protected IVoiceParseOverListener mListener;// 解析后的回调接口

	/**
	 * File from the latest parser call, set to null when that copy failed; getFile reads it.
	 */
	private File mFile;
	
	public DefaultVoiceParser(IVoiceParseOverListener listener) {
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
	 * Copies input to path+fileName and returns it, or null if the name resolves outside path.
	 * IOExceptions are caught; a partly copied file is then deleted and null is returned.
	 */
	public File write2SDFromInput(String path,String fileName,InputStream input){
        
        OutputStream output = null;
        File files = null;
        try {
        	// Checking containment before files is assigned means a rejected or unresolvable name
        	// leaves files null, so the catch deletes nothing.
        	File target = new File(path+fileName);
        	if (!isInsideFolder(path, target)) {
        		throw new IOException("File name resolves outside of " + path);
        	}
        	files = target;
        	files.createNewFile();
        	output = new FileOutputStream(files);
            byte buffer [] = new byte[4 * 1024];
            int temp = 0;
            // Reads until end of stream, and only the temp bytes actually read go to the file.
            while((temp = input.read(buffer)) != -1 ){
            	output.write(buffer, 0, temp);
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
		
		return files;
		
	}
	
	/**
	 * Compares canonical paths, so '..' segments and symbolic links cannot place the file outside
	 * path. With path /sdcard/voice/ the base keeps its trailing separator, so
	 * /sdcard/voice2/a.amr is rejected.
	 */
	private static boolean isInsideFolder(String path, File file) throws IOException {
		String base = new File(path).getCanonicalPath();
		if (path.endsWith(File.separator) && !base.endsWith(File.separator)) {
			base += File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
		
	
	
	/**
	 * extras[1] is the file name and must exist. Unmounted storage returns with no callback. The
	 * lock on waitLock lets only one voice download write at a time across all instances.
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
	    		// The folder is AppConfig's voice setting appended to the external storage root.
	    		String videoPath = sdCardRoot + AppConfig.getInstance().mDownVoice;

	    		File dirFirstFolder = new File(videoPath);// 新建一级主目录
	    		if (!dirFirstFolder.exists()) {// 判断文件夹是否存在
	    			dirFirstFolder.mkdirs(); // 创建文件夹
	    		}
	    		mFile = write2SDFromInput(videoPath , extras[1].toString(),inputStream); //写入SD卡里面
	    		if (mFile == null) {
	    			throw new IOException("Voice file was not written completely");
	    		}
				parseOver(mFile, extras);
	      }  finally {
	        if (inputStream != null) {
	          inputStream.close();
	        }
	        if (false) {
	          new FlushedInputStream(null).close();
	        }
	        if (entity != null) {
	          // Consuming the entity lets the HTTP client release the response even after an early
	          // return or an exception.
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


	@Override
	public void parserError(int errorCode, String errorMsg, Object... extras) {
		if(mListener != null) {
			mListener.parserImageError(errorCode, errorMsg, extras);
		}
		
	}
	
	/**
	 * Reads a single byte whenever the wrapped skip returns 0, so a stalled skip still advances
	 * and only end of stream stops the loop short of n.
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
