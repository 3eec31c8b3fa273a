/*
 * Sends a tapped video from the detail list to the chat screen. It refuses entries over 5 MB and
 * requires Wi-Fi. It then makes sure a local file exists under the download directory on external
 * storage, copying the source to a random name when no file with the source's name is there. The
 * resulting path and the entry's timestamp go to the chat activity, which is brought to the top of
 * the stack, and this screen closes.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

class VideoListDetailItemClickListener implements AdapterView.OnItemClickListener {
    final VideoListDetailActivity activity;

    VideoListDetailItemClickListener(VideoListDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // The limit is 5 * 1024 * 1024 = 5242880, compared with the entry's width field; larger
        // values are refused.
        if (5 * 1024 * 1024 < this.activity.videoList.get(i).width) {
            this.activity.displayAlertMessage("上传文件大小不大于5MB");
        } else {
            if (!NetWorkUtil.isWifiConnected()) {
                this.activity.displayAlertMessage("请在WIFI下上传视频");
            } else {
                // The entry's title serves as the source file path.
                String url = this.activity.videoList.get(i).title;
                // 下载目录
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getInstance().mDownVideo;

                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                // The candidate name is the part after the last slash, e.g. /a/b/clip.mp4 gives
                // clip.mp4, appended directly to dir, so mDownVideo must end with a separator.
                String saveFile = dir + (url.substring(url.lastIndexOf("/") + 1, url.length()));
                LogX.d("pppppppppp", url);
                LogX.d("xxxxxxxxxxxx", saveFile);
                File file = new File(saveFile);
                // An existing same-named file is reused as it is. Otherwise the source is copied
                // to a new random .mp4 name, so repeated taps on such an entry make a new copy
                // each time.
                if (!file.exists()) {
                    saveFile = Environment.getExternalStorageDirectory()
                            .getAbsolutePath()
                            + AppConfig.getInstance().mDownVideo
                            + UUID.randomUUID() + ".mp4";
                    File toFile = new File(saveFile);
                    File srcFile = new File(url);
                    FileInputStream fis = null;
                    FileOutputStream out = null;
                    try {
                        fis = new FileInputStream(srcFile);
                        out = new FileOutputStream(toFile);

                        // Copies in 5 KB chunks until read returns -1; the finally block closes
                        // any stream that was opened, even after the explicit closes or a failed
                        // open.
                        byte[] buffer = new byte[5 * 1024];
                        int len;
                        while ((len = fis.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }

                        out.flush();
                        out.close();
                        fis.close();
                    } catch (IOException e) {
                        // A failed copy is logged and the chat screen is not opened.
                        e.printStackTrace();
                        this.activity.displayAlertMessage("视频复制失败");
                        return;
                    } finally {
                        if (null != out) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (null != fis) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                LogX.d("xxxxxxxxxxxx", saveFile);

                Intent intent = new Intent(this.activity, ChatActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing chat instance and removes
                // the screens above it instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//在栈中查询activity ClassA的实例，如果存在ClassA之上的activity都销毁
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("path", saveFile);
                intent.putExtra("time",
                        this.activity.videoList.get(i).timestamp);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        }
    }
}
