// Part of the back-end stand-in (see Backend): the VIP centre (RetrySource), orders and their
// payment (CourseApi.createOrder, OrderApiService), coupons and delivery addresses (MemberService).
// Purchase stays in force: every order starts unpaid and every user non-VIP; only a test's own
// call to stub/pay marks an order paid (and so its user VIP, or a course theirs); an exchange of
// earned credit for a VIP term (MineRoutes) grants that term. The cashier page (stub/cashier) is a
// plain stand-in that takes no money.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class VipOrderRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Minutes an unpaid order stays open. */
    private static final int CLOSE_MINUTES = 30;
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private VipOrderRoutes() {
    }

    static void register(Backend b) {
        registerVip(b);
        registerOrders(b);
        registerCoupons(b);
        registerAddresses(b);
    }

    // ---- VIP centre ----

    private static void registerVip(Backend b) {
        b.route("gk-member/api/vip/queryVipInfo", c -> {
            JSONObject user = userOrNull(c);
            JSONObject centre = c.data.getJSONObject("vipCentre");
            JSONObject info = new JSONObject(true);
            info.put("banners", centre.get("banners"));
            info.put("memberName", centre.get("memberName"));
            info.put("memberDescription", centre.get("memberDescription"));
            info.put("memberH5Description", centre.get("memberH5Description"));
            boolean member = isVip(user);
            info.put("isMember", member);
            info.put("memberType", member ? user.getString("memberType") : centre.getString("memberType"));
            info.put("startDate", member ? user.getString("vipStartTime") : null);
            info.put("endDate", member ? user.getString("vipEndTime") : null);
            info.put("prices", c.list("vipGoodsList"));
            info.put("books", section(centre, "booksTitle", "bookList", first(c.list("vipEbooks"), 3)));
            info.put("course", section(centre, "courseTitle", "courseList", first(c.list("vipDiscountCourses"), 3)));
            info.put("openClass", section(centre, "openClassTitle", "courseList", first(c.list("vipOpenCourses"), 3)));
            JSONObject vip = section(centre, "onlineTitle", "courseList", first(c.list("vipRecordingCourses"), 3));
            vip.put("typeList", centre.get("onlineTypes"));
            info.put("vip", vip);
            return info;
        });
        b.route("gk-member/api/vip/queryStrengthenTabs", c -> c.list("vipStrengthenTabs"));
        // Each type with its books.
        b.route("gk-member/api/vip/queryEbookTypes", c -> {
            JSONArray types = new JSONArray();
            for (Object item : c.list("vipEbookTypes")) {
                JSONObject type = new JSONObject(true);
                type.putAll((JSONObject) item);
                JSONArray books = new JSONArray();
                for (Object book : c.list("vipEbooks")) {
                    if (type.getString("typeCode").equals(((JSONObject) book).getString("typeCode"))) {
                        books.add(book);
                    }
                }
                type.put("bookList", books);
                types.add(type);
            }
            return types;
        });
        b.route("gk-member/api/vip/queryDiscountCoursePage", c -> page(c, c.list("vipDiscountCourses")));
        b.route("gk-member/api/vip/queryOpenCoursePage", c -> page(c, c.list("vipOpenCourses")));
        b.route("gk-member/api/vip/queryRecordingCoursePage", c -> page(c, ofLevel(c.list("vipRecordingCourses"), c.field("recordingType"))));
        b.route("gk-member/api/vip/queryVipCoursePage", c -> page(c, ofLevel(c.list("vipRecordingCourses"), c.field("recordingType"))));
        // The free-VIP dialog is offered once to a signed-in user who never was a member.
        b.route("gk-member/api/vip/shouldShowVipDialog", c -> {
            JSONObject user = userOrNull(c);
            return user != null && !isVip(user) && user.getString("vipEndTime") == null;
        });
    }

    private static JSONObject section(JSONObject centre, String titleKey, String listKey, List<Object> items) {
        JSONObject section = new JSONObject(true);
        section.put("title", centre.getString(titleKey));
        section.put(listKey, items);
        return section;
    }

    private static List<Object> first(JSONArray list, int count) {
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    private static JSONArray ofLevel(JSONArray courses, String level) {
        JSONArray out = new JSONArray();
        for (Object item : courses) {
            if (level == null || level.isEmpty() || level.equals(((JSONObject) item).getString("level"))) {
                out.add(item);
            }
        }
        return out;
    }

    /** A member whose term has not ended: every answer that tells membership follows this. */
    static boolean isVip(JSONObject user) {
        if (user == null || !user.getBooleanValue("vipMember")) {
            return false;
        }
        String end = user.getString("vipEndTime");
        return end == null || end.isEmpty() || LocalDateTime.parse(end, TIME).isAfter(LocalDateTime.now());
    }

    /** The user is a member for days more: from the end of a term still running, else from now. */
    static void grantTerm(JSONObject user, String memberType, int days, LocalDateTime now) {
        LocalDateTime start = isVip(user) && user.getString("vipEndTime") != null
                ? LocalDateTime.parse(user.getString("vipEndTime"), TIME) : now;
        if (!isVip(user)) {
            user.put("vipStartTime", now.format(TIME));
        }
        user.put("vipMember", true);
        user.put("memberType", memberType);
        user.put("vipEndTime", start.plusDays(days).format(TIME));
    }

    // ---- orders and payment ----

    private static void registerOrders(Backend b) {
        // The order is made from the goods, the coupon the user chose and the receiver; its total,
        // coupon discount and amount to pay are worked out here.
        b.route("gk-course/api/order/createOrder", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject goods = goods(c, c.required("goodsId"));
            if (goods == null) {
                throw new Backend.Failure(1, "商品不存在");
            }
            BigDecimal total = money(price(goods, user));
            BigDecimal discount = BigDecimal.ZERO;
            String couponId = c.field("couponId");
            if (couponId != null && !couponId.isEmpty()) {
                JSONObject coupon = c.find("coupons", "couponId", couponId);
                if (coupon == null || !usable(c, user, coupon, goods.getString("goodsId"), total)) {
                    throw new Backend.Failure(2, "优惠券不可用");
                }
                discount = money(coupon.getString("couponDenomination")).min(total);
            }
            LocalDateTime now = LocalDateTime.now();
            JSONObject order = new JSONObject(true);
            order.put("orderNumber", String.format("GK%s%04d", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                    SEQUENCE.incrementAndGet() % 10000));
            order.put("userId", user.getString("userId"));
            order.put("goodsId", goods.getString("goodsId"));
            order.put("orderStatus", "createNew");
            order.put("totalAmount", text(total));
            order.put("couponId", discount.signum() > 0 ? couponId : null);
            order.put("couponAmount", text(discount));
            order.put("payAmount", text(total.subtract(discount)));
            order.put("createTime", now.format(TIME));
            order.put("closeTime", now.plusMinutes(CLOSE_MINUTES).format(TIME));
            order.put("receiverName", c.field("receiverName"));
            order.put("receiverPhone", c.field("receiverPhone"));
            order.put("receiverDetailAddress", c.field("receiverDetailAddress"));
            c.list("orders").add(order);
            JSONObject created = new JSONObject(true);
            created.put("orderNumber", order.get("orderNumber"));
            created.put("totalAmount", order.get("totalAmount"));
            created.put("couponAmount", order.get("couponAmount"));
            created.put("payAmount", order.get("payAmount"));
            return created;
        });
        b.route("gk-course/api/order/queryOrderPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String status = c.field("orderStatus");
            JSONArray mine = new JSONArray();
            List<Object> orders = c.list("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject order = (JSONObject) orders.get(i);
                if (user.getString("userId").equals(order.getString("userId")) && !order.getBooleanValue("deleted")) {
                    closeIfDue(order);
                    if (status == null || status.isEmpty() || status.equals(order.getString("orderStatus"))) {
                        mine.add(listItem(c, order));
                    }
                }
            }
            return page(c, mine);
        });
        b.route("gk-course/api/order/queryOrderDetail", c -> details(c, ownOrder(c)));
        b.route("gk-course/api/order/cancelOrder", c -> {
            JSONObject order = ownOrder(c);
            closeIfDue(order);
            if (!"createNew".equals(order.getString("orderStatus"))) {
                throw new Backend.Failure(3, "订单不可取消");
            }
            order.put("orderStatus", "cancelled");
            order.put("cancelTime", LocalDateTime.now().format(TIME));
            return null;
        });
        b.route("gk-course/api/order/deleteOrder", c -> {
            JSONObject order = ownOrder(c);
            closeIfDue(order);
            if ("createNew".equals(order.getString("orderStatus"))) {
                throw new Backend.Failure(4, "待支付订单不可删除");
            }
            order.put("deleted", true);
            return null;
        });
        b.route("gk-course/api/order/updateReceiverAddress", c -> {
            JSONObject order = ownOrder(c);
            closeIfDue(order);
            if (!"createNew".equals(order.getString("orderStatus"))) {
                throw new Backend.Failure(5, "订单已不能修改地址");
            }
            order.put("receiverName", c.required("receiverName"));
            order.put("receiverPhone", c.required("receiverPhone"));
            order.put("receiverDetailAddress", c.required("receiverDetailAddress"));
            return null;
        });
        b.route("gk-course/api/pay/createPrePay", c -> {
            JSONObject order = ownOrder(c, "businessNo");
            closeIfDue(order);
            if (!"createNew".equals(order.getString("orderStatus"))) {
                throw new Backend.Failure(6, "订单不可支付");
            }
            JSONObject prePay = new JSONObject(true);
            prePay.put("businessNo", order.get("orderNumber"));
            prePay.put("payUrl", b.url() + "stub/cashier?orderNumber=" + order.getString("orderNumber"));
            return prePay;
        });
        b.route("gk-course/api/pay/queryPayStatus", c -> {
            JSONObject order = ownOrder(c);
            closeIfDue(order);
            JSONObject status = new JSONObject(true);
            status.put("orderNumber", order.get("orderNumber"));
            String orderStatus = order.getString("orderStatus");
            status.put("payStatus", "createNew".equals(orderStatus) ? "unpaid" : "cancelled".equals(orderStatus) ? "closed" : "paid");
            return status;
        });
        // The cashier page the H5 payment opens: it shows what is owed and takes no money.
        b.route("stub/cashier", c -> {
            JSONObject order = c.find("orders", "orderNumber", c.required("orderNumber"));
            if (order == null) {
                throw new Backend.Failure(404, "订单不存在");
            }
            return "收银台（替身，不收款）：订单 " + order.getString("orderNumber") + " 应付 ￥" + order.getString("payAmount");
        });
        // Tests only: the payment service reports the order paid, and its user becomes a member.
        b.route("stub/pay", c -> {
            JSONObject order = c.find("orders", "orderNumber", c.required("orderNumber"));
            if (order == null) {
                throw new Backend.Failure(404, "订单不存在");
            }
            closeIfDue(order);
            if (!"createNew".equals(order.getString("orderStatus"))) {
                throw new Backend.Failure(6, "订单不可支付");
            }
            JSONObject goods = goods(c, order.getString("goodsId"));
            LocalDateTime now = LocalDateTime.now();
            order.put("orderStatus", goods.getBooleanValue("isDelivery") ? "waitDelivered" : "finished");
            order.put("payTime", now.format(TIME));
            order.put("paymentMethod", "ALIPAY");
            order.put("tradeNo", "T" + order.getString("orderNumber"));
            if ("finished".equals(order.getString("orderStatus"))) {
                order.put("finishTime", now.format(TIME));
            }
            // A course bought is the user's as a sign-up is (CourseRoutes' courseSignUps).
            if (goods.containsKey("courseId")) {
                JSONObject signUp = new JSONObject(true);
                signUp.put("userId", order.getString("userId"));
                signUp.put("courseId", goods.getString("courseId"));
                signUp.put("signUpTime", now.format(TIME));
                c.list("courseSignUps").add(signUp);
                return null;
            }
            JSONObject user = c.find("users", "userId", order.getString("userId"));
            grantTerm(user, goods.getString("memberType"), goods.getIntValue("termDays"), now);
            order.put("validTimeStart", now.format(TIME));
            order.put("validTimeEnd", user.getString("vipEndTime"));
            return null;
        });
        // Tests only: the phone's membership term runs out now, as it does once its end time
        // passes (the user's vipMember flag stays as it was).
        b.route("stub/vipTermEnd", c -> {
            JSONObject user = c.find("users", "phone", c.required("phone"));
            if (user == null) {
                throw new Backend.Failure(404, "用户不存在");
            }
            user.put("vipEndTime", LocalDateTime.now().minusSeconds(1).format(TIME));
            return null;
        });
    }

    /** The order named by orderNumber (or field), which must be the signed-in user's. */
    private static JSONObject ownOrder(Backend.Call c, String... field) throws Backend.Failure {
        JSONObject user = AccountRoutes.signedIn(c);
        JSONObject order = c.find("orders", "orderNumber", c.required(field.length > 0 ? field[0] : "orderNumber"));
        if (order == null || order.getBooleanValue("deleted") || !user.getString("userId").equals(order.getString("userId"))) {
            throw new Backend.Failure(404, "订单不存在");
        }
        return order;
    }

    /** An unpaid order past its close time closes. */
    private static void closeIfDue(JSONObject order) {
        if ("createNew".equals(order.getString("orderStatus"))
                && !LocalDateTime.parse(order.getString("closeTime"), TIME).isAfter(LocalDateTime.now())) {
            order.put("orderStatus", "cancelled");
            order.put("cancelTime", order.getString("closeTime"));
        }
    }

    /** The goods of goodsId: a course (named goodsName too, with its courseId), else VIP goods. */
    static JSONObject goods(Backend.Call c, String goodsId) {
        JSONObject course = c.find("courses", "goodsId", goodsId);
        if (course == null) {
            return c.find("vipGoodsList", "goodsId", goodsId);
        }
        JSONObject goods = new JSONObject(true);
        goods.putAll(course);
        goods.put("goodsName", course.get("courseName"));
        return goods;
    }

    /** What the user pays for the goods: the VIP price while a member, else the trade price. */
    static String price(JSONObject goods, JSONObject user) {
        String vipPrice = goods.getString("vipPrice");
        return isVip(user) && vipPrice != null && !vipPrice.isEmpty() ? vipPrice : goods.getString("tradePrice");
    }

    private static JSONObject goodsLine(Backend.Call c, JSONObject order) {
        JSONObject goods = goods(c, order.getString("goodsId"));
        JSONObject line = new JSONObject(true);
        line.put("goodsId", goods.get("goodsId"));
        line.put("goodsName", goods.get("goodsName"));
        line.put("totalCourseTime", goods.get("totalCourseTime"));
        line.put("isDelivery", goods.getBooleanValue("isDelivery"));
        line.put("validTimeStart", order.get("validTimeStart"));
        line.put("validTimeEnd", order.get("validTimeEnd"));
        return line;
    }

    private static JSONObject listItem(Backend.Call c, JSONObject order) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"orderNumber", "orderStatus", "createTime", "closeTime", "totalAmount", "couponAmount", "payAmount"}) {
            item.put(key, order.get(key));
        }
        JSONArray lines = new JSONArray();
        lines.add(goodsLine(c, order));
        item.put("orderDetailInfoList", lines);
        return item;
    }

    private static JSONObject details(Backend.Call c, JSONObject order) {
        closeIfDue(order);
        String status = order.getString("orderStatus");
        boolean unpaid = "createNew".equals(status);
        JSONObject goodsLine = goodsLine(c, order);
        JSONObject details = new JSONObject(true);
        details.put("canPayment", unpaid);
        details.put("canCancel", unpaid);
        details.put("canDelete", "cancelled".equals(status) || "finished".equals(status));
        details.put("canReceiptAddress", unpaid && goodsLine.getBooleanValue("isDelivery"));
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"orderNumber", "orderStatus", "totalAmount", "payAmount", "createTime", "closeTime",
                "cancelTime", "payTime", "finishTime"}) {
            info.put(key, order.get(key));
        }
        JSONArray lines = new JSONArray();
        lines.add(goodsLine);
        info.put("goodsInfo", lines);
        details.put("orderInfo", info);
        JSONObject user = c.find("users", "userId", order.getString("userId"));
        JSONObject userInfo = new JSONObject(true);
        userInfo.put("userMobile", user.get("phone"));
        userInfo.put("receiverName", order.get("receiverName"));
        userInfo.put("receiverPhone", order.get("receiverPhone"));
        userInfo.put("receiverDetailAddress", order.get("receiverDetailAddress"));
        details.put("userInfo", userInfo);
        JSONObject payment = new JSONObject(true);
        payment.put("paymentMethod", order.get("paymentMethod"));
        payment.put("tradeNo", order.get("tradeNo"));
        payment.put("couponAmount", order.get("couponAmount"));
        details.put("paymentInfo", payment);
        details.put("deliveryInfo", new JSONArray());
        return details;
    }

    // ---- coupons ----

    private static void registerCoupons(Backend b) {
        // status 0: those the user can still use (for goodsId: those that apply to its price);
        // status 1: used by an order or expired.
        b.route("gk-member/api/coupon/queryCouponPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String goodsId = c.field("goodsId");
            JSONObject goods = goodsId == null || goodsId.isEmpty() ? null : goods(c, goodsId);
            BigDecimal price = goods == null ? null : money(goods.getString("tradePrice"));
            boolean wantUsable = !"1".equals(c.field("status"));
            JSONArray out = new JSONArray();
            for (Object item : c.list("coupons")) {
                JSONObject coupon = (JSONObject) item;
                boolean usable = usable(c, user, coupon, goods == null ? null : goodsId, price);
                if (usable == wantUsable) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"couponId", "couponName", "couponDenomination", "couponThreshold", "couponEt"}) {
                        row.put(key, coupon.get(key));
                    }
                    row.put("buttonStatus", goods != null && usable);
                    row.put("relationStatus", usable ? coupon.getIntValue("relationStatus") : 1);
                    out.add(row);
                }
            }
            return page(c, out);
        });
    }

    /** Not expired, not taken by a live order of the user's, and fits the goods and price given. */
    private static boolean usable(Backend.Call c, JSONObject user, JSONObject coupon, String goodsId, BigDecimal price) {
        if (!LocalDateTime.parse(coupon.getString("couponEt"), TIME).isAfter(LocalDateTime.now())) {
            return false;
        }
        for (Object item : c.list("orders")) {
            JSONObject order = (JSONObject) item;
            closeIfDue(order);
            if (coupon.getString("couponId").equals(order.getString("couponId"))
                    && user.getString("userId").equals(order.getString("userId"))
                    && !"cancelled".equals(order.getString("orderStatus"))) {
                return false;
            }
        }
        JSONArray goodsIds = coupon.getJSONArray("goodsIds");
        if (goodsId != null && goodsIds != null && !goodsIds.isEmpty() && !goodsIds.contains(goodsId)) {
            return false;
        }
        return price == null || price.compareTo(money(coupon.getString("couponThreshold"))) >= 0;
    }

    // ---- delivery addresses ----

    private static void registerAddresses(Backend b) {
        // One path adds (no id) or edits (id) an address; a default one makes the others not default.
        b.route("kb/api/memberUser/handleMemberAdr", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String phone = c.required("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Failure(1, "请输入正确的手机号");
            }
            String id = c.field("id");
            JSONObject address;
            if (id == null || id.isEmpty()) {
                address = new JSONObject(true);
                address.put("id", "a" + SEQUENCE.incrementAndGet());
                address.put("userId", user.getString("userId"));
                c.list("addresses").add(address);
            } else {
                address = c.find("addresses", "id", id);
                if (address == null || !user.getString("userId").equals(address.getString("userId"))) {
                    throw new Backend.Failure(404, "地址不存在");
                }
            }
            address.put("linkName", c.required("linkName"));
            address.put("phone", phone);
            address.put("adr", c.required("adr"));
            for (String key : new String[]{"provinceCode", "cityCode", "areaCode", "postCode"}) {
                address.put(key, c.field(key));
            }
            boolean makeDefault = "1".equals(c.field("isDefault")) || own(c, user).size() == 1;
            if (makeDefault) {
                for (JSONObject other : own(c, user)) {
                    other.put("isDefault", "0");
                }
            }
            address.put("isDefault", makeDefault ? "1" : "0");
            return address.getString("id");
        });
        b.route("kb/api/memberUser/queryMemberAdrList", c -> {
            JSONObject list = new JSONObject(true);
            list.put("list", own(c, AccountRoutes.signedIn(c)));
            return list;
        });
        b.route("kb/api/memberUser/deleteMemberAdr", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject address = c.find("addresses", "id", c.required("id"));
            if (address == null || !user.getString("userId").equals(address.getString("userId"))) {
                throw new Backend.Failure(404, "地址不存在");
            }
            c.list("addresses").remove(address);
            return null;
        });
    }

    private static List<JSONObject> own(Backend.Call c, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object item : c.list("addresses")) {
            if (user.getString("userId").equals(((JSONObject) item).getString("userId"))) {
                out.add((JSONObject) item);
            }
        }
        return out;
    }

    // ---- shared ----

    private static JSONObject userOrNull(Backend.Call c) {
        return c.token == null ? null : c.find("users", "token", c.token);
    }

    /** The page pageNum (from 1) of pageSize items, with the count of all as the envelope's total. */
    private static Page page(Backend.Call c, List<?> all) {
        int pageNum = c.field("pageNum") == null ? 1 : Integer.parseInt(c.field("pageNum"));
        int pageSize = c.field("pageSize") == null ? all.size() : Integer.parseInt(c.field("pageSize"));
        JSONArray items = new JSONArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            items.add(all.get(i));
        }
        return new Page(items, all.size());
    }

    /**
     * A page of a list. The app's envelope carries a paged list's count of all items beside the
     * result (GkResponse.total), for which Backend's envelope has no field: so the page writes its
     * items as the result and then the total after it. This holds because result is the envelope's
     * last value.
     */
    static final class Page implements JSONSerializable {
        final JSONArray items;
        final int total;

        Page(JSONArray items, int total) {
            this.items = items;
            this.total = total;
        }

        @Override
        public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) {
            serializer.write(items);
            serializer.out.write(",\"total\":" + total);
        }
    }

    private static BigDecimal money(String value) {
        return new BigDecimal(value == null || value.isEmpty() ? "0" : value).setScale(2, RoundingMode.HALF_UP);
    }

    private static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
