// Stand-in backend: car repair (cars, orders, the order's questions and answers, repair options,
// 4S-shop appointments) and the company picker.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Tables: cars {Guid, USER_ID, Item [{NAME, VALUE}], State: "6" free to book, "0" has an open
 * order}, orders {ORDER_GUID, USER_ID, CAR_ID, CARNAME, CARPHONE, STATE 0-5, CREATETIME, ORDERTIME,
 * PAGE_ID, COMPANYNAME, POSITION}, order_questions {ORDER_GUID, SEND_USER_ID, CONTENT, MESSAGETYPE,
 * LENGTH, CREATETIME}, section_messages (the fault Q&A's SendMessage) {SECTION, GROUP_CODE, USER_ID,
 * CONTEXT, CONTEXT_TYPE, LENGTH, CREATETIME}, appointments {USER_ID, APP_ID, ENTITYID, ENTITYNAME, TIME}; seed: repair_shops
 * {SHOP_ID, COMPANYNAME, POSITION, MAXNUM a day}, repair_options {APP_ID, OPT_GUID, OPT_NAME},
 * companies (yellow pages) {MOB_YEL_PAGE_ID, COMPANY_NAME, ...}. Names of senders come from users.
 */
final class RepairCalls {
    private static final String BRAND = "车辆品牌";
    private static final String MODEL = "车辆型号";
    private static final String PHOTO = "车辆照片";

    private RepairCalls() {
    }

    static void register(Backend b) {
        b.on("GetCarList", call -> b.ok("", b.page(newestFirst(b.findAll("cars", "USER_ID", call.param("USER_ID"))),
                toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10))));
        b.on("AddCar", call -> {
            JSONArray items = new JSONArray(call.param("CAR_INFO").isEmpty() ? "[]" : call.param("CAR_INFO"));
            if (call.param("USER_ID").isEmpty() || items.length() == 0) {
                return b.refuse("车辆信息不能为空");
            }
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).optString("NAME").isEmpty()) {
                    return b.refuse("车辆信息名称不能为空");
                }
            }
            b.rows("cars").add(new JSONObject().put("Guid", UUID.randomUUID().toString())
                    .put("USER_ID", call.param("USER_ID")).put("Item", items).put("State", "6")
                    .put("CREATETIME", now()));
            return b.ok("添加成功", "");
        });
        b.on("DelCar", call -> {
            JSONObject car = b.find("cars", "Guid", call.param("GUID"));
            if (car == null) {
                return b.refuse("车辆不存在");
            }
            if (!"6".equals(car.optString("State"))) {
                return b.refuse("该车辆有未完成的预约单");
            }
            b.delete("cars", "Guid", call.param("GUID"));
            return b.ok("删除成功", "");
        });
        b.on("GetOrderId", call -> {
            JSONObject car = b.find("cars", "Guid", call.param("CAR_ID"));
            if (car == null || !car.optString("USER_ID").equals(call.param("USER_ID"))) {
                return b.refuse("车辆不存在");
            }
            if (!"6".equals(car.optString("State"))) {
                return b.refuse("该车辆已有预约单");
            }
            String guid = UUID.randomUUID().toString();
            b.rows("orders").add(new JSONObject().put("ORDER_GUID", guid).put("USER_ID", call.param("USER_ID"))
                    .put("CAR_ID", car.optString("Guid"))
                    .put("CARNAME", (value(car, BRAND) + " " + value(car, MODEL)).trim())
                    .put("CARPHONE", value(car, PHOTO)).put("STATE", 0).put("CREATETIME", now())
                    .put("ORDERTIME", "").put("PAGE_ID", "").put("COMPANYNAME", "").put("POSITION", ""));
            car.put("State", "0");
            return b.ok(guid, "");
        });
        b.on("GetOrderList", call -> b.ok("", b.page(newestFirst(b.findAll("orders", "USER_ID", call.param("USER_ID"))),
                toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10))));
        b.on("DelOrder", call -> {
            JSONObject order = b.find("orders", "ORDER_GUID", call.param("ORDER_GUID"));
            if (order == null) {
                return b.refuse("预约单不存在");
            }
            if (order.optInt("STATE") != 0) {
                return b.refuse("预约单已受理，不能删除");
            }
            b.delete("orders", "ORDER_GUID", call.param("ORDER_GUID"));
            b.delete("order_questions", "ORDER_GUID", call.param("ORDER_GUID"));
            JSONObject car = b.find("cars", "Guid", order.optString("CAR_ID"));
            if (car != null) {
                car.put("State", "6");
            }
            return b.ok("删除成功", "");
        });
        b.on("GetQuestionDesc", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject q : newestFirst(b.findAll("order_questions", "ORDER_GUID", call.param("ORDER_GUID")))) {
                JSONObject user = b.find("users", "USER_ID", q.optString("SEND_USER_ID"));
                list.add(new JSONObject(q.toString()).put("CN_NAME", user == null ? "" : user.optString("CN_NAME"))
                        .put("PHOTO_NAME", user == null ? "" : user.optString("PHOTO_NAME")));
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
        b.on("AddQuestionDesc", call -> {
            if (b.find("orders", "ORDER_GUID", call.param("ORDER_GUID")) == null) {
                return b.refuse("预约单不存在");
            }
            if (call.param("CONTENT").isEmpty()) {
                return b.refuse("内容不能为空");
            }
            b.rows("order_questions").add(new JSONObject().put("ORDER_GUID", call.param("ORDER_GUID"))
                    .put("SEND_USER_ID", toInt(call.param("SEND_USER_ID"), 0)).put("CONTENT", call.param("CONTENT"))
                    .put("MESSAGETYPE", call.param("MESSAGETYPE")).put("LENGTH", toInt(call.param("LENGTH"), 0))
                    .put("CREATETIME", now()));
            return b.ok("发送成功", "");
        });
        b.on("SendMessage", call -> {
            if (call.param("CONTEXT").isEmpty()) {
                return b.refuse("内容不能为空");
            }
            String time = now();
            b.rows("section_messages").add(new JSONObject().put("SECTION", call.param("SECTION"))
                    .put("GROUP_CODE", call.param("GROUP_CODE")).put("USER_ID", call.param("USER_ID"))
                    .put("CONTEXT", call.param("CONTEXT")).put("CONTEXT_TYPE", call.param("CONTEXT_TYPE"))
                    .put("LENGTH", toInt(call.param("LENGTH"), 0)).put("CREATETIME", time));
            return b.ok("发送成功", time);
        });
        b.on("GetOptionList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject o : b.findAll("repair_options", "APP_ID", call.param("APP_ID"))) {
                list.put(new JSONObject().put("OPT_NAME", o.opt("OPT_NAME")).put("OPT_GUID", o.opt("OPT_GUID")));
            }
            return b.ok("", list);
        });
        b.on("AddMedicalOrder", call -> {
            JSONObject shop = b.find("repair_shops", "SHOP_ID", call.param("ENTITYID"));
            if (shop == null) {
                return b.refuse("请选择预约的4S店");
            }
            Date day = parseDay(call.param("TIME"));
            if (day == null || day.before(parseDay(format(new Date())))) {
                return b.refuse("预约日期不正确");
            }
            if (booked(b, shop.optString("SHOP_ID"), call.param("TIME")) >= shop.optInt("MAXNUM")) {
                return b.refuse("该日预约已满，请选择其他日期");
            }
            b.rows("appointments").add(new JSONObject().put("USER_ID", call.param("USER_ID"))
                    .put("APP_ID", call.param("APP_ID")).put("ENTITYID", shop.optString("SHOP_ID"))
                    .put("ENTITYNAME", call.param("ENTITYNAME")).put("TIME", call.param("TIME")).put("CREATETIME", now()));
            // The booking goes to the user's newest order that has no shop yet.
            for (JSONObject order : newestFirst(b.findAll("orders", "USER_ID", call.param("USER_ID")))) {
                if (order.optInt("STATE") == 0 && order.optString("PAGE_ID").isEmpty()) {
                    order.put("PAGE_ID", shop.optString("SHOP_ID")).put("COMPANYNAME", shop.optString("COMPANYNAME"))
                            .put("POSITION", shop.optString("POSITION")).put("ORDERTIME", call.param("TIME"));
                    break;
                }
            }
            return b.ok("预约成功", "");
        });
        b.on("GetMedicalOrderList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : newestFirst(b.findAll("appointments", "USER_ID", call.param("USER_ID")))) {
                if (!a.optString("APP_ID").equals(call.param("APP_ID"))) {
                    continue;
                }
                JSONObject shop = b.find("repair_shops", "SHOP_ID", a.optString("ENTITYID"));
                String name = shop == null ? "" : shop.optString("COMPANYNAME");
                list.add(new JSONObject().put("ENTITYNAME", a.optString("ENTITYNAME")).put("ENTITYID", a.optString("ENTITYID"))
                        .put("CN_NAME", name).put("GROUP_NAME", name).put("TIME", a.optString("TIME"))
                        .put("MAXNUM", shop == null ? 0 : shop.optInt("MAXNUM"))
                        .put("CURRENTNUM", booked(b, a.optString("ENTITYID"), a.optString("TIME"))));
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
        b.on("GetPageList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : b.rows("companies")) {
                if (c.optString("COMPANY_NAME").contains(call.param("KEY"))) {
                    list.add(c);
                }
            }
            return b.ok("", b.page(list, toInt(call.param("PAGE_INDEX"), 1), toInt(call.param("PAGE_SIZE"), 10)));
        });
    }

    private static String value(JSONObject car, String name) {
        JSONArray items = car.optJSONArray("Item");
        for (int i = 0; items != null && i < items.length(); i++) {
            if (name.equals(items.optJSONObject(i).optString("NAME"))) {
                return items.optJSONObject(i).optString("VALUE");
            }
        }
        return "";
    }

    private static int booked(Backend b, String shopId, String day) {
        int n = 0;
        for (JSONObject a : b.findAll("appointments", "ENTITYID", shopId)) {
            if (day.equals(a.optString("TIME"))) {
                n++;
            }
        }
        return n;
    }

    /** Rows in the reverse of their adding order. */
    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static Date parseDay(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setLenient(false);
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
