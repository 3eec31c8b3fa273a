// Stand-in for the Aliyun OSS upload task: a plain HTTP PUT of the file or bytes to
// http://<OSS_HOST, else <bucket>.<OSS_END_POINT>>/<bucket>/<key> with the given content type, over
// HttpURLConnection (so the JVM's proxy settings apply). getResult() runs the upload and gives the
// ETag (else the reply body, else the object's URL) on HTTP 2xx, "" on failure.
package com.aliyun.android.oss.task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class PutObjectTask {
    public static String OSS_HOST = "";
    public static String OSS_END_POINT = "";

    private final String bucket;
    private final String key;
    private final String contentType;
    private final String filePath;
    private final byte[] data;
    private String date;

    public PutObjectTask(String bucket, String key, String contentType, String filePath) {
        this(bucket, key, contentType, filePath, null);
    }

    public PutObjectTask(String bucket, String key, String contentType, byte[] data) {
        this(bucket, key, contentType, null, data);
    }

    private PutObjectTask(String bucket, String key, String contentType, String filePath, byte[] data) {
        this.bucket = bucket;
        this.key = key;
        this.contentType = contentType;
        this.filePath = filePath;
        this.data = data;
    }

    /** The request's Date header (RFC 1123, GMT). */
    public void setDate(String date) {
        this.date = date;
    }

    /** The account's keys: not used, the replacement store takes unsigned uploads. */
    public void initKey(String accessKeyId, String accessKeySecret) {
    }

    public String getResult() {
        HttpURLConnection conn = null;
        try {
            String url = objectUrl();
            byte[] body = data != null ? data : readFile(filePath);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setFixedLengthStreamingMode(body.length);
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (date != null) {
                conn.setRequestProperty("Date", date);
            }
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                return "";
            }
            String reply = new String(readAll(conn.getInputStream()), "UTF-8").trim();
            String etag = conn.getHeaderField("ETag");
            if (etag != null && etag.length() > 0) {
                return etag;
            }
            return reply.length() > 0 ? reply : url;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String objectUrl() throws IOException {
        String host = OSS_HOST != null && OSS_HOST.trim().length() > 0 ? OSS_HOST.trim()
                : OSS_END_POINT != null && OSS_END_POINT.trim().length() > 0 ? bucket + "." + OSS_END_POINT.trim()
                : null;
        if (host == null || bucket == null || key == null) {
            throw new IOException("no OSS host, bucket or key");
        }
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "http://" + host;
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + "/" + enc(bucket) + "/" + enc(key);
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }

    private static byte[] readFile(String path) throws IOException {
        if (path == null) {
            throw new IOException("no file");
        }
        return readAll(new FileInputStream(new File(path)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            return buf.toByteArray();
        } finally {
            in.close();
        }
    }
}
