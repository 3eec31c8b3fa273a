// Stand-in backend: activities module calls (list, detail, create, accept, join all, leave, cancel,
// photos, participants).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tables: "activities" (ID, PARENT_ID "" for top level, APP_ID, USER_ID = creator GUID, CN_NAME,
 * TITLE, ADDRESS, LATLON, CONTENT, IMAGES ";"-list, CREATETIME, STARTTIME, ENDTIME
 * "yyyy-MM-dd HH:mm:ss", STATE "1" = cancelled, PLANNUM, REASON) and "activity_users"
 * (ACTIVTY_ID, USER_ID = GUID, CN_NAME, PHOTO_NAME, STATE "0" invited, "2" joined, "1" left).
 */
final class ActivitiesCalls {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private ActivitiesCalls() {
    }

    static void register(Backend b) {
        b.on("GetActivtyListByParentID", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : b.findAll("activities", "APP_ID", call.param("APP_ID"))) {
                if (row.optString("PARENT_ID").equals(call.param("PARENT_ID"))) {
                    list.add(view(b, row, call.param("USER_ID"), true));
                }
            }
            list.sort((x, y) -> y.optString("CREATETIME").compareTo(x.optString("CREATETIME")));
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX")), toInt(call.param("PAGE_SIZE"))));
        });
        b.on("GetActivtyById", call -> {
            JSONObject row = activity(b, call.param("ID"), call.param("APP_ID"));
            return row == null ? b.refuse("活动不存在") : b.ok("", view(b, row, call.param("USER_ID"), false));
        });
        b.on("AddActivty", call -> {
            if (call.param("TITLE").isEmpty() || call.param("USER_ID").isEmpty()) {
                return b.refuse("活动信息不完整");
            }
            JSONObject creator = b.find("users", "GUID", call.param("USER_ID"));
            JSONArray people = new JSONArray(call.param("USER_IDS").isEmpty() ? "[]" : call.param("USER_IDS"));
            JSONObject row = b.insert("activities", "ID", new JSONObject().put("PARENT_ID", "")
                    .put("APP_ID", call.param("APP_ID")).put("USER_ID", call.param("USER_ID"))
                    .put("CN_NAME", creator == null ? "" : creator.optString("CN_NAME"))
                    .put("TITLE", call.param("TITLE")).put("ADDRESS", call.param("ADDRESS"))
                    .put("LATLON", call.param("LATLON")).put("CONTENT", call.param("CONTENT"))
                    .put("IMAGES", call.param("IMAGES")).put("CREATETIME", now())
                    .put("STARTTIME", seconds(call.param("STARTTIME"))).put("ENDTIME", seconds(call.param("ENDTIME")))
                    .put("STATE", "0").put("PLANNUM", people.length()));
            // Invited persons ("Type" "1") that are known users get a participant row.
            for (int i = 0; i < people.length(); i++) {
                JSONObject p = people.getJSONObject(i);
                JSONObject user = "1".equals(p.optString("Type")) ? b.find("users", "USER_ID", p.optString("Id")) : null;
                if (user != null) {
                    setState(b, row, user.optString("GUID"), "0");
                }
            }
            return b.ok("活动创建成功", row.opt("ID"));
        });
        b.on("UserActivty", call -> {
            JSONObject row = activity(b, call.param("ACTIVTY_ID"), call.param("APP_ID"));
            String refused = refuseJoin(b, row, call.param("USER_ID"));
            if (refused != null) {
                return b.refuse(refused);
            }
            setState(b, row, call.param("USER_ID"), "2");
            return b.ok("已接受活动", null);
        });
        b.on("UserActivtyByParentId", call -> {
            int joined = 0;
            for (JSONObject child : b.findAll("activities", "PARENT_ID", call.param("PARENT_ID"))) {
                if (!call.param("PARENT_ID").isEmpty() && child.optString("APP_ID").equals(call.param("APP_ID"))
                        && refuseJoin(b, child, call.param("USER_ID")) == null) {
                    setState(b, child, call.param("USER_ID"), "2");
                    joined++;
                }
            }
            return joined == 0 ? b.refuse("没有可参加的子活动") : b.ok("已参加" + joined + "项子活动", null);
        });
        b.on("ExitActivty", call -> {
            JSONObject row = activity(b, call.param("ACTIVTY_ID"), call.param("APP_ID"));
            if (row == null || !"2".equals(state(b, row, call.param("USER_ID")))) {
                return b.refuse("您未参加此活动");
            }
            setState(b, row, call.param("USER_ID"), "1");
            return b.ok("已退出活动", null);
        });
        b.on("CancleActivty", call -> {
            JSONObject row = activity(b, call.param("ACTIVTY_ID"), call.param("APP_ID"));
            if (row == null || !row.optString("USER_ID").equals(call.param("USER_ID"))) {
                return b.refuse("只有发起人可以取消活动");
            }
            if ("1".equals(row.optString("STATE"))) {
                return b.refuse("此活动已取消");
            }
            row.put("STATE", "1").put("REASON", call.param("REASON"));
            return b.ok("活动已取消", null);
        });
        b.on("AddActivityImages", call -> {
            JSONObject row = activity(b, call.param("ACTIVTY_ID"), call.param("APP_ID"));
            if (row == null || call.param("IMAGES").isEmpty()) {
                return b.refuse(row == null ? "活动不存在" : "没有图片");
            }
            String images = row.optString("IMAGES");
            row.put("IMAGES", images.isEmpty() ? call.param("IMAGES") : images + ";" + call.param("IMAGES"));
            return b.ok("图片已添加", null);
        });
        b.on("GetPersonByActivtyId", call -> {
            JSONObject row = activity(b, call.param("ACTIVTY_ID"), call.param("APP_ID"));
            if (row == null) {
                return b.refuse("活动不存在");
            }
            List<JSONObject> people = new ArrayList<>();
            for (JSONObject p : b.findAll("activity_users", "ACTIVTY_ID", row.opt("ID"))) {
                people.add(new JSONObject().put("USER_ID", p.optString("USER_ID")).put("CN_NAME", p.optString("CN_NAME"))
                        .put("PHOTO_NAME", p.optString("PHOTO_NAME")).put("STATE", p.optString("STATE")));
            }
            return b.ok("", b.page(people, toInt(call.param("PAGE_INDEX")), toInt(call.param("PAGE_SIZE"))));
        });
    }

    /** The reply row: stored fields plus what this user and the participants make of it. */
    private static JSONObject view(Backend b, JSONObject row, String guid, boolean list) throws JSONException {
        String state = state(b, row, guid);
        int joined = 0;
        for (JSONObject p : b.findAll("activity_users", "ACTIVTY_ID", row.opt("ID"))) {
            joined += "2".equals(p.optString("STATE")) ? 1 : 0;
        }
        int[] stars = Stars.of(b, row.optString("ID"), guid);
        JSONObject v = new JSONObject();
        for (String key : new String[] {"ID", "USER_ID", "TITLE", "ADDRESS", "APP_ID", "IMAGES", "CREATETIME",
                "STATE", "STARTTIME", "ENDTIME", "LATLON", "CN_NAME", "CONTENT"}) {
            v.put(key, row.optString(key));
        }
        v.put("PAGE_ID", row.optInt("PAGE_ID")).put("PLANNUM", row.optInt("PLANNUM")).put("JOINNUM", joined)
                .put("ISJOIN", "2".equals(state)).put("USERSTATE", state).put("Star", stars[0]).put("IsStar", stars[1]);
        if (list) {
            v.put("HasChild", b.findAll("activities", "PARENT_ID", row.opt("ID")).size());
        }
        return v;
    }

    /** Why this user may not join the activity, or null. */
    private static String refuseJoin(Backend b, JSONObject row, String guid) {
        if (row == null) {
            return "活动不存在";
        }
        if ("1".equals(row.optString("STATE"))) {
            return "此活动已取消";
        }
        if (row.optString("ENDTIME").compareTo(now()) < 0) {
            return "活动已结束";
        }
        return "2".equals(state(b, row, guid)) ? "您已参加此活动" : null;
    }

    private static JSONObject activity(Backend b, String id, String appId) {
        JSONObject row = id.isEmpty() ? null : b.find("activities", "ID", id);
        return row != null && row.optString("APP_ID").equals(appId) ? row : null;
    }

    private static String state(Backend b, JSONObject row, String guid) {
        for (JSONObject p : b.findAll("activity_users", "ACTIVTY_ID", row.opt("ID"))) {
            if (p.optString("USER_ID").equals(guid)) {
                return p.optString("STATE");
            }
        }
        return "";
    }

    private static void setState(Backend b, JSONObject row, String guid, String state) throws JSONException {
        for (JSONObject p : b.findAll("activity_users", "ACTIVTY_ID", row.opt("ID"))) {
            if (p.optString("USER_ID").equals(guid)) {
                p.put("STATE", state);
                return;
            }
        }
        JSONObject user = b.find("users", "GUID", guid);
        b.rows("activity_users").add(new JSONObject().put("ACTIVTY_ID", row.opt("ID")).put("USER_ID", guid)
                .put("CN_NAME", user == null ? "" : user.optString("CN_NAME"))
                .put("PHOTO_NAME", user == null ? "" : user.optString("PHOTO_NAME")).put("STATE", state));
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** "yyyy-MM-dd HH:mm" as the form sends it, stored with seconds. */
    private static String seconds(String time) {
        try {
            return new SimpleDateFormat(TIME).format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Star average of the activity's ratings and whether this user may still rate (1) or has rated
     * (0), from the comments table that AddNoticeComment fills (CONMENT_STAR > 0 is a rating).
     */
    static final class Stars {
        private Stars() {
        }

        static int[] of(Backend b, String id, String guid) {
            int sum = 0;
            int count = 0;
            int mayRate = 1;
            // Ratings carry the user id; the activity calls send the GUID.
            JSONObject user = b.find("users", "GUID", guid);
            String userId = user == null ? guid : user.optString("USER_ID");
            for (JSONObject c : b.findAll("comments", "NOTICE_ID", id)) {
                int star = c.optInt("CONMENT_STAR");
                if ("MOB_BASE_ACTIVTY".equals(c.optString("ENTITY_TYPE")) && star > 0) {
                    sum += star;
                    count++;
                    mayRate = userId.equals(c.optString("USER_ID")) ? 0 : mayRate;
                }
            }
            return new int[] {count == 0 ? 0 : sum / count, mayRate};
        }
    }
}
