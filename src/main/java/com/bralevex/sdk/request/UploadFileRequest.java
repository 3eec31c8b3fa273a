package com.bralevex.sdk.request;

import androidsdk.network.ICommonHttpConnection;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.IHttpListener;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;

/**
 * Base class for requests that upload one local file as multipart content. Subclasses supply the
 * file path, a URL prefix and an action suffix, which HttpConnect joins into one URL. Only a POST
 * opens a connection: it attaches the file under the part name userfile when the file exists,
 * reads and checks the status code, and reports the response entity to the listener. On that path
 * any Exception becomes a failure callback carrying the status read so far, and an opened
 * connection is closed before the elapsed time is logged.
 */
public abstract class UploadFileRequest extends Request{
	private final String Tag="UploadFileRequest";
	
	private IHttpListener mListener;

    public UploadFileRequest(IHttpListener listener){
        mListener = listener;
    }
	
	@Override
	protected void HttpConnect(boolean isPost) {
	    String urlPrefix = getPrefix();
        String urlAction = getAction();
		
		ICommonHttpConnection conn = null;
        // -1 marks a failure that happened before any status code was read.
        int responseCode = -1;

        long startTime = System.currentTimeMillis();

		try{
			StringBuffer url = new StringBuffer();
            url.append(urlPrefix);
            url.append(urlAction);
            
			// The GET branch returns without creating a connection, so nothing is sent and no
			// listener callback fires.
			if(isPost) {
			    Logger.d(Tag,"*****(" + (isPost ? "Post" : "Get") + ") URL : " + url.toString());
		        
		        conn= mHttpFactory.createConnection(url.toString(),isPost);
				conn.setConnectionProperty("Content-Type", "application/x-zip-compressed");
				
				MultipartEntity multipartEntity = new MultipartEntity();
		        
		        File sourceFile = new File(getUpLoadFile());
		        // A missing file is not treated as an error here: no entity is attached, and the
		        // code goes on to read the status code.
		        if(sourceFile.exists()) {
		            multipartEntity.addPart("userfile", new FileBody(sourceFile));
		            conn.setMultipartEntity(multipartEntity);
		        }

				if (conn == null) {
					throw new IOException("conn is null;");
				}

				responseCode = conn.getResponseCode();
				Logger.e(Tag, "responseCode : " + responseCode);
				// Success is reported only after handleResponseStatusCode returns normally; if it
				// throws, the catch blocks report a failure with the code already read.
				conn.handleResponseStatusCode(responseCode);
				
				notifySuccess(conn.getResponseEntity());
			} else {
				// uploads are only sent by POST; nothing is done otherwise
				return;
			} 
		} catch (SocketTimeoutException e) {
		    notifyFailure(responseCode,"SocketTimeoutException");
			e.printStackTrace();
		} catch (IOException ec) {
		    notifyFailure(responseCode,ec.toString());
			ec.printStackTrace();
		} catch (Exception e) {
		    notifyFailure(responseCode,"Exception");
			e.printStackTrace();
		} finally {
			if (null != conn) {
				try {
					conn.close();
				} catch (IOException e) {
				    notifyFailure(responseCode,"close IOException");
					e.printStackTrace();
				}
			}
		}	

		// Reached only when isPost is true, because the GET branch returns from inside try; the
		// finally block still runs for that return.
		long timeSlide = System.currentTimeMillis() - startTime;
		Logger.d(Tag, "time slide : " + timeSlide);
	}
	
	protected void notifySuccess(HttpEntity resp){
        if (mListener != null) {
            mListener.onHttpSuccess(resp,mBindObj);
        }
	
	}
	
	protected void notifyFailure(int id,String msg){
        if (mListener != null) {
            mListener.onHttpFailure(id,msg,mBindObj);
        }
	
	}

    /**
     * Path of the file to upload. It is passed straight to new File, so a relative path resolves
     * against the process working directory.
     */
    abstract public String getUpLoadFile();

    abstract public String getPrefix();
    
    /**
     * Appended directly after getPrefix with no separator: a prefix ".../Upload" and an action
     * "?id=5" give ".../Upload?id=5".
     */
    abstract public String getAction();

}
