/*
 * Uploads a chat image or video file to an object-storage bucket on a background thread and
 * reports the outcome for one ChatMsg through a Handler. startUpload hands the path to
 * UploadThread, whose run calls upload. upload then picks uploadThumbnail or uploadVideo by
 * content type. Each put stamps a GMT date from currentGmtDate, sets the shared static host and
 * endpoint, and keys the task from AppConfig before calling getResult. Every message this class
 * sends carries the ChatMsg in obj, using what 0 plus arg1 1 for success, what 1 for failure, and
 * what 2 for a JSON parse error.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.utils.OSSUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ChatMediaUploader implements IJSONParseOverListener {

    /**
     * Attached as obj to every message, so the Handler can tell which chat entry the result
     * belongs to.
     */
    private ChatMsg chatMsg;
    private Handler handler;

    public ChatMediaUploader(Handler handler,ChatMsg chatMsg) {
        this.chatMsg = chatMsg;
        this.handler = handler;
    }

    /**
     * Returns at once; the network work and every Handler message happen on the new thread.
     */
    public void startUpload(String path) {
        new UploadThread(this, path).start();
    }

    /**
     * Content types other than image/jpeg and video/mpeg4 match neither branch, so no message is
     * sent for them.
     */
    final void upload(String fileAbsPath) {
        Message msg = new Message();
        msg.obj = chatMsg;
        File file = new File(fileAbsPath);
        if(file.exists()) {
            try {
                if (OSSUtil.getContentType(fileAbsPath).equals("image/jpeg")) {
                    uploadThumbnail(fileAbsPath,msg);
                } else if (OSSUtil.getContentType(fileAbsPath).equals("video/mpeg4")) {
                    uploadVideo(fileAbsPath,msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }else{
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Uploads a 150x150 thumbnail first and sends the full file only if that put returns a
     * non-empty response. The thumbnail key is the file name after the last '/' with "thumb_"
     * replaced by "thumb_thumb_". For example, "/sdcard/chat/thumb_a.jpg" gives the key
     * "thumb_thumb_a.jpg".
     */
    private void uploadThumbnail(String fileAbsPath,Message msg) {
        Bitmap bm = ImageUtils.loadImgThumbnail(fileAbsPath, 150, 150);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imgData = baos.toByteArray();
        PutObjectTask task = new PutObjectTask(AppConfig.getInstance().mChatBucket, fileAbsPath.substring(fileAbsPath.lastIndexOf("/") + 1).replace("thumb_","thumb_thumb_"), OSSUtil.getContentType(fileAbsPath), imgData);
        task.setDate(currentGmtDate());
        // OSS_HOST and OSS_END_POINT are static, so they are set again from AppConfig before each
        // request is sent.
        PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
        PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
        task.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
        String response = task.getResult();
        Logger.e("oss 上传2返回", response);
        // Success is reported before the full-size file is uploaded. The second put's response is
        // not checked, so the Handler never hears whether it finished.
        if (!response.equals("")) {
            msg.what = 0;
            msg.arg1 = 1;
            handler.sendMessage(msg);
            // The full file goes up under its bare file name, for example "thumb_a.jpg", next to
            // the "thumb_thumb_" thumbnail.
            task = new PutObjectTask(AppConfig.getInstance().mChatBucket, fileAbsPath.substring(fileAbsPath.lastIndexOf("/") + 1), OSSUtil.getContentType(fileAbsPath), fileAbsPath);
            task.setDate(currentGmtDate());
            PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
            PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
            task.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
            task.getResult();
        } else {
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * One put of the whole file; an empty or null response, as judged by StringUtils.isEmpty,
     * counts as failure.
     */
    private void uploadVideo(String fileAbsPath,Message msg) {
        PutObjectTask task = new PutObjectTask(AppConfig.getInstance().mChatBucket, fileAbsPath.substring(fileAbsPath.lastIndexOf("/") + 1), OSSUtil.getContentType(fileAbsPath), fileAbsPath);
        task.setDate(currentGmtDate());
        PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
        PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
        task.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
        String response = task.getResult();
        if (!StringUtils.isEmpty(response)) {
            msg.what = 0;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Builds the request date in RFC 1123 form ("E, dd MMM yyyy HH:mm:ss 'GMT'", English names)
     * from the server time string. That string is parsed as "yyyy-MM-dd HH:mm:ss.SSS" in the
     * device's default time zone and then formatted in GMT.
     */
    public String currentGmtDate() {
        String dClientString = StringUtils.getCurrentTimeFromService();
        System.out.println("dClientString: " + dClientString);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat format2 = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        format2.setTimeZone(TimeZone.getTimeZone("GMT"));
        // datestr is built only for the console log; the returned value comes from dateStr.
        String datestr = format2.format(new Date());
        System.out.println("datestr: " + datestr);
        String dateStr;
        try {
            dateStr = format2.format(format.parse(dClientString));
        } catch (ParseException e) {
            // If the server string does not parse, the device clock is used instead.
            dateStr = format2.format(new Date());
        }
        System.out.println("dateStr: " + dateStr);
        return dateStr;
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
        Message msg = new Message();
        msg.obj = chatMsg;
        if (data != null && data.get("result") != null) {
            // Any positive result counts as success (arg1 1); zero or a negative value gives arg1
            // 0. This is looser than the relays that check result == 1.
            if (data.get("result").getInt() > 0) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            msg.what = 0;
        } else {
            msg.what = 1;
        }
        handler.sendMessage(msg);
        LogX.e(this, "onParseOver");
    }

    /**
     * Unlike the relays' empty what 2 messages, this one still carries the ChatMsg.
     */
    @Override
    public void parserJSONError(int i, String s) {
        Message msg = new Message();
        msg.obj = chatMsg;
        msg.what = 2;
        handler.sendMessage(msg);
    }

}
