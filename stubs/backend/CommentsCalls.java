// Stand-in backend: comments on an item (a notice, activity, news article, company, ...), its star
// grades, and forwarding a notice to contacts.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/*
 * Tables: "comments" {COMMENT_ID, NOTICE_ID, ENTITY_TYPE, USER_ID, CONTEXT, CONTEXT_TYPE (TXT, IMAGE,
 * VOICE or "" for a grade), LENGTH (voice ms), CONMENT_STAR (a grade when > 0), CREATE_TIME}, one
 * row an AddNoticeComment; "notice_forwards" {NOTICE_ID, USER_ID, CONTACT (a contact's group code),
 * CREATE_TIME}, one row a forwarded contact. Users come from "users", notices from "notices".
 */
final class CommentsCalls {
    private static final String COMMENTS = "comments";

    private CommentsCalls() {
    }

    static void register(Backend b) {
        b.on("GetNoticeComment", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : of(b, call.param("NOTICE_ID"), call.param("ENTITY_TYPE"))) {
                if (c.optString("CONTEXT").isEmpty()) {
                    continue; // a grade without words is no comment
                }
                JSONObject user = b.find("users", "USER_ID", c.optString("USER_ID"));
                String nick = user == null ? "" : user.optString("NICK_NAME");
                // Newest first.
                list.add(0, new JSONObject().put("USER_ID", c.optInt("USER_ID"))
                        .put("CONTEXT", c.optString("CONTEXT")).put("CONTEXT_TYPE", c.optString("CONTEXT_TYPE"))
                        .put("LENGTH", c.optInt("LENGTH")).put("ISSTAR", c.optInt("CONMENT_STAR"))
                        .put("CREATE_TIME", c.optString("CREATE_TIME"))
                        .put("PHONE", user == null ? "" : user.optString("PHONE"))
                        .put("NICK_NAME", nick.isEmpty() && user != null ? user.optString("CN_NAME") : nick)
                        .put("PHOTO_NAME", user == null ? "" : user.optString("PHOTO_NAME")));
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
        b.on("AddNoticeComment", call -> {
            String userId = call.param("USER_ID");
            int star = toInt(call.param("CONMENT_STAR"), 0);
            if (call.param("NOTICE_ID").isEmpty()) {
                return b.refuse("评论对象不存在");
            }
            if (b.find("users", "USER_ID", userId) == null) {
                return b.refuse("请先登录");
            }
            if (star <= 0 && call.param("CONTEXT").trim().isEmpty()) {
                return b.refuse("评论内容不能为空");
            }
            if (star > 0 && graded(b, call.param("NOTICE_ID"), call.param("ENTITY_TYPE"), userId)) {
                return b.refuse("您已评过分，不能重复评分哦！");
            }
            b.insert(COMMENTS, "COMMENT_ID", new JSONObject().put("NOTICE_ID", call.param("NOTICE_ID"))
                    .put("ENTITY_TYPE", call.param("ENTITY_TYPE")).put("USER_ID", userId)
                    .put("CONTEXT", call.param("CONTEXT")).put("CONTEXT_TYPE", call.param("CONTEXT_TYPE"))
                    .put("LENGTH", toInt(call.param("LENGTH"), 0)).put("CONMENT_STAR", Math.max(star, 0))
                    .put("CREATE_TIME", now()));
            return b.ok(star > 0 ? "评分成功" : "评论成功", "");
        });
        b.on("GetCommentStarNum", call -> {
            int total = 0;
            int sum = 0;
            int grades = 0;
            for (JSONObject c : of(b, call.param("NOTICE_ID"), call.param("ENTITY_TYPE"))) {
                if (!c.optString("CONTEXT").isEmpty()) {
                    total++;
                }
                if (c.optInt("CONMENT_STAR") > 0) {
                    sum += c.optInt("CONMENT_STAR");
                    grades++;
                }
            }
            boolean graded = graded(b, call.param("NOTICE_ID"), call.param("ENTITY_TYPE"), call.param("USER_ID"));
            return b.ok("", new JSONObject().put("TOTAL", total).put("STAR", grades == 0 ? 0 : sum / grades)
                    .put("ISSTAR", graded ? 0 : 1));
        });
        b.on("MessageForward", call -> {
            String noticeId = call.param("NOTICE_ID");
            if (b.find("notices", "MOB_YEL_NOTICE_ID", noticeId) == null) {
                return b.refuse("通知不存在");
            }
            if (b.find("users", "USER_ID", call.param("USER_ID")) == null) {
                return b.refuse("请先登录");
            }
            List<String> contacts = new ArrayList<>();
            for (String code : call.param("CONTACTS").split(";")) {
                if (!code.trim().isEmpty() && !contacts.contains(code.trim())) {
                    contacts.add(code.trim());
                }
            }
            if (contacts.isEmpty()) {
                return b.refuse("请选择要转发的联系人");
            }
            for (String code : contacts) {
                b.rows("notice_forwards").add(new JSONObject().put("NOTICE_ID", noticeId)
                        .put("USER_ID", call.param("USER_ID")).put("CONTACT", code).put("CREATE_TIME", now()));
            }
            return b.ok("转发成功", "");
        });
    }

    /** The rows of one item, oldest first. */
    private static List<JSONObject> of(Backend b, String id, String entityType) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : b.findAll(COMMENTS, "NOTICE_ID", id)) {
            if (entityType.equals(c.optString("ENTITY_TYPE"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static boolean graded(Backend b, String id, String entityType, String userId) {
        for (JSONObject c : of(b, id, entityType)) {
            if (c.optInt("CONMENT_STAR") > 0 && userId.equals(c.optString("USER_ID"))) {
                return true;
            }
        }
        return false;
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
