/*
 * Reads a text file from the app's assets into one String, choosing the charset from the file's
 * first bytes. The AssetManager is taken from the Context once and reused by each call. Any
 * failure to open, read or close returns "" instead of partial text.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.bralevex.sdk.log.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MenuInitUtil {
	// 获得Asset的管理器
	private AssetManager manager = null;
	public MenuInitUtil(Context cotext){
		manager = cotext.getResources().getAssets();
	}
	
	public String convertStreamToString(String fileName) {
		
		InputStream inputStream = null;
		try {
			inputStream = manager.open(fileName);
			
		} catch (IOException e) {
			e.printStackTrace();
			return  "";
		}
		
		StringBuilder sb = new StringBuilder();
		
		 
		BufferedInputStream in = new BufferedInputStream(inputStream); 
        String charSet;  
        
        try {
			// mark and reset rewind the stream after the peek, so the leading bytes are also
			// passed to the reader rather than being lost.
			in.mark(4);  
			 byte[] first3bytes = new byte[3];  
			 in.read(first3bytes);//找到文档的前三个字节并自动判断文档类型。  
			 in.reset();  
			 BufferedReader reader = null;
			 // If fewer than 3 bytes are read, the other slots stay 0, so no prefix matches and
			 // GBK is chosen; an empty file therefore returns "".
			 if (first3bytes[0] == (byte)0xEF && first3bytes[1] == (byte)0xBB && first3bytes[2] == (byte)0xBF) {// utf-8  
				 charSet = "utf-8"; 
				 reader = new BufferedReader(new InputStreamReader(in, charSet));
				 Logger.e("reader", charSet);
			 } else if (first3bytes[0] == (byte)0xFF && first3bytes[1] == (byte)0xFE) {  
				 charSet = "unicode";
				 reader = new BufferedReader(new InputStreamReader(in, charSet));
				 Logger.e("reader", charSet);
			 } else if (first3bytes[0] == (byte)0xFE && first3bytes[1] == (byte)0xFF) {  
				 charSet = "utf-16be";  
				 reader = new BufferedReader(new InputStreamReader(in, charSet));
				 Logger.e("reader", charSet);
			 } else if (first3bytes[0] == (byte)0xFF && first3bytes[1] == (byte)0xFF) {  
				 charSet = "utf-16le";  
				 reader = new BufferedReader(new InputStreamReader(in, charSet));
				 Logger.e("reader", charSet);
			 } else {  
				 charSet = "GBK";  //中文系统默认编码
				 reader = new BufferedReader(new InputStreamReader(in, charSet));
				 Logger.e("reader", "gbk");
			}
			 
			
			 
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine strips line terminators, so each line gets "\n": text without a final
				// newline gains one, and "\r\n" becomes "\n".
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			}
		}
		return sb.toString();
	}
}
