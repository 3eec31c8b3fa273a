// Stand-in backend: notices (list, mark read) and the message centre (list, accept, refuse, clear).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/*
 * Tables: "notices" (one row a notice of an app, as GetAllNotices sends it, less STATE),
 * "notice_reads" (MOB_YEL_NOTICE_ID, USER_ID: who has read which notice), "msgcenter" (one row a
 * message as GetMsgList sends it, plus OWNER_GUID, the GUID of the user it is addressed to; a
 * person-card access request adds one with MSGTYPE "vCard", READED "Untreated", COLUMN1 the card
 * id), "card_access" (CARD_ID, USER_ID: requests an owner accepted).
 */
final class NoticesCalls {
    private NoticesCalls() {
    }

    static void register(Backend b) {
        b.on("GetAllNotices", call -> {
            String userId = call.param("USER_ID");
            boolean wantRead = "READ".equals(call.param("STATE"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject notice : b.findAll("notices", "APP_ID", call.param("APP_ID"))) {
                boolean read = false;
                for (JSONObject r : b.findAll("notice_reads", "USER_ID", userId)) {
                    read |= r.optString("MOB_YEL_NOTICE_ID").equals(notice.optString("MOB_YEL_NOTICE_ID"));
                }
                if (read == wantRead) {
                    list.add(new JSONObject(notice.toString()).put("STATE", read ? "READ" : "UNREAD"));
                }
            }
            list.sort(Comparator.comparing((JSONObject n) -> n.optString("CREATE_TIME")).reversed());
            JSONObject page = b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10));
            page.getJSONObject("PageInfo").put("RecordCount", list.size());
            return b.ok("", page);
        });
        b.on("MarkNoticeState", call -> {
            String noticeId = call.param("MOB_YEL_NOTICE_ID");
            String userId = call.param("USER_ID");
            if (b.find("notices", "MOB_YEL_NOTICE_ID", noticeId) == null) {
                return b.refuse("通知不存在");
            }
            for (JSONObject r : b.findAll("notice_reads", "USER_ID", userId)) {
                if (r.optString("MOB_YEL_NOTICE_ID").equals(noticeId)) {
                    return b.ok("", null);
                }
            }
            b.rows("notice_reads").add(new JSONObject().put("MOB_YEL_NOTICE_ID", noticeId).put("USER_ID", userId));
            return b.ok("", null);
        });

        b.on("GetMsgList", call -> {
            String after = call.param("LAST_TIME");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject msg : b.findAll("msgcenter", "OWNER_GUID", call.param("GUID"))) {
                if (msg.optString("MSGCREATETIME").compareTo(after) > 0) {
                    list.add(msg);
                }
            }
            list.sort(Comparator.comparing((JSONObject m) -> m.optString("MSGCREATETIME")));
            return b.ok("", new JSONArray(list));
        });
        Backend.Action answer = call -> {
            JSONObject msg = b.find("msgcenter", "ROWID", call.param("ROWID"));
            if (msg == null || !msg.optString("OWNER_GUID").equals(call.param("GUID"))) {
                return b.refuse("消息不存在");
            }
            if (!"Untreated".equals(msg.optString("READED"))) {
                return b.refuse("该消息已处理");
            }
            msg.put("READED", call.param("ACTION"));
            if ("Accept".equals(call.param("ACTION")) && "vCard".equals(msg.optString("MSGTYPE"))) {
                b.rows("card_access").add(new JSONObject().put("CARD_ID", msg.optString("COLUMN1"))
                        .put("USER_ID", msg.optString("MSGUSERID")));
            }
            return b.ok("", null);
        };
        b.on("MsgOperate", answer);
        b.on("MsgUpdate", answer);
        b.on("ClearAll", call -> {
            String cardId = call.param("ROWID");
            for (JSONObject msg : b.findAll("msgcenter", "OWNER_GUID", call.param("GUID"))) {
                if (msg.optString("MSGTYPE").equals(call.param("MODULE")) && "Untreated".equals(msg.optString("READED"))
                        && (cardId.isEmpty() || cardId.equals(msg.optString("COLUMN1")))) {
                    msg.put("READED", "Clear");
                }
            }
            return b.ok("", cardId);
        });
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
