// Stand-in backend: chat calls (the welcome message a user gets once after logging in).
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatCalls {
    private ChatCalls() {
    }

    static void register(Backend b) {
        // Rows of "chat_welcome" for APP_ID, the first time a USER_GUID asks (kept in "chat_welcomed").
        b.on("GetChatWelcome", call -> {
            JSONArray data = new JSONArray();
            String guid = call.param("USER_GUID");
            if (guid.isEmpty() || guid.equals("0") || b.find("chat_welcomed", "USER_GUID", guid) != null) {
                return b.ok("", data);
            }
            b.insert("chat_welcomed", "ID", new JSONObject().put("USER_GUID", guid));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JSONObject row : b.findAll("chat_welcome", "APP_ID", call.param("APP_ID"))) {
                JSONObject msg = new JSONObject(row.toString()).put("CREATE_TIME_STRING", now);
                if (msg.optString("SECTION_NAME").isEmpty()) {
                    msg.put("SECTION_NAME", call.param("GROUP_NAME"));
                }
                data.put(msg);
            }
            return b.ok("", data);
        });
    }
}
