/*
 * Takes the result of a news detail load, hides the progress dialog for every message, and either
 * renders the article into the WebView or shows an alert. what 0 carries the load outcome in arg1.
 * what 1 carries alert text in obj, and what 2 shows a fixed parse-error string.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import java.nio.charset.Charset;

import com.zalviren.information.bean.News;
import com.zalviren.information.Resources2.StringRes;

class NewsDetailDataHandler extends Handler {
    final NewsDetailWebActivity activity;

    NewsDetailDataHandler(NewsDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:
                // arg1 1 means obj is a News, and any other arg1 means obj holds message text.
                if (msg.arg1 == 1) {
                    News news = (News) msg.obj;
                    activity.lastUrl = news.getContent();
                    // Base64 with the "base64" encoding lets any characters in the HTML reach
                    // loadData without percent-escaping. UTF-8 bytes match the charset declared in
                    // the MIME type.
                    activity.webView.loadData(Base64.encodeToString(activity.lastUrl.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");
                } else {
                    activity.displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:
                activity.displayAlertMessage(msg.obj.toString());
                break;
            case 2:
                activity.displayAlertMessage(activity.getResources().getString(StringRes.net_data_parse_error));
                break;
        }
    }
}
