// Stand-in backend: settings (profile, password, emergency contact, business binding) and work plans.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Tables: users (account seed), workplan_staff {USER_ID, CN_NAME, PHOTO_NAME, LEADER_ID},
 * customers {CUST_ID, CUST_NAME}, bind_companies {MOB_YEL_PAGE_ID, COMPANY_NAME},
 * bind_fields {MOB_YEL_PAGE_ID, FIELD_GUID, FIELD_NAME}, bind_values {USER_ID, PAGE_ID, FIELD_GUID,
 * FIELD_VALUE}, workplans (one row a plan), workings (one row a plan and person: STATE, USED_HOUR in
 * hours, START = ms of the last start), workplan_comments.
 */
final class SetCalls {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private SetCalls() {
    }

    static void register(Backend b) {
        registerSettings(b);
        registerPlans(b);
    }

    // ---- settings ----------------------------------------------------------------------------

    private static void registerSettings(Backend b) {
        b.on("UpdateUserInfo", call -> updateUser(b, call.param("USER_ID"), new JSONObject()
                .put("PHOTO_NAME", call.param("PHOTO_NAME")).put("NICK_NAME", call.param("NICK_NAME"))
                .put("CN_NAME", call.param("NICK_NAME")).put("GENDER", toInt(call.param("GENDER"), 2)), "信息更新成功"));
        b.on("UpdateUserNickname", call -> updateUser(b, call.param("USER_ID"),
                new JSONObject().put("NICK_NAME", call.param("NICK_NAME")), "昵称更新成功"));
        b.on("UpdateUserGender", call -> updateUser(b, call.param("USER_ID"),
                new JSONObject().put("GENDER", toInt(call.param("GENDER"), 2)), "性别更新成功"));
        b.on("AddEmergencyContact", call -> updateUser(b, call.param("USER_ID"), new JSONObject()
                .put("EMERGENCY_CONNECT_NAME", call.param("CN_NAME"))
                .put("EMERGENCY_CONNECT_PHONE", call.param("PHONE")), "紧急联系人设置成功"));
        b.on("ChangePassword", call -> {
            JSONObject user = b.find("users", "USER_ID", call.param("USER_ID"));
            if (user == null || !user.optString("PHONE").equals(call.param("PHONE"))) {
                return b.refuse("用户不存在");
            }
            if (!user.optString("PASSWORD").equals(call.param("PASSWORD"))) {
                return b.refuse("原密码错误");
            }
            user.put("PASSWORD", call.param("NEW_PASSWORD"));
            return b.ok("密码修改成功", "");
        });
        b.on("GetBussnessDataByAPPID", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : b.rows("bind_companies")) {
                list.put(new JSONObject().put("COMPANY_NAME", c.opt("COMPANY_NAME"))
                        .put("MOB_YEL_PAGE_ID", c.opt("MOB_YEL_PAGE_ID")));
            }
            return b.ok("", list);
        });
        b.on("GetBussnessDataByAppIdAndPageId", call -> {
            if (b.find("bind_companies", "MOB_YEL_PAGE_ID", call.param("PAGE_ID")) == null) {
                return b.refuse("没有该企业");
            }
            JSONArray list = new JSONArray();
            for (JSONObject f : b.findAll("bind_fields", "MOB_YEL_PAGE_ID", call.param("PAGE_ID"))) {
                String value = "";
                for (JSONObject v : b.findAll("bind_values", "FIELD_GUID", f.opt("FIELD_GUID"))) {
                    if (v.optString("USER_ID").equals(call.param("USER_ID"))) {
                        value = v.optString("FIELD_VALUE");
                    }
                }
                list.put(new JSONObject().put("FIELD_NAME", f.opt("FIELD_NAME"))
                        .put("FIELD_GUID", f.opt("FIELD_GUID")).put("FIELD_VALUE", value));
            }
            return b.ok("", list);
        });
        b.on("SaveUserBussnessRelation", call -> {
            JSONArray info = new JSONArray(call.param("BUSS_INFO").isEmpty() ? "[]" : call.param("BUSS_INFO"));
            for (int i = 0; i < info.length(); i++) {
                JSONObject field = info.getJSONObject(i);
                String guid = field.optString("FIELD_GUID");
                JSONObject known = b.find("bind_fields", "FIELD_GUID", guid);
                if (known == null || !known.optString("MOB_YEL_PAGE_ID").equals(call.param("PAGE_ID"))) {
                    return b.refuse("字段不属于该企业");
                }
                b.rows("bind_values").removeIf(v -> v.optString("FIELD_GUID").equals(guid)
                        && v.optString("USER_ID").equals(call.param("USER_ID")));
                b.rows("bind_values").add(new JSONObject().put("USER_ID", call.param("USER_ID"))
                        .put("PAGE_ID", call.param("PAGE_ID")).put("FIELD_GUID", guid)
                        .put("FIELD_VALUE", field.optString("FIELD_VALUE")));
            }
            return b.ok("保存成功", "");
        });
    }

    private static JSONObject updateUser(Backend b, String userId, JSONObject changes, String done) throws Exception {
        if (b.update("users", "USER_ID", userId, changes) == 0) {
            return b.refuse("用户不存在");
        }
        return b.ok(done, "");
    }

    // ---- work plans --------------------------------------------------------------------------

    private static void registerPlans(Backend b) {
        b.on("AddWorkPlan", call -> {
            String error = checkPlan(call);
            if (error != null) {
                return b.refuse(error);
            }
            JSONObject plan = b.insert("workplans", "MOB_YEL_WORKPLAN_ID", planFields(b, call, new JSONObject()
                    .put("CREATE_USER_ID", call.param("USER_ID"))
                    .put("CREATE_USER_NAME", nameOf(b, call.param("USER_ID")))
                    .put("WORKPLAN_TYPE", call.param("WORKPLAN_TYPE")).put("APP_ID", call.param("APP_ID"))));
            List<String> people = people(call.param("USER_IDS"));
            if (!"DELIVER".equals(call.param("WORKPLAN_TYPE")) && !people.contains(call.param("USER_ID"))) {
                people.add(0, call.param("USER_ID"));
            }
            if (people.isEmpty()) {
                return b.refuse("请选择派发人员");
            }
            long first = 0;
            for (String person : people) {
                JSONObject working = b.insert("workings", "WORKING_ID", new JSONObject()
                        .put("MOB_YEL_WORKPLAN_ID", plan.get("MOB_YEL_WORKPLAN_ID")).put("USER_ID", person)
                        .put("STATE", "CREATE").put("USED_HOUR", 0.0).put("START", 0L));
                if (first == 0 || person.equals(call.param("USER_ID"))) {
                    first = working.getLong("WORKING_ID");
                }
            }
            return b.ok("创建成功", plan.get("MOB_YEL_WORKPLAN_ID") + "-" + first);
        });
        b.on("UpdateWorkPlan", call -> {
            JSONObject plan = b.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("WORKPLAN_ID"));
            if (plan == null) {
                return b.refuse("工作计划不存在");
            }
            if (!plan.optString("CREATE_USER_ID").equals(call.param("USER_ID"))) {
                return b.refuse("只有创建人可以修改");
            }
            String error = checkPlan(call);
            if (error != null) {
                return b.refuse(error);
            }
            planFields(b, call, plan);
            List<String> people = people(call.param("USER_IDS"));
            if (!"DELIVER".equals(plan.optString("WORKPLAN_TYPE")) && !people.contains(call.param("USER_ID"))) {
                people.add(0, call.param("USER_ID"));
            }
            for (String person : people) {
                boolean has = false;
                for (JSONObject w : b.findAll("workings", "MOB_YEL_WORKPLAN_ID", plan.get("MOB_YEL_WORKPLAN_ID"))) {
                    has |= w.optString("USER_ID").equals(person);
                }
                if (!has) {
                    b.insert("workings", "WORKING_ID", new JSONObject()
                            .put("MOB_YEL_WORKPLAN_ID", plan.get("MOB_YEL_WORKPLAN_ID")).put("USER_ID", person)
                            .put("STATE", "CREATE").put("USED_HOUR", 0.0).put("START", 0L));
                }
            }
            return b.ok("修改成功", "");
        });
        b.on("DoWorkTime", call -> {
            JSONObject w = b.find("workings", "WORKING_ID", call.param("WORKING_ID"));
            if (w == null) {
                return b.refuse("工作不存在");
            }
            String state = w.optString("STATE");
            String op = call.param("OPERATION_TYPE");
            boolean allowed;
            switch (op) {
                case "DOING":
                    allowed = state.equals("CREATE") || state.equals("PAUSE") || state.equals("ACCEPT");
                    break;
                case "PAUSE":
                    allowed = state.equals("DOING");
                    break;
                case "CLOSE":
                    allowed = state.equals("DOING") || state.equals("PAUSE");
                    break;
                case "ACCEPT":
                case "REJECT":
                    allowed = state.equals("CREATE");
                    break;
                default:
                    allowed = false;
            }
            if (!allowed) {
                return b.refuse("当前状态不能执行该操作");
            }
            long now = System.currentTimeMillis();
            if (state.equals("DOING")) {
                w.put("USED_HOUR", w.optDouble("USED_HOUR", 0) + (now - w.optLong("START")) / 3600000.0);
            }
            w.put("STATE", op).put("START", op.equals("DOING") ? now : 0L)
                    .put("ADDRESS", call.param("ADDRESS")).put("POSITION", call.param("POSITION"))
                    .put("OPERATION_TIME", call.param("OPERATION_TIME"));
            return b.ok("操作成功", "");
        });
        b.on("GetMyPlanList", call -> {
            String me = call.param("USER_ID");
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject w : b.rows("workings")) {
                JSONObject plan = b.find("workplans", "MOB_YEL_WORKPLAN_ID", w.opt("MOB_YEL_WORKPLAN_ID"));
                boolean mine = w.optString("USER_ID").equals(me);
                boolean created = plan.optString("CREATE_USER_ID").equals(me);
                boolean take;
                switch (call.param("STATE")) {
                    case "DOING": // waiting for me: my own workings not yet finished
                        take = mine && !w.optString("STATE").equals("CLOSE") && !w.optString("STATE").equals("REJECT");
                        break;
                    case "CREATE": // plans I created: my working, or the first one of a plan for others
                        take = created && (mine || (!hasWorking(b, plan, me) && first(b, plan) == w));
                        break;
                    case "GROUP": // team plans I am on: one row a plan
                        take = mine && "TEAM".equals(plan.optString("WORKPLAN_TYPE"));
                        break;
                    default: // a colleague's plans, of one plan if WORKPLAN_ID is given
                        take = mine && (call.param("WORKPLAN_ID").isEmpty()
                                || call.param("WORKPLAN_ID").equals(plan.optString("MOB_YEL_WORKPLAN_ID")));
                }
                if (take) {
                    items.add(item(b, plan, w));
                }
            }
            return b.ok("", weekPage(items, toInt(call.param("PAGE_INDEX"), 1)));
        });
        b.on("GetWorkPlanByID", call -> {
            JSONObject plan = b.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("MOB_YEL_WORKPLAN_ID"));
            if (plan == null) {
                return b.refuse("工作计划不存在");
            }
            JSONObject w = first(b, plan);
            for (JSONObject x : b.findAll("workings", "MOB_YEL_WORKPLAN_ID", plan.get("MOB_YEL_WORKPLAN_ID"))) {
                if (x.optString("USER_ID").equals(call.param("USER_ID"))) {
                    w = x;
                }
            }
            return b.ok("", item(b, plan, w));
        });
        b.on("GetPersonsByWorkID", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : b.findAll("workings", "MOB_YEL_WORKPLAN_ID", call.param("WORKPLAN_ID"))) {
                list.add(new JSONObject().put("USER_ID", w.optInt("USER_ID")).put("CN_NAME", nameOf(b, w.optString("USER_ID"))));
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
        b.on("GetCustomerList", call -> b.ok("", b.page(b.rows("customers"),
                toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10))));
        b.on("GetWorkPlanGroupByParentID", call -> {
            String parent = call.param("PARENT_GROUP_CODE");
            List<JSONObject> list = new ArrayList<>();
            if ("MY_STAFF".equals(parent) || parent.startsWith("STAFF_")) {
                String leader = "MY_STAFF".equals(parent) ? call.param("USER_ID") : parent.substring(6);
                for (JSONObject s : b.findAll("workplan_staff", "LEADER_ID", leader)) {
                    String id = s.optString("USER_ID");
                    list.add(group(s.optString("CN_NAME"), "STAFF_" + id, parent, s.optString("PHOTO_NAME"), id,
                            b.findAll("workplan_staff", "LEADER_ID", id).size(), 0, ""));
                }
            } else {
                for (JSONObject w : b.findAll("workings", "MOB_YEL_WORKPLAN_ID", parent)) {
                    String id = w.optString("USER_ID");
                    list.add(group(nameOf(b, id), id, parent, photoOf(b, id), id, 0,
                            (int) Math.round(w.optDouble("USED_HOUR", 0)), w.optString("STATE")));
                }
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
        b.on("AddWorkPlanContent", call -> {
            JSONObject plan = b.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("WORKPLAN_ID"));
            if (plan == null) {
                return b.refuse("工作计划不存在");
            }
            if (call.param("CONTEXT").isEmpty()) {
                return b.refuse("内容不能为空");
            }
            b.insert("workplan_comments", "COMMENT_ID", new JSONObject()
                    .put("WORKPLAN_ID", call.param("WORKPLAN_ID")).put("WORKING_ID", call.param("WORKING_ID"))
                    .put("CONTEXT", call.param("CONTEXT")).put("CONTEXT_TYPE", call.param("CONTEXT_TYPE"))
                    .put("LENGTH", toInt(call.param("LENGTH"), 0)).put("ISSTAR", toInt(call.param("STAR"), 0))
                    .put("USER_ID", call.param("USER_ID")).put("CN_NAME", nameOf(b, call.param("USER_ID")))
                    .put("PHOTO_NAME", photoOf(b, call.param("USER_ID")))
                    .put("CREATE_TIME", format(new Date(), "yyyy-MM-dd HH:mm:ss")));
            int star = toInt(call.param("STAR"), 0);
            if (star > 0) {
                b.update("workings", "WORKING_ID", call.param("WORKING_ID"), new JSONObject().put("STAR", star).put("ISSTAR", 1));
            }
            return b.ok("发送成功", "");
        });
        b.on("GetWorkCommentByID", call -> {
            // WORKING_ID carries the plan's id here; the newest comes first.
            List<JSONObject> list = new ArrayList<>(b.findAll("workplan_comments", "WORKPLAN_ID", call.param("WORKING_ID")));
            java.util.Collections.reverse(list);
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
    }

    private static String checkPlan(Backend.Call call) {
        if (call.param("TITLE").trim().isEmpty()) {
            return "请输入标题";
        }
        if (parse(call.param("PLAN_TIME")) == null) {
            return "计划时间格式不正确";
        }
        int hours = toInt(call.param("PREDICT_HOUR"), 0);
        if (hours < 1 || hours > 240) {
            return "预计用时应在1到240小时之间";
        }
        return null;
    }

    private static JSONObject planFields(Backend b, Backend.Call call, JSONObject plan) throws Exception {
        JSONObject customer = b.find("customers", "CUST_ID", call.param("CUST_ID"));
        return plan.put("TITLE", call.param("TITLE")).put("PLAN_TIME", format(parse(call.param("PLAN_TIME")), "yyyy-MM-dd HH:mm:ss"))
                .put("PREDICT_HOUR", toInt(call.param("PREDICT_HOUR"), 1)).put("ADDRESS", call.param("ADDRESS"))
                .put("POSITION", call.param("POSITION")).put("BUDGET", toDouble(call.param("BUDGET")))
                .put("USER_NAMES", call.param("USER_NAMES")).put("CUST_ID", call.param("CUST_ID"))
                .put("CUST_NAME", customer == null ? "" : customer.optString("CUST_NAME"));
    }

    /** User ids of USER_IDS ([{"Id":..,"Type":"1"}] for people; groups, Type "0", hold no one here). */
    private static List<String> people(String json) throws Exception {
        List<String> ids = new ArrayList<>();
        JSONArray array = new JSONArray(json.trim().isEmpty() ? "[]" : json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            if ("1".equals(o.optString("Type")) && !ids.contains(o.optString("Id"))) {
                ids.add(o.optString("Id"));
            }
        }
        return ids;
    }

    private static boolean hasWorking(Backend b, JSONObject plan, String userId) {
        for (JSONObject w : b.findAll("workings", "MOB_YEL_WORKPLAN_ID", plan.opt("MOB_YEL_WORKPLAN_ID"))) {
            if (w.optString("USER_ID").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject first(Backend b, JSONObject plan) {
        return b.find("workings", "MOB_YEL_WORKPLAN_ID", plan.opt("MOB_YEL_WORKPLAN_ID"));
    }

    /** One plan row as the lists read it, for one person's working. */
    private static JSONObject item(Backend b, JSONObject plan, JSONObject w) throws Exception {
        Date start = parse(plan.optString("PLAN_TIME"));
        double used = w.optDouble("USED_HOUR", 0);
        if ("DOING".equals(w.optString("STATE"))) {
            used += (System.currentTimeMillis() - w.optLong("START")) / 3600000.0;
        }
        int predict = plan.optInt("PREDICT_HOUR");
        Calendar end = Calendar.getInstance();
        end.setTime(start);
        end.add(Calendar.HOUR_OF_DAY, predict);
        return new JSONObject().put("PLAN_TIME", plan.optString("PLAN_TIME")).put("PREDICT_HOUR", predict)
                .put("USER_ID", w.optInt("USER_ID")).put("STATE", w.optString("STATE")).put("TITLE", plan.optString("TITLE"))
                .put("MOB_YEL_WORKPLAN_ID", plan.optInt("MOB_YEL_WORKPLAN_ID")).put("ADDRESS", plan.optString("ADDRESS"))
                .put("POSITION", plan.optString("POSITION")).put("WORKING_ID", w.optInt("WORKING_ID"))
                .put("USED_HOUR", Math.round(used * 10) / 10.0)
                .put("REMAIN_TIME", Math.max(0, (int) Math.round((predict - used) * 60)))
                .put("STAR", w.optInt("STAR")).put("ISSTAR", w.optInt("ISSTAR"))
                .put("PERIOD", format(start, "HH:mm") + "-" + format(end.getTime(), "HH:mm"))
                .put("BUDGET", plan.optDouble("BUDGET", 0)).put("WORKPLAN_TYPE", plan.optString("WORKPLAN_TYPE"))
                .put("USER_NAMES", plan.optString("USER_NAMES")).put("CREATE_USER_NAME", plan.optString("CREATE_USER_NAME"))
                .put("CUST_ID", plan.optString("CUST_ID")).put("CUST_NAME", plan.optString("CUST_NAME"));
    }

    /**
     * Page n holds the n-th week (Monday to Sunday) from the current one: a day group each, with
     * a title-only row (plan id 0) for a day without plans; PageCount runs to the last planned week.
     */
    private static JSONObject weekPage(List<JSONObject> items, int pageIndex) throws Exception {
        Calendar day = Calendar.getInstance(Locale.CHINA);
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long monday = day.getTimeInMillis();
        long week = 7L * 24 * 3600 * 1000;
        int pageCount = 1;
        for (JSONObject it : items) {
            long t = parse(it.optString("PLAN_TIME")).getTime();
            if (t >= monday) {
                pageCount = Math.max(pageCount, (int) ((t - monday) / week) + 1);
            }
        }
        day.add(Calendar.DATE, 7 * (Math.max(1, pageIndex) - 1));
        JSONArray days = new JSONArray();
        for (int d = 0; d < 7; d++) {
            String key = format(day.getTime(), "yyyy-MM-dd");
            JSONArray value = new JSONArray();
            double total = 0;
            for (JSONObject it : items) {
                if (it.optString("PLAN_TIME").startsWith(key)) {
                    value.put(it);
                    total += it.optDouble("USED_HOUR");
                }
            }
            if (value.length() == 0) {
                value.put(new JSONObject().put("PLAN_TIME", key + " 00:00:00").put("PREDICT_HOUR", 0).put("USER_ID", 0)
                        .put("STATE", "").put("TITLE", "暂无工作计划").put("MOB_YEL_WORKPLAN_ID", 0).put("WORKING_ID", 0)
                        .put("USED_HOUR", 0.0).put("REMAIN_TIME", 0).put("STAR", 0).put("ISSTAR", 0).put("PERIOD", "00:00")
                        .put("BUDGET", 0.0).put("WORKPLAN_TYPE", "").put("USER_NAMES", "").put("CREATE_USER_NAME", "")
                        .put("CUST_ID", "").put("CUST_NAME", ""));
            }
            days.put(new JSONObject().put("tag", "第" + day.get(Calendar.WEEK_OF_YEAR) + "周")
                    .put("name", WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1]).put("key", key)
                    .put("flag", Math.round(total * 10) / 10.0 + "小时").put("value", value));
            day.add(Calendar.DATE, 1);
        }
        return new JSONObject().put("List", days).put("PageInfo", new JSONObject().put("PageCount", pageCount));
    }

    private static JSONObject group(String name, String code, String parent, String photo, String userId,
            int num, int usedHour, String state) throws Exception {
        return new JSONObject().put("GROUP_NAME", name).put("GROUP_CODE", code).put("PARENT_GROUP_CODE", parent)
                .put("PHOTO_NAME", photo).put("USER_ID", toInt(userId, 0)).put("NUM", num).put("INTRO_NUM", 0)
                .put("STATE", "").put("ISAUTH_PER", "").put("ENTITY_INTRO_ID_PER", 0).put("SOURCE_PER", "")
                .put("ISAUTH", "").put("ENTITY_INTRO_ID", 0).put("SOURCE", "").put("USED_HOUR", usedHour)
                .put("WORKING_STATE", state).put("NODE_TYPE", "CLASS_NODE");
    }

    private static String nameOf(Backend b, String userId) {
        JSONObject u = b.find("users", "USER_ID", userId);
        if (u == null) {
            u = b.find("workplan_staff", "USER_ID", userId);
        }
        return u == null ? "" : u.optString("CN_NAME");
    }

    private static String photoOf(Backend b, String userId) {
        JSONObject u = b.find("users", "USER_ID", userId);
        if (u == null) {
            u = b.find("workplan_staff", "USER_ID", userId);
        }
        return u == null ? "" : u.optString("PHOTO_NAME");
    }

    private static Date parse(String text) {
        for (String p : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-M-d H:m"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (Exception e) {
                // try the next form
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
