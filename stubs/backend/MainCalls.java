// Stand-in backend: main screen calls (menu and routing sync, server time, crash reports, app
// update). The welcome chat messages are in ChatCalls.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class MainCalls {
    private MainCalls() {
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The app's rows of table, all of them when one is newer than the version the app holds. */
    private static JSONArray newer(Backend b, String table, String appField, String appId, String held) {
        List<JSONObject> rows = b.findAll(table, appField, appId);
        long have = held.isEmpty() ? 0 : Long.parseLong(held);
        long max = 0;
        for (JSONObject row : rows) {
            max = Math.max(max, row.optLong("VERSIONCODE"));
        }
        return new JSONArray(max > have ? rows : new ArrayList<JSONObject>());
    }

    static void register(Backend b) {
        b.on("GetAppConfig", call -> {
            String appId = call.param("APP_ID");
            if (b.find("app_menu", "APP_ID", appId) == null) {
                return b.refuse("应用不存在");
            }
            return b.ok("", new JSONObject()
                    .put("AppList", newer(b, "app_menu", "APP_ID", appId, call.param("VERSIONCODE_APP")))
                    .put("HostList", newer(b, "host_address", "APPID", appId, call.param("VERSIONCODE_HOST"))));
        });
        b.on("GetServerTime", call -> b.ok("", now()));
        b.on("AddErrorReport", call -> {
            if (call.param("ERROR_INFO").trim().isEmpty()) {
                return b.refuse("错误报告为空");
            }
            b.insert("error_reports", "ID", new JSONObject().put("APP_ID", call.param("APP_ID"))
                    .put("DEVICE_TYPE", call.param("DEVICE_TYPE")).put("VERSIONCODE", call.param("VERSIONCODE"))
                    .put("ERROR_INFO", call.param("ERROR_INFO")).put("TIME", now()));
            return b.ok("提交成功", "");
        });
        b.on("UpdateApp", call -> {
            JSONObject latest = null;
            for (JSONObject row : b.findAll("app_versions", "APP_ID", call.param("APP_ID"))) {
                if (row.optString("DEVICE_TYPE").equals(call.param("DEVICE_TYPE"))
                        && (latest == null || row.optInt("versionCode") > latest.optInt("versionCode"))) {
                    latest = row;
                }
            }
            if (latest == null) {
                return b.refuse("没有可用的版本");
            }
            return b.ok("", new JSONObject().put("downloadUrl", latest.optString("downloadUrl"))
                    .put("updateLog", latest.optString("updateLog")).put("versionName", latest.optString("versionName"))
                    .put("versionCode", latest.optInt("versionCode")));
        });
    }
}
