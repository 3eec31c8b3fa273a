// Stand-in backend: account calls (log in, register, SMS codes, reset the password, log out).
package backend;

import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONObject;

/*
 * Tables: "users" (the accounts), "staff" (a company's staff with their company identity codes,
 * for the inner-user check), "captcha" (the SMS codes sent: PHONE, CODE).
 * The SMS carrier is stood in by host sms.example: GET http://sms.example/?PHONE=<phone> answers
 * the last code sent to that phone (data.CODE), as the phone would receive it.
 */
final class AccountCalls {
    /** User fields a login reply carries (table "users"). */
    private static final String[] USER_FIELDS = {"USER_ID", "PHONE", "GENDER", "USER_NAME", "PHOTO_NAME",
            "CN_NAME", "NICK_NAME", "GUID", "EMERGENCY_CONNECT_NAME", "EMERGENCY_CONNECT_PHONE"};
    /** Fields CheckInnerUserInfo answers from a staff row. */
    private static final String[] STAFF_FIELDS = {"Phone", "ModifyUser", "AddUser", "NickName", "AppId",
            "ModifyTime", "DataState", "Photo", "CnName", "FK_UserId", "FK_PageId", "_Idno", "CompanyValidCode",
            "AddTime"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCalls() {
    }

    static void register(Backend b) {
        b.on("Login", call -> {
            JSONObject user = b.find("users", "PHONE", call.param("PHONE"));
            if (user == null || !user.optString("PASSWORD").equals(call.param("PASSWORD"))) {
                return b.refuse("手机号或密码错误");
            }
            bindDevice(b, user, call);
            return b.ok("登录成功", userData(user));
        });
        b.on("Logout", call -> {
            for (JSONObject user : b.findAll("users", "USER_ID", call.param("USER_ID"))) {
                if (user.optString("GUID").equals(call.param("GUID"))) {
                    user.put("PUSH_ID", "").put("CHANNEL_ID", "");
                }
            }
            return b.ok("已退出", "");
        });

        // SMS codes: ResetPassword for a registered phone, GetCaptchaCode for a new one.
        b.on("ResetPassword", call -> {
            if (b.find("users", "PHONE", call.param("PHONE")) == null) {
                return b.refuse("该手机号未注册");
            }
            sendCode(b, call.param("PHONE"));
            return b.ok("验证码已发送", "");
        });
        b.on("GetCaptchaCode", call -> {
            String phone = call.param("PHONE");
            if (!phone.matches("\\d{11}")) {
                return b.refuse("手机号格式不正确");
            }
            if (b.find("users", "PHONE", phone) != null) {
                return b.refuse("该手机号已注册");
            }
            sendCode(b, phone);
            return b.ok("验证码已发送", "");
        });
        b.on("sms.example", call -> {
            JSONObject sms = b.find("captcha", "PHONE", call.param("PHONE"));
            return sms == null ? b.refuse("没有短信") : b.ok("", new JSONObject().put("CODE", sms.get("CODE")));
        });
        b.on("UpdateUserPassword", call -> {
            JSONObject user = b.find("users", "PHONE", call.param("PHONE"));
            if (user == null) {
                return b.refuse("该手机号未注册");
            }
            if (!useCode(b, call)) {
                return b.refuse("验证码错误");
            }
            if (call.param("PASSWORD").isEmpty()) {
                return b.refuse("密码不能为空");
            }
            user.put("PASSWORD", call.param("PASSWORD"));
            return b.ok("密码重置成功", "");
        });

        // Registration.
        b.on("CheckInnerUserInfo", call -> {
            JSONObject staff = staff(b, call.param("CompanyValidCode"), call.param("PHONE"));
            if (staff == null) {
                return b.refuse("身份识别码与手机号不匹配");
            }
            if (b.find("users", "PHONE", call.param("PHONE")) != null) {
                return b.refuse("该手机号已注册");
            }
            JSONObject data = new JSONObject();
            for (String field : STAFF_FIELDS) {
                data.put(field, staff.opt(field));
            }
            return b.ok("验证通过", data);
        });
        b.on("CheckOuterUserInfo", call -> {
            if (!call.param("PHONE").matches("\\d{11}")) {
                return b.refuse("手机号格式不正确");
            }
            if (b.find("users", "PHONE", call.param("PHONE")) != null) {
                return b.refuse("该手机号已注册");
            }
            return b.ok("可以注册", "");
        });
        b.on("AddInnerUser", call -> {
            JSONObject imp = new JSONObject(call.param("ImpData").isEmpty() ? "{}" : call.param("ImpData"));
            JSONObject staff = staff(b, imp.optString("CompanyValidCode"), call.param("PHONE"));
            if (staff == null) {
                return b.refuse("身份识别码与手机号不匹配");
            }
            JSONObject refused = checkNewUser(b, call);
            if (refused != null) {
                return refused;
            }
            JSONObject user = newUser(b, call).put("CN_NAME", staff.optString("CnName"))
                    .put("NICK_NAME", staff.optString("NickName")).put("PHOTO_NAME", staff.optString("Photo"))
                    .put("GENDER", staff.optInt("GENDER")).put("PAGE_ID", staff.opt("FK_PageId"));
            staff.put("FK_UserId", String.valueOf(user.get("USER_ID")));
            return b.ok("注册成功", userData(user));
        });
        b.on("AddOuterUser", call -> {
            JSONObject refused = checkNewUser(b, call);
            return refused != null ? refused : b.ok("注册成功", userData(newUser(b, call)));
        });
        // Legacy registration with a nickname: no SMS code.
        b.on("AddRegisterUser", call -> {
            if (!call.param("PHONE").matches("\\d{11}")) {
                return b.refuse("手机号格式不正确");
            }
            if (b.find("users", "PHONE", call.param("PHONE")) != null) {
                return b.refuse("该手机号已注册");
            }
            if (call.param("PASSWORD").isEmpty() || call.param("NICK_NAME").isEmpty()) {
                return b.refuse("密码和昵称不能为空");
            }
            JSONObject user = newUser(b, call).put("NICK_NAME", call.param("NICK_NAME"))
                    .put("PAGE_ID", call.param("PAGE_ID"));
            return b.ok("注册成功", userData(user));
        });
    }

    private static JSONObject userData(JSONObject user) throws Exception {
        JSONObject data = new JSONObject();
        for (String field : USER_FIELDS) {
            data.put(field, user.opt(field));
        }
        return data;
    }

    private static void bindDevice(Backend b, JSONObject user, Backend.Call call) throws Exception {
        b.update("users", "USER_ID", user.opt("USER_ID"), new JSONObject().put("UDID", call.param("UDID"))
                .put("PUSH_ID", call.param("PUSH_ID")).put("CHANNEL_ID", call.param("CHANNEL_ID")));
    }

    private static JSONObject staff(Backend b, String validCode, String phone) {
        for (JSONObject staff : b.findAll("staff", "CompanyValidCode", validCode)) {
            if (!validCode.isEmpty() && staff.optString("Phone").equals(phone)) {
                return staff;
            }
        }
        return null;
    }

    /** "Sends" a new 6-digit code to the phone: the last one sent is the one that counts. */
    private static void sendCode(Backend b, String phone) throws Exception {
        b.delete("captcha", "PHONE", phone);
        b.rows("captcha").add(new JSONObject().put("PHONE", phone)
                .put("CODE", String.format("%06d", RANDOM.nextInt(1000000))));
    }

    /** True if VALIDCODE is the code last sent to PHONE; a used code is gone. */
    private static boolean useCode(Backend b, Backend.Call call) {
        JSONObject sms = b.find("captcha", "PHONE", call.param("PHONE"));
        if (sms == null || !sms.optString("CODE").equals(call.param("VALIDCODE"))) {
            return false;
        }
        b.delete("captcha", "PHONE", call.param("PHONE"));
        return true;
    }

    /** Refusal for a registration that can't go on, or null. */
    private static JSONObject checkNewUser(Backend b, Backend.Call call) throws Exception {
        if (b.find("users", "PHONE", call.param("PHONE")) != null) {
            return b.refuse("该手机号已注册");
        }
        if (call.param("PASSWORD").isEmpty()) {
            return b.refuse("密码不能为空");
        }
        return useCode(b, call) ? null : b.refuse("验证码错误");
    }

    private static JSONObject newUser(Backend b, Backend.Call call) throws Exception {
        JSONObject user = new JSONObject().put("PHONE", call.param("PHONE")).put("PASSWORD", call.param("PASSWORD"))
                .put("GUID", UUID.randomUUID().toString()).put("USER_NAME", call.param("PHONE"))
                .put("CN_NAME", "").put("NICK_NAME", "").put("GENDER", 0).put("PHOTO_NAME", "")
                .put("EMERGENCY_CONNECT_NAME", "").put("EMERGENCY_CONNECT_PHONE", "");
        b.insert("users", "USER_ID", user);
        bindDevice(b, user, call);
        return user;
    }
}
