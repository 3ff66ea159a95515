// Part of the back-end stand-in (see Backend): the Mine tab's services, on the paths of
// ConverterSource (help centre, feedback), MessageApi (messages, push binding) and MemberService
// (invitations, credits and the exchange centre). Data in data-mine.json: the usage guide
// (useGuides), the questions (faqs), the feedback sent with its replies (feedbacks), the messages
// (appMessages), the invitation activity and who was invited (inviteActivity, invitations), the
// credit ledger (creditRecords), the benefits to exchange (exchangePowers) and the exchanges made
// (myExchanges). A user's credit is users[].userCredit (other parts add to it too); each change
// made here also writes a line of the ledger. The two rules are pages of data-web.json (WebRoutes),
// answered as their addresses; a benefit with termDays is a VIP term, granted as VipOrderRoutes does.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class MineRoutes {
    private static final String UPLOADED = "stub/files/";

    private MineRoutes() {
    }

    static void register(Backend b) throws IOException {
        String pages = WebRoutes.startPages();
        // ---- help centre ----
        b.route("kb/api/helpCenter/queryUseGuideList", c -> c.list("useGuides"));
        b.route("kb/api/helpCenter/queryUseGuideDetail", c -> found(c.find("useGuides", "id", c.field("id")), "没有这个指南"));
        b.route("kb/api/helpCenter/queryFaqTypes", c -> {
            JSONArray types = new JSONArray();
            for (Object faq : c.list("faqs")) {
                String type = ((JSONObject) faq).getString("type");
                if (type != null && !types.contains(type)) {
                    types.add(type);
                }
            }
            return types;
        });
        // A question matches when it is of the type and module asked for, and every word of the
        // keyword is in its topic or answer (letters in any case, the answer's tags left out).
        b.route("kb/api/helpCenter/queryFaqPage", c -> {
            String type = c.field("type");
            String module = c.field("moduleId");
            String keyword = c.field("keyword") == null ? "" : c.field("keyword").trim().toLowerCase(Locale.ROOT);
            List<Object> matches = new ArrayList<>();
            for (Object item : c.list("faqs")) {
                JSONObject faq = (JSONObject) item;
                String text = (faq.getString("topic") + " " + faq.getString("content")).replaceAll("<[^>]*>", "").toLowerCase(Locale.ROOT);
                boolean match = (empty(type) || type.equals(faq.getString("type")))
                        && (empty(module) || module.equals(faq.getString("moduleId")));
                for (String word : keyword.isEmpty() ? new String[0] : keyword.split("\\s+")) {
                    match &= text.contains(word);
                }
                if (match) {
                    matches.add(faq);
                }
            }
            return Backend.Page.of(c, matches, "pageNum", "pageSize");
        });
        b.route("kb/api/helpCenter/queryFaqDetail", c -> found(c.find("faqs", "id", c.field("id")), "没有这个问题"));

        // ---- feedback: kept per user; a reply, once there is one, goes with it ----
        b.route("kb/api/feedback/saveFeedback", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String type = c.required("feedbackPropose");
            String content = c.field("content") == null ? "" : c.field("content").trim();
            if (content.isEmpty()) {
                throw new Backend.Failure(1, "请填写反馈内容");
            }
            if (content.length() > 500) {
                throw new Backend.Failure(1, "反馈内容不能超过500字");
            }
            JSONArray pictures = new JSONArray();
            for (String url : empty(c.field("pictures")) ? new String[0] : c.field("pictures").split(",")) {
                if (!uploaded(c, url)) {
                    throw new Backend.Failure(1, "图片未上传");
                }
                pictures.add(url);
            }
            if (pictures.size() > 5) {
                throw new Backend.Failure(1, "最多上传5张图片");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", UUID.randomUUID().toString().replace("-", ""));
            feedback.put("userId", user.get("userId"));
            feedback.put("feedbackProposeName", type);
            feedback.put("content", content);
            feedback.put("contact", c.field("contact"));
            feedback.put("pictures", pictures);
            feedback.put("commitTime", now());
            c.list("feedbacks").add(feedback);
            return feedback.get("id");
        });
        b.route("kb/api/feedback/queryFeedbackPage", c -> Backend.Page.of(c, mine(c, "feedbacks", "commitTime"), "pageNum", "pageSize"));
        // The help desk's answer (a test's or a person's way to reply; no app code calls it).
        b.route("stub/feedbackReply", c -> {
            JSONObject feedback = found(c.find("feedbacks", "id", c.field("id")), "没有这条反馈");
            feedback.put("replyContent", c.required("content"));
            feedback.put("replyTime", now());
            return null;
        });

        // ---- messages ----
        b.route("gk-third/api/messageConfig/inquireAppMessage", c -> Backend.Page.of(c, mine(c, "appMessages", "createdAt"), "pageNum", "pageSize"));
        b.route("gk-third/api/messageConfig/deleteAppMessage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject message = c.find("appMessages", "recordId", c.required("recordId"));
            if (message == null || !user.getString("userId").equals(message.getString("userId"))) {
                throw new Backend.Failure(1, "消息不存在");
            }
            c.list("appMessages").remove(message);
            return null;
        });
        b.route("gk-third/api/messageConfig/userBindToken", c -> {
            AccountRoutes.signedIn(c).put("deviceTokens", c.required("deviceTokens"));
            return null;
        });
        b.route("gk-third/api/messageConfig/cancelUserBindToken", c -> {
            AccountRoutes.signedIn(c).remove("deviceTokens");
            return null;
        });

        // ---- invitations ----
        b.route("gk-activity/api/activityBase/initActivityPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject activity = c.data.getJSONObject("inviteActivity");
            int invited = invited(c, user).size();
            JSONArray labels = new JSONArray();
            int progress = 0;
            for (Object step : activity.getJSONArray("steps")) {
                int count = ((JSONObject) step).getIntValue("count");
                labels.add("邀" + count + "人得" + ((JSONObject) step).getIntValue("credit") + "积分");
                progress += invited >= count ? 1 : 0;
            }
            JSONObject dto = new JSONObject(true);
            dto.put("inviteCode", inviteCode(user));
            dto.put("invitedNum", invited);
            dto.put("progress", progress);
            dto.put("labels", labels);
            dto.put("rule", pages + activity.getString("rule"));
            dto.put("firstShared", user.getBooleanValue("firstShareCredited"));
            dto.put("firstShareCredit", activity.getIntValue("firstShareCredit"));
            return dto;
        });
        b.route("gk-activity/api/activityBase/queryShareConfig", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject activity = c.data.getJSONObject("inviteActivity");
            JSONObject dto = new JSONObject(true);
            dto.put("inviteCode", inviteCode(user));
            dto.put("shareTitle", activity.get("shareTitle"));
            dto.put("shareContent", activity.getString("shareContent").replace("{code}", inviteCode(user)));
            dto.put("shareUrl", activity.getString("shareUrl") + "?inviteCode=" + inviteCode(user));
            dto.put("headPic", user.get("pictureUrl"));
            dto.put("nickName", user.get("nickName"));
            return dto;
        });
        b.route("gk-activity/api/activityBase/queryInvitationsByUserId", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject invitation : invited(c, AccountRoutes.signedIn(c))) {
                JSONObject dto = new JSONObject(true);
                String phone = invitation.getString("phone");
                dto.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
                dto.put("pictureUrl", invitation.get("pictureUrl"));
                dto.put("invitationTime", invitation.get("invitationTime"));
                list.add(dto);
            }
            return list;
        });
        // The first share of the invitation earns credit once; later shares earn none ("0").
        b.route("gk-activity/api/activityBase/addFirstShareCredit", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            if (user.getBooleanValue("firstShareCredited")) {
                return "0";
            }
            user.put("firstShareCredited", true);
            int credit = c.data.getJSONObject("inviteActivity").getIntValue("firstShareCredit");
            book(c, user, "首次分享邀请", credit, true);
            return String.valueOf(credit);
        });

        // ---- credits and the exchange centre ----
        // income "Y": what was earned, "N": what was spent, anything else: all.
        b.route("gk-member/api/credit/queryCreditDetailsPageList", c -> {
            String income = c.field("income");
            List<JSONObject> lines = new ArrayList<>();
            for (JSONObject line : mine(c, "creditRecords", "createdAt")) {
                if (!"Y".equals(income) && !"N".equals(income) || income.equals(line.getString("income"))) {
                    lines.add(line);
                }
            }
            return Backend.Page.of(c, lines, "pageNum", "pageSize");
        });
        b.route("gk-member/api/exchangeCenter/initExchangeCenterPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject dto = new JSONObject(true);
            dto.put("surplusCredit", user.getIntValue("userCredit"));
            dto.put("rule", pages + c.data.getString("exchangeRule"));
            dto.put("pic", user.get("pictureUrl"));
            return dto;
        });
        // Each benefit says whether the user's credit is enough for it now.
        b.route("gk-member/api/exchangeCenter/exchangeCenterPageList", c -> {
            int credit = AccountRoutes.signedIn(c).getIntValue("userCredit");
            List<JSONObject> powers = new ArrayList<>();
            for (Object item : c.list("exchangePowers")) {
                JSONObject power = new JSONObject(true);
                power.putAll((JSONObject) item);
                power.put("exchangeStatus", credit >= power.getIntValue("expendCredit"));
                powers.add(power);
            }
            return Backend.Page.of(c, powers, "pageNum", "pageSize");
        });
        // Spends the benefit's credit: refused when the credit left is less than its price. A VIP
        // term's days are added to the user's membership.
        b.route("gk-member/api/exchangeCenter/exchangePower", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject power = found(c.find("exchangePowers", "id", c.field("exchangePowerId")), "权益不存在");
            int cost = power.getIntValue("expendCredit");
            if (user.getIntValue("userCredit") < cost) {
                throw new Backend.Failure(1, "积分不足");
            }
            book(c, user, "兑换" + power.getString("powerName"), cost, false);
            if (power.containsKey("termDays")) {
                VipOrderRoutes.grantTerm(user, power.getString("memberType"), power.getIntValue("termDays"), LocalDateTime.now());
            }
            JSONObject exchange = new JSONObject(true);
            exchange.put("userId", user.get("userId"));
            exchange.put("powerId", power.get("id"));
            exchange.put("powerName", power.get("powerName"));
            exchange.put("powerPictureUrl", power.get("powerPictureUrl"));
            exchange.put("createdAt", now());
            c.list("myExchanges").add(exchange);
            JSONObject dto = new JSONObject(true);
            dto.put("powerName", power.get("powerName"));
            dto.put("expendCredit", cost);
            dto.put("surplusCredit", user.getIntValue("userCredit"));
            return dto;
        });
        b.route("gk-member/api/exchangeCenter/myExchangePage", c -> Backend.Page.of(c, mine(c, "myExchanges", "createdAt"), "pageNum", "pageSize"));
    }

    /** Adds (income) or takes credit from the user and writes the ledger line. */
    private static void book(Backend.Call c, JSONObject user, String desc, int credit, boolean income) {
        user.put("userCredit", user.getIntValue("userCredit") + (income ? credit : -credit));
        JSONObject line = new JSONObject(true);
        line.put("userId", user.get("userId"));
        line.put("creditDesc", desc);
        line.put("credit", credit);
        line.put("income", income ? "Y" : "N");
        line.put("createdAt", now());
        c.list("creditRecords").add(line);
    }

    private static String inviteCode(JSONObject user) {
        return "GK" + user.getString("userId").toUpperCase(Locale.ROOT);
    }

    private static List<JSONObject> invited(Backend.Call c, JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (Object item : c.list("invitations")) {
            if (user.getString("userId").equals(((JSONObject) item).getString("inviterId"))) {
                list.add((JSONObject) item);
            }
        }
        return list;
    }

    /** The signed-in user's items of the list, latest (by the time field) first; of equal times the later kept. */
    private static List<JSONObject> mine(Backend.Call c, String list, String timeField) throws Backend.Failure {
        String userId = AccountRoutes.signedIn(c).getString("userId");
        List<JSONObject> items = new ArrayList<>();
        for (Object item : c.list(list)) {
            if (userId.equals(((JSONObject) item).getString("userId"))) {
                items.add(0, (JSONObject) item);
            }
        }
        items.sort((a, b) -> String.valueOf(b.getString(timeField)).compareTo(String.valueOf(a.getString(timeField))));
        return items;
    }

    private static JSONObject found(JSONObject item, String message) throws Backend.Failure {
        if (item == null) {
            throw new Backend.Failure(1, message);
        }
        return item;
    }

    private static boolean uploaded(Backend.Call c, String url) {
        for (Object item : c.list("essayUploads")) {
            JSONObject file = (JSONObject) item;
            if (url.endsWith(UPLOADED + file.getString("id") + "/" + file.getString("name"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
