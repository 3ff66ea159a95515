// Part of the back-end stand-in (see Backend): courses on CourseApi's paths. The course tab and a
// course's details, its timetable and play list, free sign-ups and sales reminders, the lessons to
// play (their media served from the stand-in, stub/media/) and the learning the app reports, from
// which each lesson's progress, the user's courses and the lesson to go on with are worked out;
// matchOrder prices a course or VIP goods for the user (createOrder is VipOrderRoutes'). The VIP courses
// (data-vip.json, vipRecordingCourses) are courses too: a member whose term has not ended has them.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class CourseRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A lesson counts as learned once this share of it (percent) has been watched. */
    static final int LEARNED_PERCENT = 90;
    /** A live lesson is "about to start" this many minutes before it does. */
    private static final int READY_MINUTES = 30;
    /** The lessons' media: mono 16-bit PCM at this rate, as long as the lesson. */
    private static final int SAMPLE_RATE = 8000;

    private CourseRoutes() {
    }

    static void register(Backend b) throws IOException {
        b.route("gk-course/api/course/courseGoodsAppOrAppletsList", c -> {
            JSONObject user = userOrNull(c);
            JSONArray out = new JSONArray();
            for (Object course : c.list("courses")) {
                out.add(goods(c, user, (JSONObject) course));
            }
            return Backend.Page.of(c, out, "pageNum", "pageSize");
        });
        // A course's details page is its own path (gk-course/api/course/{courseId}): one route per
        // course of the data file.
        for (String courseId : courseIds()) {
            b.route("gk-course/api/course/" + courseId, c -> details(c, userOrNull(c), course(c, courseId)));
        }
        b.route("gk-course/api/course/signUp", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject course = course(c, c.required("courseId"));
            boolean enable = Boolean.parseBoolean(c.required("enable"));
            JSONObject signUp = signUp(c, user, course);
            if (!enable) {
                c.list("courseSignUps").remove(signUp);
                return false;
            }
            if (signUp != null) {
                return true;
            }
            // Purchase stays in force: only a free course is had by signing up.
            if (!"FREE".equals(course.getString("courseType"))) {
                throw new Backend.Failure(1, "该课程需购买后学习");
            }
            if (!onSale(course)) {
                throw new Backend.Failure(2, "当前不在报名时间内");
            }
            if (course.getIntValue("salesRestriction") > 0 && purchasedQty(c, course) >= course.getIntValue("salesRestriction")) {
                throw new Backend.Failure(3, "报名人数已满");
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", user.getString("userId"));
            row.put("courseId", course.getString("courseId"));
            row.put("isPush", c.field("isPush"));
            row.put("signUpTime", LocalDateTime.now().format(TIME));
            c.list("courseSignUps").add(row);
            return true;
        });
        // A reminder when a course's sale opens: kept per user and course, switched on or off.
        b.route("gk-course/api/course/sales/notify", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject course = course(c, c.required("courseId"));
            boolean enabled = Boolean.parseBoolean(c.required("enabled"));
            JSONObject notice = notice(c, user, course);
            if (enabled && notice == null) {
                notice = new JSONObject(true);
                notice.put("userId", user.getString("userId"));
                notice.put("courseId", course.getString("courseId"));
                notice.put("goodsId", c.field("goodsId"));
                c.list("courseSalesNotices").add(notice);
            } else if (!enabled && notice != null) {
                c.list("courseSalesNotices").remove(notice);
            }
            return enabled;
        });
        // The user's courses, newest sign-up first.
        b.route("gk-course/api/course/queryPagelist", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONArray mine = new JSONArray();
            List<Object> signUps = c.list("courseSignUps");
            for (int i = signUps.size() - 1; i >= 0; i--) {
                JSONObject signUp = (JSONObject) signUps.get(i);
                if (user.getString("userId").equals(signUp.getString("userId"))) {
                    mine.add(myCourse(c, user, course(c, signUp.getString("courseId"))));
                }
            }
            return Backend.Page.of(c, mine, "pageNum", "pageSize");
        });
        b.route("gk-course/api/course/projectList", c -> {
            JSONArray projects = new JSONArray();
            for (Object item : c.list("courses")) {
                JSONObject course = (JSONObject) item;
                JSONObject project = new JSONObject(true);
                project.put("courseId", course.get("courseId"));
                project.put("courseName", course.get("courseName"));
                projects.add(project);
            }
            return projects.toJSONString();
        });
        b.route("gk-course/api/course/class/list", c -> {
            JSONObject course = course(c, c.required("courseId"));
            JSONArray rows = new JSONArray();
            for (Object item : course.getJSONArray("lessons")) {
                rows.add(tableRow(c, (JSONObject) item));
            }
            return Backend.Page.of(c, rows, "pageNum", "pageSize");
        });
        b.route("gk-course/api/course/class/play/list", c -> {
            JSONObject user = userOrNull(c);
            JSONObject course = course(c, c.required("courseId"));
            JSONArray rows = new JSONArray();
            for (Object item : course.getJSONArray("lessons")) {
                rows.add(playRow(c, user, course, (JSONObject) item));
            }
            return Backend.Page.of(c, rows, "pageNum", "pageSize");
        });
        b.route("gk-course/api/course/class/get", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject course = course(c, c.required("courseId"));
            String lessonId = c.field("lessonId");
            JSONObject lesson = lessonId == null || lessonId.isEmpty()
                    ? lesson(course, gotoLessonId(c, user, course)) : lesson(course, lessonId);
            if (lesson == null) {
                throw new Backend.Failure(404, "课时不存在");
            }
            if (!had(c, user, course) && !lesson.getBooleanValue("audition")) {
                throw new Backend.Failure(4, "请先报名或购买课程");
            }
            return lessonDto(b, c, user, course, lesson);
        });
        // What the player reports: a span of watching (duration seconds, from startTime to endTime)
        // ending at position. The span is kept; the lesson's progress is the furthest point reached.
        b.route("gk-course/api/course/class/learn/report", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject course = course(c, c.required("courseId"));
            JSONObject lesson = lesson(course, c.required("lessonId"));
            if (lesson == null) {
                throw new Backend.Failure(404, "课时不存在");
            }
            int duration = number(c.field("duration"));
            int position = number(c.required("position"));
            if (duration < 0 || position < 0) {
                throw new Backend.Failure(400, "学习记录无效");
            }
            JSONObject record = new JSONObject(true);
            record.put("userId", user.getString("userId"));
            record.put("courseId", course.getString("courseId"));
            record.put("lessonId", lesson.getString("lessonId"));
            record.put("position", Math.min(position, lesson.getIntValue("totalDuration")));
            record.put("duration", duration);
            record.put("startTime", c.field("startTime"));
            record.put("endTime", c.field("endTime"));
            record.put("sourceId", c.field("sourceId"));
            record.put("sourceType", c.field("sourceType"));
            record.put("reportTime", LocalDateTime.now().format(TIME));
            c.list("courseLearnRecords").add(record);
            return true;
        });
        // The learning kept for a user and a lesson (tests and a person read it here).
        b.route("stub/course/learned", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject learned = new JSONObject(true);
            String lessonId = c.required("lessonId");
            learned.put("position", furthest(c, user, lessonId));
            learned.put("duration", watched(c, user, lessonId));
            return learned;
        });
        b.route("gk-course/api/order/matchOrder", c -> matchOrder(c, AccountRoutes.signedIn(c)));
        // The lessons' media: a tone as long as the lesson (WAV), so a player has real media to play.
        b.raw("stub/media/", c -> {
            String name = c.field("rest");
            String lessonId = name.endsWith(".wav") ? name.substring(0, name.length() - 4) : name;
            List<Object> courses = new ArrayList<>(c.list("courses"));
            courses.addAll(c.list("vipRecordingCourses"));
            for (Object item : courses) {
                JSONObject lesson = lesson((JSONObject) item, lessonId);
                if (lesson != null) {
                    return new AbstractMap.SimpleEntry<>("audio/wav", wav(lesson.getIntValue("totalDuration")));
                }
            }
            return null;
        });
    }

    // ---- courses ----

    /**
     * The courses of data-course.json and the VIP courses of data-vip.json, read when the routes
     * register (the data may load after).
     */
    private static List<String> courseIds() throws IOException {
        Path data = Paths.get(System.getProperty(Backend.DATA_PROPERTY, "stubs/backend/data.json")).toAbsolutePath();
        List<String> ids = new ArrayList<>();
        for (String[] part : new String[][]{{"data-course.json", "courses"}, {"data-vip.json", "vipRecordingCourses"}}) {
            Path file = data.getParent().resolve(part[0]);
            if (Files.exists(file)) {
                JSONArray courses = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getJSONArray(part[1]);
                for (Object course : courses) {
                    ids.add(((JSONObject) course).getString("courseId"));
                }
            }
        }
        return ids;
    }

    /** A course of the course tab, or a VIP course (VipOrderRoutes' vipRecordingCourses). */
    private static JSONObject course(Backend.Call c, String courseId) throws Backend.Failure {
        JSONObject course = c.find("courses", "courseId", courseId);
        if (course == null) {
            course = c.find("vipRecordingCourses", "courseId", courseId);
        }
        if (course == null) {
            throw new Backend.Failure(404, "课程不存在");
        }
        return course;
    }

    private static JSONObject lesson(JSONObject course, String lessonId) {
        for (Object item : course.getJSONArray("lessons")) {
            if (((JSONObject) item).getString("lessonId").equals(lessonId)) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static boolean onSale(JSONObject course) {
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(time(course.getString("sellStart"))) && !now.isAfter(time(course.getString("sellEnd")));
    }

    /** The places taken: those the data starts with and the sign-ups since. */
    private static int purchasedQty(Backend.Call c, JSONObject course) {
        int count = course.getIntValue("purchasedQty");
        for (Object item : c.list("courseSignUps")) {
            if (course.getString("courseId").equals(((JSONObject) item).getString("courseId"))) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject signUp(Backend.Call c, JSONObject user, JSONObject course) {
        if (user == null) {
            return null;
        }
        for (Object item : c.list("courseSignUps")) {
            JSONObject row = (JSONObject) item;
            if (user.getString("userId").equals(row.getString("userId")) && course.getString("courseId").equals(row.getString("courseId"))) {
                return row;
            }
        }
        return null;
    }

    /** The user has the course: signed up to it, or a member while it is a VIP course. */
    private static boolean had(Backend.Call c, JSONObject user, JSONObject course) {
        return signUp(c, user, course) != null || c.list("vipRecordingCourses").contains(course) && VipOrderRoutes.isVip(user);
    }

    private static JSONObject notice(Backend.Call c, JSONObject user, JSONObject course) {
        for (Object item : c.list("courseSalesNotices")) {
            JSONObject row = (JSONObject) item;
            if (user.getString("userId").equals(row.getString("userId")) && course.getString("courseId").equals(row.getString("courseId"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONArray teachers(Backend.Call c, JSONArray ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            JSONObject teacher = c.find("courseTeachers", "teacherId", (String) id);
            if (teacher != null) {
                out.add(teacher);
            }
        }
        return out;
    }

    /** A course as the course tab lists it. */
    private static JSONObject goods(Backend.Call c, JSONObject user, JSONObject course) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"courseId", "goodsId", "courseName", "coverUrl", "playMode", "courseType",
                "validTimeSet", "validTime", "sellStart", "sellEnd", "tradePrice", "vipPrice", "salesRestriction", "tags"}) {
            out.put(key, course.get(key));
        }
        out.put("isOnSale", onSale(course));
        out.put("isSalesRestriction", course.getIntValue("salesRestriction") > 0);
        out.put("purchasedQty", purchasedQty(c, course));
        boolean signedUp = signUp(c, user, course) != null;
        out.put("hasSignUp", signedUp);
        out.put("teacherVoList", teachers(c, course.getJSONArray("teacherIds")));
        out.put("gotoClass", signedUp ? gotoClass(c, user, course) : null);
        return out;
    }

    private static JSONObject details(Backend.Call c, JSONObject user, JSONObject course) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"courseId", "goodsId", "courseName", "coverUrl", "courseType", "playMode", "introduction"}) {
            out.put(key, course.get(key));
        }
        out.put("status", course.getString("status") == null ? "ENABLED" : course.getString("status"));
        out.put("classesLen", course.getJSONArray("lessons").size());
        JSONObject sales = new JSONObject(true);
        sales.put("startDateTime", course.get("sellStart"));
        sales.put("endDateTime", course.get("sellEnd"));
        sales.put("tradePrice", course.get("tradePrice"));
        sales.put("vipPrice", course.get("vipPrice"));
        sales.put("salesRestriction", course.getIntValue("salesRestriction"));
        sales.put("purchasedQty", purchasedQty(c, course));
        out.put("sales", sales);
        boolean signedUp = signUp(c, user, course) != null;
        out.put("hasSignUp", signedUp);
        out.put("notifySales", user != null && notice(c, user, course) != null);
        out.put("signUpCount", purchasedQty(c, course));
        out.put("teacherVoList", teachers(c, course.getJSONArray("teacherIds")));
        out.put("gotoClass", signedUp ? gotoClass(c, user, course) : null);
        return out;
    }

    // ---- learning ----

    /** The furthest position (seconds) the user reached in the lesson; 0 if never played. */
    private static int furthest(Backend.Call c, JSONObject user, String lessonId) {
        int furthest = 0;
        for (Object item : c.list("courseLearnRecords")) {
            JSONObject record = (JSONObject) item;
            if (user.getString("userId").equals(record.getString("userId")) && lessonId.equals(record.getString("lessonId"))) {
                furthest = Math.max(furthest, record.getIntValue("position"));
            }
        }
        return furthest;
    }

    /** The seconds the user spent watching the lesson, over all reports. */
    private static int watched(Backend.Call c, JSONObject user, String lessonId) {
        int seconds = 0;
        for (Object item : c.list("courseLearnRecords")) {
            JSONObject record = (JSONObject) item;
            if (user.getString("userId").equals(record.getString("userId")) && lessonId.equals(record.getString("lessonId"))) {
                seconds += record.getIntValue("duration");
            }
        }
        return seconds;
    }

    /** The position last reported for the lesson (where playing goes on); 0 if never played. */
    private static int lastPosition(Backend.Call c, JSONObject user, String lessonId) {
        int position = 0;
        for (Object item : c.list("courseLearnRecords")) {
            JSONObject record = (JSONObject) item;
            if (user.getString("userId").equals(record.getString("userId")) && lessonId.equals(record.getString("lessonId"))) {
                position = record.getIntValue("position");
            }
        }
        return position;
    }

    /** Percent of the lesson watched (furthest point over its length), 0 to 100. */
    static int percent(int furthest, int totalDuration) {
        return totalDuration <= 0 ? 0 : Math.min(100, furthest * 100 / totalDuration);
    }

    /** The lesson to go on with: the one reported last, else the first. */
    private static String gotoLessonId(Backend.Call c, JSONObject user, JSONObject course) {
        String lessonId = course.getJSONArray("lessons").getJSONObject(0).getString("lessonId");
        for (Object item : c.list("courseLearnRecords")) {
            JSONObject record = (JSONObject) item;
            if (user != null && user.getString("userId").equals(record.getString("userId"))
                    && course.getString("courseId").equals(record.getString("courseId"))) {
                lessonId = record.getString("lessonId");
            }
        }
        return lessonId;
    }

    private static JSONObject gotoClass(Backend.Call c, JSONObject user, JSONObject course) {
        JSONObject lesson = lesson(course, gotoLessonId(c, user, course));
        JSONObject out = new JSONObject(true);
        out.put("lessonId", lesson.get("lessonId"));
        out.put("title", lesson.get("title"));
        return out;
    }

    /** A live lesson's state by the clock: NO_START, READY_START, LIVING or OVER. */
    private static String liveState(JSONObject lesson) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(lesson.getString("startDateTime"));
        if (now.isBefore(start.minusMinutes(READY_MINUTES))) {
            return "NO_START";
        }
        if (now.isBefore(start)) {
            return "READY_START";
        }
        return now.isAfter(time(lesson.getString("endDateTime"))) ? "OVER" : "LIVING";
    }

    /** One of the user's courses: lessons learned of all, and where they stand. */
    private static JSONObject myCourse(Backend.Call c, JSONObject user, JSONObject course) {
        JSONArray lessons = course.getJSONArray("lessons");
        int learned = 0;
        int started = 0;
        boolean living = false;
        for (Object item : lessons) {
            JSONObject lesson = (JSONObject) item;
            int furthest = furthest(c, user, lesson.getString("lessonId"));
            if (furthest > 0) {
                started++;
            }
            if (percent(furthest, lesson.getIntValue("totalDuration")) >= LEARNED_PERCENT) {
                learned++;
            }
            living |= "LIVE".equals(lesson.getString("playMode")) && "LIVING".equals(liveState(lesson));
        }
        String status;
        if (LocalDateTime.now().isAfter(time(course.getString("validEnd")))) {
            status = "OVER";
        } else if (living) {
            status = "LIVING";
        } else if (started == 0) {
            status = "LEARN_START";
        } else if (learned == lessons.size()) {
            status = "LEARN_AGAIN";
        } else {
            status = "LEARN_CONTINUE";
        }
        JSONObject out = new JSONObject(true);
        out.put("courseId", course.get("courseId"));
        out.put("title", course.get("courseName"));
        out.put("coverUrl", course.get("coverUrl"));
        out.put("playMode", course.get("playMode"));
        out.put("startDate", course.get("validStart"));
        out.put("endTime", course.get("validEnd"));
        out.put("numerator", learned);
        out.put("denominator", lessons.size());
        out.put("status", status);
        out.put("gotoClass", gotoClass(c, user, course));
        return out;
    }

    private static JSONObject tableRow(Backend.Call c, JSONObject lesson) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"lessonId", "title", "playMode", "audition", "totalDuration", "startDateTime", "endDateTime"}) {
            out.put(key, lesson.get(key));
        }
        out.put("status", "LIVE".equals(lesson.getString("playMode")) ? liveState(lesson) : "ENABLED");
        out.put("teacher", c.find("courseTeachers", "teacherId", lesson.getString("teacherId")));
        return out;
    }

    /** A lesson of the play list with the user's state in it. */
    private static JSONObject playRow(Backend.Call c, JSONObject user, JSONObject course, JSONObject lesson) {
        boolean purchased = had(c, user, course);
        String lessonId = lesson.getString("lessonId");
        int furthest = user == null ? 0 : furthest(c, user, lessonId);
        String status;
        if (!purchased && !lesson.getBooleanValue("audition")) {
            status = "NO_PURCHASED";
        } else if ("LIVE".equals(lesson.getString("playMode"))) {
            status = liveState(lesson);
        } else if (user != null && lessonId.equals(gotoLessonId(c, user, course)) && furthest > 0) {
            status = "LEARN_LEARNING";
        } else if (furthest > 0) {
            status = "LEARN_PROGRESS";
        } else {
            status = "LEARN_START";
        }
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"lessonId", "title", "playMode", "audition", "totalDuration", "startDateTime", "endDateTime"}) {
            out.put(key, lesson.get(key));
        }
        out.put("courseId", course.get("courseId"));
        out.put("status", status);
        out.put("classType", course.get("courseType"));
        out.put("purchased", purchased);
        out.put("learnProgress", String.valueOf(percent(furthest, lesson.getIntValue("totalDuration"))));
        JSONObject teacher = c.find("courseTeachers", "teacherId", lesson.getString("teacherId"));
        out.put("teacherName", teacher == null ? null : teacher.get("name"));
        return out;
    }

    private static JSONObject lessonDto(Backend b, Backend.Call c, JSONObject user, JSONObject course, JSONObject lesson) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"lessonId", "title", "playMode", "totalDuration", "startDateTime", "endDateTime"}) {
            out.put(key, lesson.get(key));
        }
        String lessonId = lesson.getString("lessonId");
        out.put("courseId", course.get("courseId"));
        out.put("courseName", course.get("courseName"));
        out.put("coverUrl", course.get("coverUrl"));
        out.put("status", "LIVE".equals(lesson.getString("playMode")) ? liveState(lesson) : "ENABLED");
        out.put("videoUrl", "VIDEO".equals(lesson.getString("playMode")) ? b.url() + "stub/media/" + lessonId + ".wav" : null);
        // A lesson watched to its end starts over.
        int position = lastPosition(c, user, lessonId);
        out.put("position", position >= lesson.getIntValue("totalDuration") ? 0 : position);
        JSONObject teacher = c.find("courseTeachers", "teacherId", lesson.getString("teacherId"));
        out.put("teacherName", teacher == null ? null : teacher.get("name"));
        JSONArray lessons = course.getJSONArray("lessons");
        int index = lessons.indexOf(lesson);
        out.put("nextLessonId", index + 1 < lessons.size() ? lessons.getJSONObject(index + 1).get("lessonId") : null);
        return out;
    }

    // ---- orders ----

    /**
     * The goods (a course's or VIP goods) priced for the user: the VIP price while the user is a
     * member, the coupons that fit that price, the address on file and a token for the order.
     */
    private static JSONObject matchOrder(Backend.Call c, JSONObject user) throws Backend.Failure {
        String goodsId = c.required("goodsId");
        JSONObject goods = VipOrderRoutes.goods(c, goodsId);
        if (goods == null) {
            throw new Backend.Failure(1, "商品不存在");
        }
        if (goods.containsKey("courseId") && "FREE".equals(goods.getString("courseType"))) {
            throw new Backend.Failure(5, "免费课程无需下单，请直接报名");
        }
        String vipPrice = goods.getString("vipPrice");
        String pay = VipOrderRoutes.price(goods, user);
        JSONObject detail = new JSONObject(true);
        detail.put("goodsId", goodsId);
        detail.put("goodsName", goods.get("goodsName"));
        detail.put("tradePrice", goods.get("tradePrice"));
        detail.put("vipPrice", vipPrice);
        detail.put("payAmount", pay);
        detail.put("isDelivery", goods.getBooleanValue("isDelivery"));
        JSONArray available = new JSONArray();
        for (Object item : c.list("coupons")) {
            JSONObject coupon = (JSONObject) item;
            JSONArray goodsIds = coupon.getJSONArray("goodsIds");
            boolean fits = goodsIds == null || goodsIds.isEmpty() || goodsIds.contains(goodsId);
            boolean live = LocalDateTime.parse(coupon.getString("couponEt"), TIME).isAfter(LocalDateTime.now());
            if (fits && live && new BigDecimal(pay).compareTo(new BigDecimal(coupon.getString("couponThreshold"))) >= 0) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"couponId", "couponName", "couponDenomination", "couponThreshold"}) {
                    row.put(key, coupon.get(key));
                }
                available.add(row);
            }
        }
        JSONObject address = null;
        for (Object item : c.list("addresses")) {
            JSONObject row = (JSONObject) item;
            if (user.getString("userId").equals(row.getString("userId")) && "1".equals(row.getString("isDefault"))) {
                address = new JSONObject(true);
                address.put("receiverName", row.get("linkName"));
                address.put("receiverPhone", row.get("phone"));
                address.put("receiverDetailAddress", row.get("adr"));
            }
        }
        JSONArray memberGoods = new JSONArray();
        if (vipPrice != null && !vipPrice.isEmpty()) {
            JSONObject row = new JSONObject(true);
            JSONObject centre = c.data.getJSONObject("vipCentre");
            row.put("memberType", centre == null ? null : centre.get("memberType"));
            row.put("memberName", centre == null ? null : centre.get("memberName"));
            row.put("price", vipPrice);
            memberGoods.add(row);
        }
        String token = UUID.randomUUID().toString();
        JSONObject kept = new JSONObject(true);
        kept.put("orderToken", token);
        kept.put("userId", user.getString("userId"));
        kept.put("goodsId", goodsId);
        c.list("courseOrderTokens").add(kept);
        JSONObject out = new JSONObject(true);
        out.put("available", available);
        out.put("memberAddr", address);
        out.put("orderDetail", detail);
        out.put("orderToken", token);
        out.put("memberGoodsInfoList", memberGoods);
        // The app's user id is a number: the digits of the stand-in's id ("u1" is 1).
        out.put("userId", number(user.getString("userId").replaceAll("\\D", "")));
        return out;
    }

    // ---- shared ----

    private static JSONObject userOrNull(Backend.Call c) {
        return c.token == null ? null : c.find("users", "token", c.token);
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    private static int number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A WAV file: seconds of a 440 Hz tone, mono 16-bit PCM at SAMPLE_RATE. */
    static byte[] wav(int seconds) {
        int samples = SAMPLE_RATE * Math.max(1, seconds);
        ByteBuffer out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            out.putShort((short) (Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE) * 6000));
        }
        return out.array();
    }
}
