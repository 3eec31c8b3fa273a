// Stand-in backend: company cards (corp cards) and person cards (user cards), their collection
// ("favour") by other users, and access requests to a person card, which go to the owner's
// message centre (table "msgcenter" of NoticesCalls, rows in the app's table_msg_center shape plus
// OWNER_GUID). An accepted request ("card_access": CARD_ID, USER_ID = the requester's GUID) lets
// the requester see the card as if collected.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

final class CardsCalls {
    private static final String CORP = "corp_cards";
    private static final String USER = "user_cards";
    private static final String FAVORS = "card_favors";
    private static final String MSG = "msgcenter";

    private static final String[] CORP_FIELDS = {"ABOUT_CORP", "ADDRESS_POINT", "COMPANY_ADDRESS", "COMPANY_NAME",
            "EMAIL", "FAX", "TEL", "LOGO_PHOTO_NAME", "PHOTO_NAMES"};
    private static final String[] USER_FIELDS = {"ABOUT_ME", "ADDRESS_POINT", "CN_NAME", "COMPANY_ADDRESS",
            "COMPANY_NAME", "DUTY", "EMAIL", "FAX", "GROUP_CODE", "TEL", "GROUP_NAME", "PHONE", "PHOTO_NAMES",
            "SECURITY_SET", "PHOTO_NAME"};

    private CardsCalls() {
    }

    static void register(Backend b) {
        // ---- company cards ----
        b.on("GetMyCorpCards", call -> b.ok("", b.page(mine(b, CORP, "CORP_CARD_ID", call.param("USER_GUID")),
                pageIndex(call), pageSize(call))));
        b.on("GetAllCorpCards", call -> b.ok("", b.page(search(b, CORP, call.param("SEARCH_KEY"),
                "COMPANY_NAME", "COMPANY_ADDRESS"), pageIndex(call), pageSize(call))));
        b.on("GetCorpCardDetail", call -> {
            JSONObject card = b.find(CORP, "CORP_CARD_ID", call.param("CORP_CARD_ID"));
            if (card == null) {
                return b.refuse("名片不存在");
            }
            return b.ok("", detail(b, card, "CORP", "CORP_CARD_ID", call.param("FAVOR_USER_GUID")));
        });
        b.on("GetCorpCardDetailById", call -> {
            // The company card of a person's company: the person's own one first, else any.
            JSONObject found = null;
            for (JSONObject card : b.findAll(CORP, "PAGE_ID", call.param("PAGE_ID"))) {
                if (found == null || sameGuid(card.optString("USER_GUID"), call.param("USER_GUID"))) {
                    found = card;
                }
            }
            if (found == null) {
                return b.refuse("该企业暂无名片");
            }
            return b.ok("", detail(b, found, "CORP", "CORP_CARD_ID", call.param("FAVOR_USER_GUID")));
        });
        b.on("AddCorpCard", call -> {
            if (call.param("USER_GUID").isEmpty() || call.param("COMPANY_NAME").trim().isEmpty()) {
                return b.refuse("请填写企业名称");
            }
            JSONObject card = fields(call, CORP_FIELDS).put("USER_GUID", call.param("USER_GUID"))
                    .put("PAGE_ID", pageId(b, call.param("PAGE_ID"), call.param("COMPANY_NAME")))
                    .put("CREATE_TIME", now()).put("STATE", "");
            b.insert(CORP, "CORP_CARD_ID", card);
            return b.ok("添加成功", "");
        });
        b.on("ModifyCorpCard", call -> {
            JSONObject card = b.find(CORP, "CORP_CARD_ID", call.param("CORP_CARD_ID"));
            // The owner edits, and so may a user who collected the card (the list offers both).
            if (card == null || !(sameGuid(card.optString("USER_GUID"), call.param("USER_GUID"))
                    || favor(b, "CORP", card.optString("CORP_CARD_ID"), call.param("USER_GUID")) != null)) {
                return b.refuse("名片不存在");
            }
            JSONObject changes = fields(call, CORP_FIELDS)
                    .put("PAGE_ID", pageId(b, call.param("PAGE_ID"), call.param("COMPANY_NAME")));
            if ("FIXED".equals(card.optString("STATE"))) {
                // A fixed card keeps its company.
                changes.remove("COMPANY_NAME");
                changes.remove("PAGE_ID");
            }
            b.update(CORP, "CORP_CARD_ID", card.opt("CORP_CARD_ID"), changes);
            return b.ok("修改成功", "");
        });
        b.on("DelCorpCard", call -> delete(b, call, CORP, "CORP", "CORP_CARD_ID"));

        // ---- person cards ----
        b.on("GetUserCards", call -> b.ok("", b.page(mine(b, USER, "USER_CARD_ID", call.param("USER_GUID")),
                pageIndex(call), pageSize(call))));
        b.on("GetAllUserCards", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject card : search(b, USER, call.param("SEARCH_KEY"), "CN_NAME", "COMPANY_NAME", "DUTY")) {
                if (!"REJECT".equals(card.optString("SECURITY_SET"))) {
                    list.add(card);
                }
            }
            return b.ok("", b.page(list, pageIndex(call), pageSize(call)));
        });
        b.on("GetUserCardDetail", call -> {
            JSONObject card = b.find(USER, "USER_CARD_ID", call.param("USER_CARD_ID"));
            if (card == null || !visible(b, card, call.param("FAVOR_USER_GUID"))) {
                return b.refuse("名片不存在");
            }
            return b.ok("", detail(b, card, "USER", "USER_CARD_ID", call.param("FAVOR_USER_GUID")));
        });
        b.on("GetUserCardsByOwner", call -> {
            String me = call.param("FAVOR_USER_GUID");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject card : b.rows(USER)) {
                if (sameGuid(card.optString("USER_GUID"), call.param("USER_GUID")) && visible(b, card, me)) {
                    list.add(detail(b, card, "USER", "USER_CARD_ID", me));
                }
            }
            return b.ok("", b.page(list, pageIndex(call), pageSize(call)));
        });
        b.on("AddUserCard", call -> {
            if (call.param("USER_GUID").isEmpty() || call.param("CN_NAME").trim().isEmpty()
                    || call.param("PHONE").trim().isEmpty() || call.param("COMPANY_NAME").trim().isEmpty()) {
                return b.refuse("带 * 的为必填项");
            }
            JSONObject card = fields(call, USER_FIELDS).put("USER_GUID", call.param("USER_GUID"))
                    .put("PAGE_ID", pageId(b, call.param("PAGE_ID"), call.param("COMPANY_NAME")))
                    .put("CREATE_TIME", now()).put("STATE", "");
            if (card.optString("SECURITY_SET").isEmpty()) {
                card.put("SECURITY_SET", "PUBLIC");
            }
            b.insert(USER, "USER_CARD_ID", card);
            return b.ok("添加成功", "");
        });
        b.on("ModifyUserCard", call -> {
            JSONObject card = b.find(USER, "USER_CARD_ID", call.param("USER_CARD_ID"));
            if (card == null || !sameGuid(card.optString("USER_GUID"), call.param("USER_GUID"))) {
                return b.refuse("名片不存在");
            }
            JSONObject changes = fields(call, USER_FIELDS)
                    .put("PAGE_ID", pageId(b, call.param("PAGE_ID"), call.param("COMPANY_NAME")));
            if ("FIXED".equals(card.optString("STATE"))) {
                // A fixed card keeps its name and company.
                changes.remove("CN_NAME");
                changes.remove("COMPANY_NAME");
                changes.remove("PAGE_ID");
            }
            b.update(USER, "USER_CARD_ID", card.opt("USER_CARD_ID"), changes);
            return b.ok("修改成功", "");
        });
        b.on("DelUserCard", call -> delete(b, call, USER, "USER", "USER_CARD_ID"));
        b.on("AskForUserCard", call -> {
            JSONObject card = b.find(USER, "USER_CARD_ID", call.param("CARD_ID"));
            String from = call.param("USER_GUID");
            if (card == null || from.isEmpty()) {
                return b.refuse("名片不存在");
            }
            if (sameGuid(card.optString("USER_GUID"), from)) {
                return b.refuse("您不能索要您自己的个人名片哦！");
            }
            if (call.param("AUTH_INFO").trim().isEmpty()) {
                return b.refuse("请输入验证信息！");
            }
            JSONObject requester = b.find("users", "GUID", from);
            JSONObject owner = b.find("users", "GUID", card.optString("USER_GUID"));
            String name = requester != null ? requester.optString("CN_NAME") : "";
            b.rows(MSG).add(new JSONObject()
                    .put("ROWID", call.param("MSG_ID").isEmpty() ? java.util.UUID.randomUUID().toString()
                            : call.param("MSG_ID"))
                    .put("MSGTITLE", "名片请求")
                    .put("MSGCREATETIME", now())
                    .put("MSGUSERNAME", name)
                    .put("MSGUSERID", from)
                    .put("MSGUSERFACE", requester != null ? requester.optString("PHOTO_NAME") : "")
                    .put("MSGCONTENT", call.param("AUTH_INFO").trim())
                    .put("MSGTYPE", call.param("CARD_TYPE"))
                    .put("MESSAGEBELONG", owner != null ? owner.optString("USER_ID") : "")
                    .put("OWNER_GUID", card.optString("USER_GUID"))
                    .put("READED", "Untreated")
                    .put("COLUMN1", card.optString("USER_CARD_ID"))
                    .put("COLUMN2", "1")
                    .put("APP_ID", call.param("APP_ID"))
                    .put("ORG_ID", call.param("ORG_ID")));
            return b.ok("请求已发出", "");
        });

        // ---- both kinds ----
        b.on("FavorCard", call -> {
            boolean corp = "CORP".equals(call.param("CARD_TYPE"));
            JSONObject card = b.find(corp ? CORP : USER, corp ? "CORP_CARD_ID" : "USER_CARD_ID", call.param("CARD_ID"));
            String me = call.param("USER_GUID");
            if (card == null || me.isEmpty() || (!corp && !visible(b, card, me))) {
                return b.refuse("名片不存在");
            }
            if (sameGuid(card.optString("USER_GUID"), me)) {
                return b.refuse("不能收藏自己的名片");
            }
            if (favor(b, call.param("CARD_TYPE"), call.param("CARD_ID"), me) != null) {
                return b.refuse("您已收藏过该名片");
            }
            b.rows(FAVORS).add(new JSONObject().put("CARD_TYPE", call.param("CARD_TYPE"))
                    .put("CARD_ID", call.param("CARD_ID")).put("USER_GUID", me).put("CREATE_TIME", now()));
            return b.ok("收藏成功", "");
        });
    }

    /** The user's own cards ("ME", with their STATE), then the ones the user collected ("OTHER"). */
    private static List<JSONObject> mine(Backend b, String table, String idField, String guid) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        if (guid.isEmpty()) {
            return list;
        }
        for (JSONObject card : b.rows(table)) {
            if (sameGuid(card.optString("USER_GUID"), guid)) {
                list.add(new JSONObject(card.toString()).put("CARD_OWNER", "ME"));
            }
        }
        String type = table.equals(CORP) ? "CORP" : "USER";
        for (JSONObject fav : b.rows(FAVORS)) {
            JSONObject card = b.find(table, idField, fav.optString("CARD_ID"));
            if (card != null && type.equals(fav.optString("CARD_TYPE")) && sameGuid(fav.optString("USER_GUID"), guid)) {
                // A collected card can always be dropped from the list.
                list.add(new JSONObject(card.toString()).put("CARD_OWNER", "OTHER").put("STATE", ""));
            }
        }
        return list;
    }

    /** Cards whose named fields contain the key (all cards for an empty key). */
    private static List<JSONObject> search(Backend b, String table, String key, String... fields) {
        List<JSONObject> list = new ArrayList<>();
        String k = key.trim();
        for (JSONObject card : b.rows(table)) {
            boolean match = k.isEmpty();
            for (String f : fields) {
                match |= card.optString(f).contains(k);
            }
            if (match) {
                list.add(card);
            }
        }
        return list;
    }

    /** A copy of the card as one viewer sees it: CARD_OWNER and IS_FAVOR. */
    private static JSONObject detail(Backend b, JSONObject card, String type, String idField, String viewer)
            throws Exception {
        boolean own = sameGuid(card.optString("USER_GUID"), viewer);
        boolean held = favor(b, type, card.optString(idField), viewer) != null
                || ("USER".equals(type) && granted(b, card, viewer));
        return new JSONObject(card.toString()).put("CARD_OWNER", own ? "ME" : "OTHER").put("IS_FAVOR", held ? "1" : "0");
    }

    /** A card that refuses viewers is seen only by its owner and by those who hold it. */
    private static boolean visible(Backend b, JSONObject card, String viewer) {
        return !"REJECT".equals(card.optString("SECURITY_SET")) || sameGuid(card.optString("USER_GUID"), viewer)
                || favor(b, "USER", card.optString("USER_CARD_ID"), viewer) != null || granted(b, card, viewer);
    }

    /** The owner accepted the viewer's access request (message centre). */
    private static boolean granted(Backend b, JSONObject card, String viewer) {
        for (JSONObject a : b.findAll("card_access", "CARD_ID", card.optString("USER_CARD_ID"))) {
            if (sameGuid(a.optString("USER_ID"), viewer)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject delete(Backend b, Backend.Call call, String table, String type, String idField)
            throws Exception {
        String id = call.param(idField);
        String me = call.param("USER_GUID");
        if ("ME".equals(call.param("CARD_OWNER"))) {
            JSONObject card = b.find(table, idField, id);
            if (card == null || !sameGuid(card.optString("USER_GUID"), me)) {
                return b.refuse("名片不存在");
            }
            if ("FIXED".equals(card.optString("STATE"))) {
                return b.refuse("该名片不能删除");
            }
            b.delete(table, idField, card.opt(idField));
            b.rows(FAVORS).removeIf(f -> type.equals(f.optString("CARD_TYPE")) && id.equals(f.optString("CARD_ID")));
            return b.ok("删除成功", "");
        }
        JSONObject fav = favor(b, type, id, me);
        if (fav == null) {
            return b.refuse("名片不存在");
        }
        b.rows(FAVORS).remove(fav);
        return b.ok("删除成功", "");
    }

    private static JSONObject favor(Backend b, String type, String cardId, String guid) {
        for (JSONObject f : b.rows(FAVORS)) {
            if (type.equals(f.optString("CARD_TYPE")) && cardId.equals(f.optString("CARD_ID"))
                    && !guid.isEmpty() && sameGuid(f.optString("USER_GUID"), guid)) {
                return f;
            }
        }
        return null;
    }

    /** The named fields as sent ("" when absent), so replies never carry null. */
    private static JSONObject fields(Backend.Call call, String[] names) throws Exception {
        JSONObject row = new JSONObject();
        for (String n : names) {
            row.put(n, call.param(n));
        }
        return row;
    }

    /**
     * The company's page id: the one sent, else the id that cards of a company of that name already
     * carry, else a new one.
     */
    private static int pageId(Backend b, String sent, String companyName) {
        try {
            int id = Integer.parseInt(sent.trim());
            if (id > 0) {
                return id;
            }
        } catch (NumberFormatException e) {
            // typed company: match or create below
        }
        int max = 0;
        for (String table : new String[] {CORP, USER}) {
            for (JSONObject card : b.rows(table)) {
                if (card.optString("COMPANY_NAME").equals(companyName.trim()) && card.optInt("PAGE_ID") > 0) {
                    return card.optInt("PAGE_ID");
                }
                max = Math.max(max, card.optInt("PAGE_ID"));
            }
        }
        return max + 1;
    }

    private static boolean sameGuid(String a, String b) {
        return !a.isEmpty() && a.equalsIgnoreCase(b);
    }

    private static int pageIndex(Backend.Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.param("PAGE_INDEX").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static int pageSize(Backend.Call call) {
        try {
            return Integer.parseInt(call.param("PAGE_SIZE").trim());
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
