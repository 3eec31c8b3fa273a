// Stand-in backend: contacts calls (organisation tree, self-built groups, circles, colleagues,
// address book, company and duty pickers).
package backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Tables: contact_groups {GROUP_CODE, GROUP_NAME, PARENT_GROUP_CODE, GROUP_ORDER_INDEX, OWNER_ID
 * (creator of a self-built group, 0 otherwise), INSTANT_MESSAGE}; staff {STAFF_ID, CN_NAME, PHONE,
 * GROUP_CODE (department), DUTY, COMPANY_NAME, PHOTO_NAME}; group_members {GROUP_CODE, USER_ID};
 * features {FEATURE_ID, FEATURE_NAME, FEATURE_NOTE, PARENT_ID, CIRCLE_NO (set once a circle
 * exists)}; circle_members {FEATURE_ID, USER_ID}; bind_relations {USER_GUID, UP_USER_GUID,
 * SOURCE ORG|SELF}; bind_requests; phone_books {USER_ID, NAME, PHONE}; companies; duties.
 * A person is registered when "users" holds a row with the same phone.
 */
final class ContactsCalls {
    private static final String PERSON = "PERSON_NODE";
    private static final String GROUP = "GROUP_NODE";
    /** Children of LEVELCONVERSATION. */
    private static final String[][] LEVELS = {{"LEVEL_UP", "我的上级"}, {"LEVEL_DOWN", "我的下级"},
            {"LEVEL_SAME", "我的同级"}, {"SELF_UP", "自建上级"}, {"SELF_DOWN", "自建下级"}};

    private ContactsCalls() {
    }

    static void register(Backend b) {
        b.on("GetGroupByID", call -> {
            List<JSONObject> nodes = search(b, call.param("USER_ID"), call.param("PARENT_GROUP_CODE"),
                    call.param("SEARCHKEY"));
            return b.ok("", new JSONArray(nodes));
        });
        b.on("GetBaseGroupByParentID", call -> {
            List<JSONObject> nodes = search(b, call.param("USER_ID"), call.param("PARENT_GROUP_CODE"),
                    call.param("SEARCHKEY"));
            return b.ok("", b.page(nodes, toInt(call.param("PAGE_INDEX")), toInt(call.param("PAGE_SIZE"))));
        });
        b.on("GetBaseGroup", call -> {
            // The organisation alone: departments and their staff.
            String code = call.param("PARENT_GROUP_CODE");
            List<JSONObject> nodes = new ArrayList<>();
            for (JSONObject g : b.findAll("contact_groups", "PARENT_GROUP_CODE", code)) {
                if (isOrg(g)) {
                    nodes.add(groupNode(b, call.param("USER_ID"), g));
                }
            }
            nodes.addAll(staffOf(b, code));
            return b.ok("", b.page(filter(nodes, call.param("SEARCHKEY")), toInt(call.param("PAGE_INDEX")),
                    toInt(call.param("PAGE_SIZE"))));
        });

        b.on("AddMyGroup", call -> {
            String name = call.param("GROUP_NAME").trim();
            String userId = call.param("USER_ID");
            if (name.isEmpty()) {
                return b.refuse("分组名称不能为空");
            }
            for (JSONObject g : b.findAll("contact_groups", "OWNER_ID", userId)) {
                if (name.equals(g.optString("GROUP_NAME"))) {
                    return b.refuse("该分组已存在");
                }
            }
            JSONObject group = b.insert("contact_groups", "NO", new JSONObject().put("GROUP_NAME", name)
                    .put("PARENT_GROUP_CODE", "CUSTOMGROUP").put("OWNER_ID", userId).put("INSTANT_MESSAGE", "1"));
            group.put("GROUP_CODE", "MG" + group.getLong("NO"));
            b.rows("group_members").add(new JSONObject().put("GROUP_CODE", group.getString("GROUP_CODE"))
                    .put("USER_ID", userId));
            return b.ok("自建分组成功", "");
        });
        b.on("AddPersonsToMyGroup", call -> {
            JSONObject group = selfGroup(b, call.param("GROUP_CODE"));
            if (group == null) {
                return b.refuse("该分组不存在");
            }
            if (!group.optString("OWNER_ID").equals(call.param("USER_ID"))) {
                return b.refuse("只有创建者可以添加成员");
            }
            JSONArray ids = new JSONArray(call.param("USER_IDS").isEmpty() ? "[]" : call.param("USER_IDS"));
            int added = 0;
            for (int i = 0; i < ids.length(); i++) {
                // An id names a person (user id) or a group whose people all join.
                for (JSONObject p : persons(b, call.param("USER_ID"), ids.getJSONObject(i).optString("Id"), 0)) {
                    if (p.getInt("USER_ID") > 0 && !isMember(b, group.getString("GROUP_CODE"), p.getString("USER_ID"))) {
                        b.rows("group_members").add(new JSONObject().put("GROUP_CODE", group.getString("GROUP_CODE"))
                                .put("USER_ID", p.getString("USER_ID")));
                        added++;
                    }
                }
            }
            return added > 0 ? b.ok("添加成功", "") : b.refuse("没有可添加的注册用户");
        });
        b.on("DeletePersonFromMyGroup", call -> {
            String code = call.param("GROUP_CODE");
            String userId = call.param("USER_ID");
            JSONObject group = selfGroup(b, code);
            if (group == null || !isMember(b, code, userId)) {
                return b.refuse("您不在该分组中");
            }
            if (group.optString("OWNER_ID").equals(userId)) {
                // The creator leaving ends the group.
                b.delete("group_members", "GROUP_CODE", code);
                b.delete("contact_groups", "GROUP_CODE", code);
            } else {
                b.rows("group_members").removeIf(m -> code.equals(m.optString("GROUP_CODE"))
                        && userId.equals(m.optString("USER_ID")));
            }
            return b.ok("退出成功", "");
        });

        b.on("GetFearueList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : b.rows("features")) {
                if (f.optString("FEATURE_NAME").contains(call.param("KEY"))) {
                    list.add(feature(f));
                }
            }
            return b.ok("", b.page(list, 1, 0));
        });
        b.on("GetChildrenFearueById", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : b.findAll("features", "PARENT_ID", call.param("FEATURE_ID"))) {
                list.add(feature(f));
            }
            return b.ok("", b.page(list, 1, 0));
        });
        b.on("GetTopFeature", call -> {
            List<JSONObject> circles = new ArrayList<>();
            for (JSONObject f : b.rows("features")) {
                if (f.has("CIRCLE_NO")) {
                    circles.add(new JSONObject().put("FEATURE_ID", f.getString("FEATURE_ID"))
                            .put("FEATURE_NAME", f.getString("FEATURE_NAME"))
                            .put("COUNT", String.valueOf(b.findAll("circle_members", "FEATURE_ID", f.getString("FEATURE_ID")).size()))
                            .put("NO", f.getLong("CIRCLE_NO")));
                }
            }
            boolean hot = "HOT".equals(call.param("TYPE"));
            circles.sort((x, y) -> hot ? Integer.compare(y.optInt("COUNT"), x.optInt("COUNT"))
                    : Long.compare(y.optLong("NO"), x.optLong("NO")));
            return b.ok("", b.page(circles, toInt(call.param("PAGE_INDEX")), toInt(call.param("PAGE_SIZE"))));
        });
        b.on("AddFearueGroup", call -> {
            JSONObject f = b.find("features", "FEATURE_ID", call.param("FEATURE_ID"));
            if (f == null || !f.has("CIRCLE_NO")) {
                return b.refuse("该圈子不存在");
            }
            if (isCircleMember(b, f.getString("FEATURE_ID"), call.param("USER_ID"))) {
                return b.refuse("您已经加入该圈子");
            }
            b.rows("circle_members").add(new JSONObject().put("FEATURE_ID", f.getString("FEATURE_ID"))
                    .put("USER_ID", call.param("USER_ID")));
            return b.ok("加入圈子成功", "");
        });
        b.on("CreateFeatureRelation", call -> {
            JSONObject child = b.find("features", "FEATURE_ID", call.param("FEATURE_ID"));
            if (child == null || b.find("features", "FEATURE_ID", call.param("PARENT_ID")) == null) {
                return b.refuse("兴趣不存在");
            }
            if ("-1".equals(child.optString("PARENT_ID", "-1"))) {
                child.put("PARENT_ID", call.param("PARENT_ID"));
            }
            return b.ok("", "");
        });
        b.on("CreateGroupByFeatrue", call -> {
            String parentId = call.param("PARENT_FEATURE_ID");
            JSONObject f = b.find("features", "FEATURE_ID", call.param("FEATURE_ID"));
            if (f == null) {
                String name = call.param("FEATURE_NAME").trim();
                if (name.isEmpty()) {
                    return b.refuse("请输入兴趣名称");
                }
                for (JSONObject other : b.findAll("features", "FEATURE_NAME", name)) {
                    if (other.optString("PARENT_ID", "-1").equals(parentId.isEmpty() ? "-1" : parentId)) {
                        f = other;
                    }
                }
                if (f == null) {
                    f = b.insert("features", "NO", new JSONObject().put("FEATURE_NAME", name).put("FEATURE_NOTE", "")
                            .put("PARENT_ID", parentId.isEmpty() ? "-1" : parentId));
                    f.put("FEATURE_ID", "F" + f.getLong("NO"));
                }
            }
            if (f.has("CIRCLE_NO")) {
                return b.refuse("该圈子已存在，请直接加入");
            }
            long no = 0;
            for (JSONObject other : b.rows("features")) {
                no = Math.max(no, other.optLong("CIRCLE_NO"));
            }
            f.put("CIRCLE_NO", no + 1);
            b.rows("circle_members").add(new JSONObject().put("FEATURE_ID", f.getString("FEATURE_ID"))
                    .put("USER_ID", call.param("USER_ID")));
            return b.ok("创建圈子成功", "");
        });
        b.on("DelFeature", call -> {
            String id = call.param("FEATURE_ID");
            String userId = call.param("USER_ID");
            if (!isCircleMember(b, id, userId)) {
                return b.refuse("您不在该圈子中");
            }
            b.rows("circle_members").removeIf(m -> id.equals(m.optString("FEATURE_ID"))
                    && userId.equals(m.optString("USER_ID")));
            return b.ok("退出成功", "");
        });

        b.on("DeleteBindUserRelation", call -> {
            String user = call.param("USER_GUID");
            String up = call.param("UP_USER_GUID");
            boolean removed = b.rows("bind_relations").removeIf(r -> "SELF".equals(r.optString("SOURCE"))
                    && user.equals(r.optString("USER_GUID")) && up.equals(r.optString("UP_USER_GUID")));
            return removed ? b.ok("绑定解除成功", "") : b.refuse("没有该绑定关系");
        });
        b.on("SubmitRequest", call -> {
            String from = call.param("USER_GUID");
            String to = call.param("TO_USER_GUID");
            if (from.equals(to) || b.find("users", "GUID", to) == null) {
                return b.refuse("该用户不能绑定");
            }
            String up = call.param("UP_USER_GUID");
            String down = up.equals(to) ? from : to;
            for (JSONObject r : b.findAll("bind_relations", "UP_USER_GUID", up)) {
                if (down.equals(r.optString("USER_GUID"))) {
                    return b.refuse("你们已经是绑定关系");
                }
            }
            b.insert("bind_requests", "NO", new JSONObject().put("USER_GUID", from).put("TO_USER_GUID", to)
                    .put("TYPE", call.param("REQUEST_TYPE")).put("UP_USER_GUID", up)
                    .put("CONTENT", call.param("CONTENT")).put("REQUEST_ID", call.param("REQUEST_ID"))
                    .put("STATE", "WAIT"));
            return b.ok("请求已发出", "");
        });

        b.on("uploadcontact", call -> {
            JSONObject book = readUpload(call.file("userfile"));
            if (book == null || book.optString("userid").isEmpty()) {
                return b.refuse("通讯录文件无法读取");
            }
            String userId = book.getString("userid");
            b.delete("phone_books", "USER_ID", userId);
            JSONArray contacts = book.optJSONArray("contacts");
            for (int i = 0; contacts != null && i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                b.rows("phone_books").add(new JSONObject().put("USER_ID", userId)
                        .put("NAME", c.optString("name")).put("PHONE", c.optString("phone").replaceAll("[^0-9+]", "")));
            }
            return b.ok("上传成功", "");
        });

        b.on("QueryPage", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : b.rows("companies")) {
                if (c.optString("COMPANY_NAME").contains(call.param("KEY"))) {
                    list.add(c);
                }
            }
            return b.ok("", b.page(list, 1, 0));
        });
        b.on("QueryDuty", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : b.rows("duties")) {
                if (d.optString("DUTY").contains(call.param("KEY"))) {
                    list.add(d);
                }
            }
            return b.ok("", b.page(list, 1, 0));
        });
    }

    // ---- tree --------------------------------------------------------------------------------

    /** Children of code as the user sees them; with a key, the people below code whose name holds it. */
    private static List<JSONObject> search(Backend b, String userId, String code, String key) throws JSONException {
        if (key.isEmpty()) {
            return children(b, userId, code);
        }
        return filter(persons(b, userId, code, 0), key);
    }

    private static List<JSONObject> filter(List<JSONObject> nodes, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : nodes) {
            if (n.optString("GROUP_NAME").contains(key)) {
                out.add(n);
            }
        }
        return out;
    }

    private static List<JSONObject> children(Backend b, String userId, String code) throws JSONException {
        List<JSONObject> nodes = new ArrayList<>();
        JSONObject me = b.find("users", "USER_ID", userId);
        String myGuid = me == null ? "" : me.optString("GUID");
        switch (code) {
            case "CUSTOMGROUP":
                for (JSONObject m : b.findAll("group_members", "USER_ID", userId)) {
                    JSONObject g = selfGroup(b, m.optString("GROUP_CODE"));
                    if (g != null) {
                        nodes.add(groupNode(b, userId, g));
                    }
                }
                return nodes;
            case "LOCALCONTACT":
                for (JSONObject entry : b.findAll("phone_books", "USER_ID", userId)) {
                    nodes.add(phoneNode(b, entry, code));
                }
                return nodes;
            case "NEWFRIENDS":
                // Registered people of the user's address book.
                for (JSONObject entry : b.findAll("phone_books", "USER_ID", userId)) {
                    JSONObject node = phoneNode(b, entry, code);
                    if ("REGISTER".equals(node.getString("STATE")) && !userId.equals(node.getString("GROUP_CODE"))) {
                        nodes.add(node);
                    }
                }
                return nodes;
            case "FINDFRIENDS":
                for (JSONObject m : b.findAll("circle_members", "USER_ID", userId)) {
                    JSONObject f = b.find("features", "FEATURE_ID", m.optString("FEATURE_ID"));
                    JSONObject node = node(f.getString("FEATURE_ID"), f.getString("FEATURE_NAME"), code, GROUP);
                    node.put("NUM", b.findAll("circle_members", "FEATURE_ID", f.getString("FEATURE_ID")).size());
                    nodes.add(node.put("GUID", f.getString("FEATURE_ID")));
                }
                return nodes;
            case "LEVELCONVERSATION":
                for (String[] level : LEVELS) {
                    JSONObject node = node(level[0], level[1], code, GROUP);
                    nodes.add(node.put("NUM", children(b, userId, level[0]).size()));
                }
                return nodes;
            case "LEVEL_UP":
            case "SELF_UP":
            case "LEVEL_DOWN":
            case "SELF_DOWN":
                boolean up = code.endsWith("_UP");
                String source = code.startsWith("SELF") ? "SELF" : "ORG";
                for (JSONObject r : b.rows("bind_relations")) {
                    if (source.equals(r.optString("SOURCE")) && myGuid.equals(r.optString(up ? "USER_GUID" : "UP_USER_GUID"))) {
                        JSONObject user = b.find("users", "GUID", r.optString(up ? "UP_USER_GUID" : "USER_GUID"));
                        if (user != null) {
                            nodes.add(personNode(b, b.find("staff", "PHONE", user.optString("PHONE")), user, code));
                        }
                    }
                }
                return nodes;
            case "LEVEL_SAME":
                JSONObject mine = me == null ? null : b.find("staff", "PHONE", me.optString("PHONE"));
                if (mine != null) {
                    for (JSONObject n : staffOf(b, mine.optString("GROUP_CODE"))) {
                        if (!userId.equals(n.getString("GROUP_CODE"))) {
                            nodes.add(n.put("PARENT_GROUP_CODE", code));
                        }
                    }
                }
                return nodes;
            default:
                break;
        }
        JSONObject f = b.find("features", "FEATURE_ID", code);
        if (f != null) {
            // A circle: its members.
            for (JSONObject m : b.findAll("circle_members", "FEATURE_ID", code)) {
                JSONObject user = b.find("users", "USER_ID", m.optString("USER_ID"));
                if (user != null) {
                    nodes.add(personNode(b, b.find("staff", "PHONE", user.optString("PHONE")), user, code));
                }
            }
            return nodes;
        }
        JSONObject self = selfGroup(b, code);
        if (self != null) {
            for (JSONObject m : b.findAll("group_members", "GROUP_CODE", code)) {
                JSONObject user = b.find("users", "USER_ID", m.optString("USER_ID"));
                if (user != null) {
                    nodes.add(personNode(b, b.find("staff", "PHONE", user.optString("PHONE")), user, code));
                }
            }
            return nodes;
        }
        for (JSONObject g : b.findAll("contact_groups", "PARENT_GROUP_CODE", code)) {
            if (g.optString("OWNER_ID", "0").equals("0")) {
                nodes.add(groupNode(b, userId, g));
            }
        }
        nodes.addAll(staffOf(b, code));
        return nodes;
    }

    /** The people below code, each once; a person code names that person. */
    private static List<JSONObject> persons(Backend b, String userId, String code, int depth) throws JSONException {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        JSONObject user = b.find("users", "USER_ID", code);
        if (user != null) {
            found.put(code, personNode(b, b.find("staff", "PHONE", user.optString("PHONE")), user, ""));
        } else if (depth < 8) {
            for (JSONObject n : children(b, userId, code)) {
                if (PERSON.equals(n.getString("NODE_TYPE"))) {
                    found.putIfAbsent(n.getString("GROUP_CODE"), n);
                } else {
                    for (JSONObject p : persons(b, userId, n.getString("GROUP_CODE"), depth + 1)) {
                        found.putIfAbsent(p.getString("GROUP_CODE"), p);
                    }
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    private static List<JSONObject> staffOf(Backend b, String groupCode) throws JSONException {
        List<JSONObject> nodes = new ArrayList<>();
        for (JSONObject s : b.findAll("staff", "GROUP_CODE", groupCode)) {
            nodes.add(personNode(b, s, b.find("users", "PHONE", s.optString("PHONE")), groupCode));
        }
        return nodes;
    }

    private static boolean isOrg(JSONObject g) {
        return "0".equals(g.optString("OWNER_ID", "0")) && !g.optBoolean("SPECIAL");
    }

    private static JSONObject selfGroup(Backend b, String code) {
        JSONObject g = b.find("contact_groups", "GROUP_CODE", code);
        return g != null && !"0".equals(g.optString("OWNER_ID", "0")) ? g : null;
    }

    private static boolean isMember(Backend b, String code, String userId) {
        for (JSONObject m : b.findAll("group_members", "GROUP_CODE", code)) {
            if (userId.equals(m.optString("USER_ID"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCircleMember(Backend b, String featureId, String userId) {
        for (JSONObject m : b.findAll("circle_members", "FEATURE_ID", featureId)) {
            if (userId.equals(m.optString("USER_ID"))) {
                return true;
            }
        }
        return false;
    }

    // ---- rows --------------------------------------------------------------------------------

    /** A row with every field the contact parsers read. */
    private static JSONObject node(String code, String name, String parent, String type) throws JSONException {
        return new JSONObject().put("GROUP_CODE", code).put("GROUP_NAME", name).put("PARENT_GROUP_CODE", parent)
                .put("PHOTO_NAME", "").put("USER_ID", 0).put("NUM", 0).put("INTRO_NUM", 0).put("STATE", "")
                .put("ISAUTH_PER", 0).put("ENTITY_INTRO_ID_PER", 0).put("SOURCE_PER", "").put("ISAUTH", 0)
                .put("ENTITY_INTRO_ID", 0).put("PHONE", "").put("IS_INNER_PUBLIC", 1).put("PHONE_SOURCE", "")
                .put("COMPANY_NAME", "").put("DUTY", "").put("NODE_TYPE", type).put("GUID", "")
                .put("INSTANT_MESSAGE", "1").put("ISPUBLIC", false).put("GROUP_ORDER_INDEX", 0)
                .put("DATA_TYPE", 0).put("ORDER_INDEX", 0).put("UPDATE_TIME_STRING", "");
    }

    private static JSONObject groupNode(Backend b, String userId, JSONObject g) throws JSONException {
        String code = g.getString("GROUP_CODE");
        JSONObject node = node(code, g.getString("GROUP_NAME"), g.optString("PARENT_GROUP_CODE"), GROUP)
                .put("GUID", code).put("INSTANT_MESSAGE", g.optString("INSTANT_MESSAGE", "1"))
                .put("GROUP_ORDER_INDEX", g.optInt("GROUP_ORDER_INDEX")).put("USER_ID", toInt(g.optString("OWNER_ID", "0")));
        int num;
        if (g.optBoolean("SPECIAL")) {
            num = children(b, userId, code).size();
        } else if (selfGroup(b, code) != null) {
            num = b.findAll("group_members", "GROUP_CODE", code).size();
        } else {
            num = persons(b, userId, code, 0).size();
        }
        return node.put("NUM", num);
    }

    /** A person from a staff row and/or a users row (registered when the user exists). */
    private static JSONObject personNode(Backend b, JSONObject staff, JSONObject user, String parent) throws JSONException {
        String name = staff != null ? staff.optString("CN_NAME") : user.optString("CN_NAME");
        String code = user != null ? user.optString("USER_ID") : staff.optString("STAFF_ID");
        JSONObject node = node(code, name, parent, PERSON)
                .put("PHONE", staff != null ? staff.optString("PHONE") : user.optString("PHONE"));
        if (staff != null) {
            node.put("DUTY", staff.optString("DUTY")).put("COMPANY_NAME", staff.optString("COMPANY_NAME"))
                    .put("PHOTO_NAME", staff.optString("PHOTO_NAME"));
        }
        if (user != null) {
            node.put("USER_ID", user.optInt("USER_ID")).put("GUID", user.optString("GUID")).put("STATE", "REGISTER");
            if (node.getString("PHOTO_NAME").isEmpty()) {
                node.put("PHOTO_NAME", user.optString("PHOTO_NAME"));
            }
        }
        return node;
    }

    private static JSONObject phoneNode(Backend b, JSONObject entry, String parent) throws JSONException {
        JSONObject user = b.find("users", "PHONE", entry.optString("PHONE"));
        if (user != null) {
            return personNode(b, null, user, parent).put("GROUP_NAME", entry.optString("NAME"));
        }
        return node("LOCAL-" + entry.optString("PHONE"), entry.optString("NAME"), parent, PERSON)
                .put("PHONE", entry.optString("PHONE"));
    }

    private static JSONObject feature(JSONObject f) throws JSONException {
        return new JSONObject().put("FEATURE_ID", f.getString("FEATURE_ID")).put("FEATURE_NAME", f.getString("FEATURE_NAME"))
                .put("FEATURE_NOTE", f.optString("FEATURE_NOTE")).put("ISGOURP", String.valueOf(f.has("CIRCLE_NO")));
    }

    /** The address book JSON inside the uploaded zip's first entry. */
    private static JSONObject readUpload(byte[] zip) throws IOException, JSONException {
        if (zip == null) {
            return null;
        }
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            if (entry == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
