// Part of the back-end stand-in (see Backend): sign-in (SMS code, password, password reset), the
// user's info, exam and area, the splash adverts and the banners, on the paths of LoginApi and
// MemberService.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(Backend b) {
        b.route("kb/api/login/makeidentity", c -> UUID.randomUUID().toString());
        b.route("kb/api/login/sendMessage", c -> {
            String phone = phone(c);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codes(c).put(phone, code);
            return null;
        });
        // The test's (or a person's) way to read the code that sendMessage issued.
        b.route("stub/sms", c -> codes(c).getString(phone(c)));
        b.route("kb/api/login/loginsms", c -> login(c, userWithCode(c)));
        b.route("kb/api/login/captcha", c -> {
            JSONObject user = userWithCode(c);
            user.put("password", hash(c.required("password")));
            return login(c, user);
        });
        b.route("kb/api/login/loginUser", c -> {
            JSONObject user = c.find("users", "phone", phone(c));
            String password = c.required("password");
            if (user == null || !hash(password).equals(user.getString("password"))) {
                throw new Backend.Failure(1, "账号或密码错误");
            }
            return login(c, user);
        });

        // A one-time ticket for the signed-in user (one-key and web sign-in take it).
        b.route("gk-member/api/login/getLoginToken", c -> {
            JSONObject user = signedIn(c);
            String ticket = UUID.randomUUID().toString();
            user.put("loginTicket", ticket);
            return ticket;
        });

        // The splash adverts and the banners of a page position (loginFlag 1: opening it needs a login).
        b.route("kb/api/Advertisement/queryList", c -> c.list("adverts"));
        b.route("kb/api/banner/queryList", c -> {
            String position = c.required("bannerPosition");
            JSONArray banners = new JSONArray();
            for (Object banner : c.list("banners")) {
                if (position.equals(((JSONObject) banner).getString("bannerPosition"))) {
                    banners.add(banner);
                }
            }
            return banners;
        });

        b.route("kb/api/memberUser/queryMemberInfo", c -> info(signedIn(c)));
        b.route("kb/api/memberUser/updateUserInfo", c -> {
            JSONObject user = signedIn(c);
            if (c.field("nickName") != null && c.field("nickName").trim().isEmpty()) {
                throw new Backend.Failure(1, "昵称不能为空");
            }
            copy(c, user, "nickName", "pictureUrl");
            return null;
        });
        // The exam the member prepares for: one of the exams the practice part lists (practiceExams).
        b.route("kb/api/memberUser/setMemberExamObject", c -> {
            JSONObject user = signedIn(c);
            JSONObject exam = c.find("practiceExams", "examId", c.field("examObject"));
            if (exam == null) {
                throw new Backend.Failure(1, "请选择考试");
            }
            user.put("examId", exam.get("examId"));
            user.put("examObjectName", exam.get("displayName"));
            return null;
        });
        // The area tree (data-areas.json) and the member's area, which must be a district of a city of
        // the province given.
        b.route("kb/api/memberUser/getGlobalAreaChina", c -> c.list("globalAreas"));
        b.route("kb/api/memberUser/handleMemberUserArea", c -> {
            JSONObject user = signedIn(c);
            JSONObject province = child(c.list("globalAreas"), c.field("provinceCode"));
            JSONObject city = province == null ? null : child(province.getJSONArray("citysDtos"), c.field("cityCode"));
            JSONObject area = city == null ? null : child(city.getJSONArray("areasDtos"), c.field("areaCode"));
            if (area == null) {
                throw new Backend.Failure(1, "请选择正确的地区");
            }
            user.put("provinceCode", province.get("areaCode"));
            user.put("provinceName", province.get("name"));
            user.put("cityCode", city.get("areaCode"));
            user.put("cityName", city.get("name"));
            user.put("areaCode", area.get("areaCode"));
            user.put("areaName", area.get("name"));
            return null;
        });
        b.route("kb/api/memberUser/handleMemberUser", c -> {
            JSONObject user = signedIn(c);
            copy(c, user, "birthday", "professionStatus");
            if (c.field("sex") != null) {
                user.put("sex", Integer.parseInt(c.field("sex")));
            }
            return info(user);
        });
    }

    private static String phone(Backend.Call c) throws Backend.Failure {
        String phone = c.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Failure(1, "请输入正确的手机号");
        }
        return phone;
    }

    private static JSONObject codes(Backend.Call c) {
        JSONObject codes = c.data.getJSONObject("smsCodes");
        if (codes == null) {
            codes = new JSONObject();
            c.data.put("smsCodes", codes);
        }
        return codes;
    }

    /** The phone's user once the code is the one last issued to it (used up then); new phones get a user. */
    private static JSONObject userWithCode(Backend.Call c) throws Backend.Failure {
        String phone = phone(c);
        String code = c.required("code");
        if (!code.equals(codes(c).getString(phone))) {
            throw new Backend.Failure(2, "验证码错误");
        }
        codes(c).remove(phone);
        JSONObject user = c.find("users", "phone", phone);
        if (user == null) {
            user = new JSONObject(true);
            user.put("userId", "u" + (c.list("users").size() + 1));
            user.put("phone", phone);
            user.put("nickName", "用户" + phone.substring(7));
            user.put("pictureUrl", "");
            user.put("vipMember", false);
            user.put("userCredit", 0);
            user.put("myCouponNum", "0");
            c.list("users").add(user);
        }
        return user;
    }

    /** A new token for the user and the LoginDTO the app stores. */
    private static JSONObject login(Backend.Call c, JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        JSONObject dto = new JSONObject(true);
        dto.put("userId", user.get("userId"));
        dto.put("phone", user.get("phone"));
        dto.put("userName", user.get("nickName"));
        dto.put("userIcon", user.get("pictureUrl"));
        dto.put("token", token);
        dto.put("examId", user.get("examId"));
        dto.put("examName", user.get("examObjectName"));
        dto.put("vipMember", VipOrderRoutes.isVip(user));
        dto.put("vipEndTime", user.get("vipEndTime"));
        return dto;
    }

    /** The user whose token the request carries. */
    static JSONObject signedIn(Backend.Call c) throws Backend.Failure {
        JSONObject user = c.token == null ? null : c.find("users", "token", c.token);
        if (user == null) {
            throw new Backend.Failure(401, "请先登录");
        }
        return user;
    }

    private static JSONObject info(JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.putAll(user);
        info.remove("password");
        info.remove("token");
        info.remove("loginTicket");
        info.put("vipMember", VipOrderRoutes.isVip(user));
        return info;
    }

    /** The area of the list whose code is given, or null. */
    private static JSONObject child(JSONArray areas, String code) {
        for (Object area : areas == null ? new JSONArray() : areas) {
            if (code != null && code.equals(((JSONObject) area).getString("areaCode"))) {
                return (JSONObject) area;
            }
        }
        return null;
    }

    private static void copy(Backend.Call c, JSONObject user, String... names) {
        for (String name : names) {
            if (c.field(name) != null) {
                user.put(name, c.field(name));
            }
        }
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
