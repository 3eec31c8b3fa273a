// Stand-in backend: account calls (log in).
package backend;

import org.json.JSONObject;

final class AccountCalls {
    /** User fields a login reply carries (table "users"). */
    private static final String[] USER_FIELDS = {"USER_ID", "PHONE", "GENDER", "USER_NAME", "PHOTO_NAME",
            "CN_NAME", "NICK_NAME", "GUID", "EMERGENCY_CONNECT_NAME", "EMERGENCY_CONNECT_PHONE"};

    private AccountCalls() {
    }

    static void register(Backend b) {
        b.on("Login", call -> {
            JSONObject user = b.find("users", "PHONE", call.param("PHONE"));
            if (user == null || !user.optString("PASSWORD").equals(call.param("PASSWORD"))) {
                return b.refuse("手机号或密码错误");
            }
            b.update("users", "USER_ID", user.opt("USER_ID"), new JSONObject().put("UDID", call.param("UDID"))
                    .put("PUSH_ID", call.param("PUSH_ID")).put("CHANNEL_ID", call.param("CHANNEL_ID")));
            JSONObject data = new JSONObject();
            for (String field : USER_FIELDS) {
                data.put(field, user.opt(field));
            }
            return b.ok("登录成功", data);
        });
    }
}
