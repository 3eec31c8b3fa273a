package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.logical.JsonResultNotifier;
import com.bralevex.sdk.utils.ZipUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * On any message, this writes requestJson as text, zips it and uploads the zip. The message
 * content itself is never read.
 */
class LocalContactsSaveHandler extends Handler {

    final LocalContanctsActivity activity;

    LocalContactsSaveHandler(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Nothing is written or sent when requestJson has no "userid" or holds JSON null for
            // it.
            if (!activity.requestJson.isNull("userid")) {
                // Both files are named after the user id under contactZipPath. For example, id 42
                // gives 42.txt and 42.zip.
                String filePath = AppConfig.getConfigInstance().contactZipPath + MyApplication.getUseID() + ".txt";
                String zipPath = AppConfig.getConfigInstance().contactZipPath + MyApplication.getUseID() + ".zip";
// 创建文件
                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
// 写入文件
                FileUtils.write(activity.getActivity(), filePath, activity.requestJson.toString());
// 压缩文件
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
                ZipUtil.zipFile(file, out, "");
                out.finish();
                // The zip is closed before upload, so the file on disk is complete when it is
                // sent.
                out.close();
// 上传文件
                JsonResultNotifier apiServer = new JsonResultNotifier(activity.syncHandler);
                apiServer.sendRequest(zipPath);
            }
        } catch (FileNotFoundException e) {
            // Write and zip failures are only logged; nothing is reported to the user.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
