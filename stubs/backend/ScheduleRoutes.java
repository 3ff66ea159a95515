// Part of the back-end stand-in (see Backend): the study schedule (ScheduleApi), the daily sign-in
// (MemberService's signIn paths), the monthly report and the articles (ArticleApiService). Data in
// data-schedule.json: the plan and its day template (schedulePlan), the articles, the sign-in credits of
// the week (signInCredits), the benefit the sign-in dialog offers (signExchangePower); what the
// app sends is kept in signIns, scheduleClocks, scheduleTaskStates, studyLog and articleNotes.
// Records in the data file may give their day as dayOffset (days from today) so that they stay
// current.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScheduleRoutes {
    private static final DateTimeFormatter DAY_DOT = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] KINDS = {"video", "exam", "article", "learn"};

    private ScheduleRoutes() {
    }

    static void register(Backend b) {
        // The schedule of a day (today, or the date given) and the study time the app reports with it.
        b.route("gk-schedule/api/schedule/queryLearnDateNew", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            LocalDate day = "true".equals(c.field("isToday")) || c.field("date") == null
                    ? LocalDate.now() : LocalDate.parse(c.required("date"));
            logStudy(c, user, c.field("studyTime"));
            return day(c, user, day);
        });
        b.route("gk-schedule/api/schedule/appDestruction", c -> {
            logStudy(c, AccountRoutes.signedIn(c), c.field("studyTime"));
            return true;
        });
        // A task opened: its first step moves on (read / test started).
        b.route("gk-schedule/api/schedule/updateBtnStatus", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject task = todaysTask(c, user, c.required("taskId"));
            String status = task.getString("btnStatus");
            if (status.endsWith("_INIT")) {
                status = status.replace("_INIT", "_CONTINUE");
                state(c, user, task).put("btnStatus", status);
            }
            return status;
        });
        // The credit of a finished task, once (the correction task's once no wrong question waits).
        b.route("gk-schedule/api/schedule/drawTaskCredit", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject task = todaysTask(c, user, c.required("taskId"));
            if (!task.getString("btnStatus").endsWith("_DRAW")) {
                throw new Backend.Failure(1, "DOCUMENT_AGAIN".equals(task.getString("btnStatus"))
                        || "TEST_FINISHED".equals(task.getString("btnStatus")) ? "积分已领取" : "任务未完成");
            }
            if ("WRONG".equals(task.getString("type")) && task.getIntValue("otherId") > 0) {
                throw new Backend.Failure(1, "请先订正错题");
            }
            JSONObject state = state(c, user, task);
            state.put("btnStatus", "DOCUMENT".equals(task.getString("type")) ? "DOCUMENT_AGAIN" : "TEST_FINISHED");
            state.put("taskStatus", "Y");
            state.put("drawn", true);
            user.put("userCredit", user.getIntValue("userCredit") + task.getIntValue("credit"));
            return true;
        });
        // The paper of a test task: its exam point's practice paper, which the paper page asks for by
        // the point (no paper id: the practice part gives the open one or makes one from the point's
        // questions); the task counts as started.
        b.route("gk-schedule/api/schedule/oneMoreTest", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String pointId = c.required("pointId");
            for (Object t : plan(c).getJSONArray("tasks")) {
                JSONObject template = (JSONObject) t;
                if (pointId.equals(template.getString("pointId"))) {
                    JSONObject paper = new JSONObject(true);
                    paper.put("paperId", "");
                    paper.put("pointId", pointId);
                    String taskId = LocalDate.now() + "-" + template.getString("id");
                    JSONObject task = findTask(c, user, taskId);
                    if (task != null && "TEST_INIT".equals(task.getString("btnStatus"))) {
                        state(c, user, task).put("btnStatus", "TEST_CONTINUE");
                    }
                    paper.put("taskId", taskId);
                    return paper;
                }
            }
            throw new Backend.Failure(1, "该考点暂无试卷");
        });
        // The day's clock-in with its note: once a day, after at least one task is done.
        b.route("gk-schedule/api/schedule/clock", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject today = day(c, user, LocalDate.now());
            if (today.getBooleanValue("isClock")) {
                throw new Backend.Failure(1, "今日已打卡");
            }
            if (!today.getBooleanValue("canClock")) {
                throw new Backend.Failure(1, "完成至少一项任务后才能打卡");
            }
            JSONObject clock = new JSONObject(true);
            clock.put("userId", user.getString("userId"));
            clock.put("date", LocalDate.now().toString());
            clock.put("note", c.field("note") == null ? "" : c.field("note"));
            c.list("scheduleClocks").add(clock);
            return "打卡成功";
        });
        b.route("gk-schedule/api/schedule/learnMonthReport", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            LocalDate date = c.field("date") == null ? LocalDate.now() : LocalDate.parse(c.required("date"));
            return monthReport(c, user, YearMonth.from(date));
        });

        // The daily sign-in.
        b.route("gk-member/api/signIn/queryUserSignIn", c -> signInfo(c, AccountRoutes.signedIn(c)));
        b.route("gk-member/api/signIn/signInImmediately", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            if (signedDays(c, user).contains(LocalDate.now())) {
                throw new Backend.Failure(1, "今日已签到");
            }
            JSONObject signIn = new JSONObject(true);
            signIn.put("userId", user.getString("userId"));
            signIn.put("date", LocalDate.now().toString());
            c.list("signIns").add(signIn);
            int streak = streak(signedDays(c, user));
            user.put("userCredit", user.getIntValue("userCredit") + weekCredit(c, (streak - 1) % 7));
            return true;
        });
        b.route("gk-member/api/signIn/queryUserSignInByMonth", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            YearMonth month = YearMonth.parse(c.required("month").substring(0, 7));
            JSONArray days = new JSONArray();
            signedDays(c, user).stream().filter(d -> YearMonth.from(d).equals(month)).sorted()
                    .forEach(d -> days.add(d.toString()));
            return days;
        });

        // The articles.
        b.route("gk-schedule/api/article/queryArticleList", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object a : c.list("articles")) {
                JSONObject article = (JSONObject) a;
                JSONObject row = new JSONObject(true);
                row.put("articleId", article.get("articleId"));
                row.put("title", article.get("title"));
                row.put("avatar", article.get("cover"));
                row.put("authorName", article.get("authorName"));
                row.put("doc_url", article.get("docUrl"));
                row.put("publishTime", article.get("publishTime"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("publishTime")).reversed());
            return Backend.Page.of(c, rows, "pageNum", "pageSize");
        });
        b.route("gk-schedule/api/article/queryArticleDetail", c -> {
            JSONObject article = article(c);
            JSONObject detail = new JSONObject(true);
            for (String key : new String[]{"articleId", "title", "authorName", "source", "publishTime", "cover", "pointName"}) {
                detail.put(key, article.get(key));
            }
            detail.put("shareUrl", "stub/article/" + article.getString("articleId"));
            JSONArray relations = new JSONArray();
            for (Object a : c.list("articles")) {
                JSONObject other = (JSONObject) a;
                if (other != article && other.getString("pointName") != null
                        && other.getString("pointName").equals(article.getString("pointName"))) {
                    JSONObject relation = new JSONObject(true);
                    relation.put("articleId", other.get("articleId"));
                    relation.put("articleTitle", other.get("title"));
                    relations.add(relation);
                }
            }
            detail.put("relations", relations);
            return detail;
        });
        b.route("gk-schedule/api/article/queryArticleContent", c -> article(c).getString("content"));
        b.route("gk-schedule/api/article/queryNote", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            return notes(c).getString(user.getString("userId") + "|" + article(c).getString("articleId"));
        });
        b.route("gk-schedule/api/article/saveNote", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String articleId = article(c).getString("articleId");
            String note = c.field("notes") == null ? "" : c.field("notes").trim();
            if (note.isEmpty()) {
                throw new Backend.Failure(1, "笔记内容不能为空");
            }
            if (note.length() > 500) {
                throw new Backend.Failure(1, "笔记不能超过500字");
            }
            notes(c).put(user.getString("userId") + "|" + articleId, note);
            return "保存成功";
        });
        // Read to the end: the day's reading task of this article can give its credit.
        b.route("gk-schedule/api/article/isTaskFinished", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String articleId = article(c).getString("articleId");
            JSONObject task = todaysTask(c, user, c.required("taskId"));
            if (!"DOCUMENT".equals(task.getString("type")) || !articleId.equals(task.getString("otherId"))) {
                throw new Backend.Failure(1, "该文章不属于此任务");
            }
            String status = task.getString("btnStatus");
            if ("DOCUMENT_INIT".equals(status) || "DOCUMENT_CONTINUE".equals(status)) {
                JSONObject state = state(c, user, task);
                state.put("btnStatus", "DOCUMENT_DRAW");
                state.put("taskStatus", "Y");
            }
            return true;
        });
    }

    // ---- the plan and its days

    private static JSONObject plan(Backend.Call c) throws Backend.Failure {
        JSONObject plan = c.data.getJSONObject("schedulePlan");
        if (plan == null) {
            throw new Backend.Failure(1, "暂无学习计划");
        }
        return plan;
    }

    private static LocalDate planStart(Backend.Call c) throws Backend.Failure {
        return LocalDate.now().plusDays(plan(c).getIntValue("startOffsetDays"));
    }

    private static LocalDate planEnd(Backend.Call c) throws Backend.Failure {
        return planStart(c).plusDays(plan(c).getIntValue("planDays") - 1L);
    }

    private static boolean inPlan(Backend.Call c, LocalDate day) throws Backend.Failure {
        return !day.isBefore(planStart(c)) && !day.isAfter(planEnd(c));
    }

    /** The ScheduleTodayDTO of a day for the user. */
    private static JSONObject day(Backend.Call c, JSONObject user, LocalDate day) throws Backend.Failure {
        JSONObject plan = plan(c);
        JSONObject dto = new JSONObject(true);
        dto.put("scheduleId", plan.getString("scheduleId"));
        dto.put("scheduleName", plan.getString("scheduleName"));
        dto.put("date", day.toString());
        dto.put("startDate", planStart(c).toString());
        dto.put("endDate", planEnd(c).toString());
        int planDays = plan.getIntValue("planDays");
        int clocked = 0;
        for (LocalDate d : clockDays(c, user).keySet()) {
            if (inPlan(c, d)) {
                clocked++;
            }
        }
        dto.put("planDays", planDays);
        dto.put("learnDays", clocked);
        dto.put("progress", planDays == 0 ? 0 : clocked * 100 / planDays);
        dto.put("studyMinutes", studySeconds(c, user, day, day) / 60);
        JSONArray tasks = new JSONArray();
        JSONArray cards = new JSONArray();
        int total = 0;
        int gained = 0;
        boolean anyDone = false;
        if (inPlan(c, day)) {
            for (Object t : plan.getJSONArray("tasks")) {
                JSONObject task = task(c, user, day, (JSONObject) t);
                tasks.add(task);
                total += task.getIntValue("credit");
                anyDone |= "Y".equals(task.getString("taskStatus"));
                if (task.getBooleanValue("drawn")) {
                    gained += task.getIntValue("credit");
                }
                task.remove("drawn");
            }
            for (Object o : plan.getJSONArray("cards")) {
                JSONObject card = card(c, user, day, (JSONObject) o);
                if (card != null) {
                    cards.add(card);
                }
            }
        }
        dto.put("totalCredit", total);
        dto.put("gainCredit", gained);
        String note = clockDays(c, user).get(day);
        dto.put("isClock", note != null);
        dto.put("note", note);
        dto.put("canClock", day.equals(LocalDate.now()) && anyDone && note == null);
        dto.put("taskCards", cards);
        dto.put("learnTasks", tasks);
        return dto;
    }

    /** A task of the day from its template, with the user's state (or the day's default). */
    private static JSONObject task(Backend.Call c, JSONObject user, LocalDate day, JSONObject template) throws Backend.Failure {
        String type = template.getString("type");
        JSONObject task = new JSONObject(true);
        task.put("taskId", day + "-" + template.getString("id"));
        task.put("type", type);
        task.put("credit", template.getIntValue("credit"));
        task.put("pointId", template.getString("pointId"));
        String name = template.getString("taskName");
        if ("DOCUMENT".equals(type)) {
            JSONArray articles = c.list("articles");
            if (!articles.isEmpty()) {
                int index = (int) Math.floorMod(day.toEpochDay(), (long) articles.size());
                JSONObject article = articles.getJSONObject(index);
                task.put("otherId", article.getString("articleId"));
                name = "阅读：" + article.getString("title");
            }
        } else if ("WRONG".equals(type)) {
            task.put("otherId", String.valueOf(CollectRoutes.wrongTask(c, user)));
        }
        task.put("taskName", name);
        boolean past = day.isBefore(LocalDate.now());
        String status;
        if ("DOCUMENT".equals(type)) {
            status = past ? "DOCUMENT_OFF" : "DOCUMENT_INIT";
        } else if ("WRONG".equals(type)) {
            status = past ? "TEST_END" : "TEST_DRAW";
        } else {
            status = past ? "TEST_END" : "TEST_INIT";
        }
        task.put("btnStatus", status);
        task.put("taskStatus", "N");
        JSONObject state = states(c).getJSONObject(user.getString("userId") + "|" + task.getString("taskId"));
        if (state != null) {
            task.putAll(state);
        }
        boolean done = "Y".equals(task.getString("taskStatus"));
        task.put("taskProgress", done ? "1/1" : "0/1");
        return task;
    }

    /** A course or exam card of the day, with its state from the clock; null if not on that day. */
    private static JSONObject card(Backend.Call c, JSONObject user, LocalDate day, JSONObject template) throws Backend.Failure {
        JSONArray offsets = template.getJSONArray("dayOffsets");
        if (offsets != null && !offsets.contains((int) ChronoUnit.DAYS.between(LocalDate.now(), day))) {
            return null;
        }
        JSONObject card = new JSONObject(true);
        for (String key : new String[]{"type", "title", "label", "teacherName", "teacherIcons", "courseId", "paperId"}) {
            card.put(key, template.get(key));
        }
        card.put("id", day + "-" + template.getString("id"));
        LocalDateTime now = LocalDateTime.now();
        String status;
        if (template.getString("startTime") == null) {
            // A recorded course runs over the plan; started once the user watched it.
            card.put("startDate", planStart(c).atStartOfDay().format(DATE_TIME));
            card.put("endDate", planEnd(c).atTime(23, 59, 59).format(DATE_TIME));
            boolean watched = false;
            for (Object o : c.list("studyLog")) {
                JSONObject entry = (JSONObject) o;
                watched |= user.getString("userId").equals(entry.getString("userId"))
                        && template.getString("courseId") != null && template.getString("courseId").equals(entry.getString("courseId"));
            }
            status = watched ? "LEARN_CONTINUE" : "LEARN_START";
        } else {
            LocalDateTime start = day.atTime(LocalTime.parse(template.getString("startTime")));
            LocalDateTime end = start.plusMinutes(template.getIntValue("durationMinutes"));
            card.put("startDate", start.format(DATE_TIME));
            card.put("endDate", end.format(DATE_TIME));
            boolean running = !now.isBefore(start) && now.isBefore(end);
            card.put("liveStatus", "LIVE".equals(template.getString("label")) && running);
            if ("EXAM".equals(template.getString("type"))) {
                status = now.isBefore(start) ? "NOT_START" : running ? "STARTED" : "END";
            } else {
                status = now.isBefore(start) ? "DISABLED" : running ? "WATCH_LIVING" : "REPLAYED";
            }
        }
        card.put("btnStatus", status);
        return card;
    }

    private static JSONObject findTask(Backend.Call c, JSONObject user, String taskId) throws Backend.Failure {
        if (taskId.length() < 11) {
            return null;
        }
        LocalDate day;
        try {
            day = LocalDate.parse(taskId.substring(0, 10));
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
        if (!inPlan(c, day)) {
            return null;
        }
        for (Object t : plan(c).getJSONArray("tasks")) {
            JSONObject template = (JSONObject) t;
            if (taskId.equals(day + "-" + template.getString("id"))) {
                return task(c, user, day, template);
            }
        }
        return null;
    }

    /** The task, which must be one of today's: the app acts only on today's tasks. */
    private static JSONObject todaysTask(Backend.Call c, JSONObject user, String taskId) throws Backend.Failure {
        JSONObject task = findTask(c, user, taskId);
        if (task == null) {
            throw new Backend.Failure(1, "任务不存在");
        }
        if (!taskId.startsWith(LocalDate.now().toString())) {
            throw new Backend.Failure(1, "只能完成今天的任务");
        }
        return task;
    }

    private static JSONObject states(Backend.Call c) {
        JSONObject states = c.data.getJSONObject("scheduleTaskStates");
        if (states == null) {
            states = new JSONObject(true);
            c.data.put("scheduleTaskStates", states);
        }
        return states;
    }

    private static JSONObject state(Backend.Call c, JSONObject user, JSONObject task) {
        String key = user.getString("userId") + "|" + task.getString("taskId");
        JSONObject state = states(c).getJSONObject(key);
        if (state == null) {
            state = new JSONObject(true);
            states(c).put(key, state);
        }
        return state;
    }

    // ---- records

    /** A record's day: its date, or today plus its dayOffset. */
    private static LocalDate dayOf(JSONObject record) {
        String date = record.getString("date");
        return date != null ? LocalDate.parse(date) : LocalDate.now().plusDays(record.getIntValue("dayOffset"));
    }

    private static boolean mine(JSONObject record, JSONObject user) {
        return user.getString("userId").equals(record.getString("userId"));
    }

    private static Map<LocalDate, String> clockDays(Backend.Call c, JSONObject user) {
        Map<LocalDate, String> days = new LinkedHashMap<>();
        for (Object o : c.list("scheduleClocks")) {
            JSONObject clock = (JSONObject) o;
            if (mine(clock, user)) {
                days.put(dayOf(clock), clock.getString("note") == null ? "" : clock.getString("note"));
            }
        }
        return days;
    }

    private static void logStudy(Backend.Call c, JSONObject user, String seconds) throws Backend.Failure {
        if (seconds == null || seconds.isEmpty()) {
            return;
        }
        long value;
        try {
            value = Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "学习时长格式错误");
        }
        if (value <= 0) {
            return;
        }
        JSONObject entry = new JSONObject(true);
        entry.put("userId", user.getString("userId"));
        entry.put("date", LocalDate.now().toString());
        entry.put("kind", "app");
        entry.put("seconds", value);
        c.list("studyLog").add(entry);
    }

    private static long studySeconds(Backend.Call c, JSONObject user, LocalDate from, LocalDate to) {
        long seconds = 0;
        for (Object o : c.list("studyLog")) {
            JSONObject entry = (JSONObject) o;
            LocalDate day = dayOf(entry);
            if (mine(entry, user) && !day.isBefore(from) && !day.isAfter(to)) {
                seconds += entry.getLongValue("seconds");
            }
        }
        return seconds;
    }

    // ---- the monthly report

    private static JSONObject monthReport(Backend.Call c, JSONObject user, YearMonth month) throws Backend.Failure {
        LocalDate first = month.atDay(1);
        LocalDate last = month.atEndOfMonth();
        LocalDate today = LocalDate.now();
        Map<LocalDate, String> clocks = clockDays(c, user);
        int finish = 0;
        int incomplete = 0;
        int left = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            if (!inPlan(c, d)) {
                continue;
            }
            if (clocks.containsKey(d)) {
                finish++;
            } else if (d.isBefore(today)) {
                incomplete++;
            } else {
                left++;
            }
        }
        JSONObject report = new JSONObject(true);
        report.put("finishDay", finish);
        report.put("incompleteDay", incomplete);
        report.put("leftDay", left);

        Map<String, Long> byKind = new LinkedHashMap<>();
        Set<LocalDate> studyDays = new HashSet<>();
        Set<String> courses = new HashSet<>();
        Set<String> articles = new HashSet<>();
        int finishedVideos = 0;
        long total = 0;
        for (Object o : c.list("studyLog")) {
            JSONObject entry = (JSONObject) o;
            LocalDate day = dayOf(entry);
            if (!mine(entry, user) || day.isBefore(first) || day.isAfter(last)) {
                continue;
            }
            long seconds = entry.getLongValue("seconds");
            total += seconds;
            if (seconds > 0) {
                studyDays.add(day);
            }
            byKind.merge(entry.getString("kind"), seconds, Long::sum);
            if (entry.getString("courseId") != null) {
                courses.add(entry.getString("courseId"));
                finishedVideos += entry.getBooleanValue("finished") ? 1 : 0;
            }
            if (entry.getString("articleId") != null) {
                articles.add(entry.getString("articleId"));
            }
        }
        report.put("dayCount", studyDays.size());
        report.put("totalDuration", total);
        for (String kind : KINDS) {
            report.put(kind + "Duration", byKind.getOrDefault(kind, 0L));
        }
        report.put("subscribeCount", courses.size());
        report.put("finishVideoCount", finishedVideos);
        report.put("articleCount", articles.size());
        report.put("averageCost", articles.isEmpty() ? 0 : byKind.getOrDefault("article", 0L) / 60 / articles.size());

        // The share of each kind of the month's study time (whole percents that add up to 100).
        long kinds = 0;
        for (String kind : KINDS) {
            kinds += byKind.getOrDefault(kind, 0L);
        }
        JSONObject rate = new JSONObject(true);
        int given = 0;
        for (int i = 0; i < KINDS.length; i++) {
            int share = kinds == 0 ? 0 : i == KINDS.length - 1 ? 100 - given
                    : (int) Math.round(byKind.getOrDefault(KINDS[i], 0L) * 100.0 / kinds);
            given += share;
            rate.put(KINDS[i] + "Rate", share);
        }
        // The percent of the other users who studied less this month.
        // The others are the registered users and every other user the study log names.
        Set<String> otherIds = new HashSet<>();
        for (Object u : c.list("users")) {
            otherIds.add(((JSONObject) u).getString("userId"));
        }
        for (Object o : c.list("studyLog")) {
            otherIds.add(((JSONObject) o).getString("userId"));
        }
        otherIds.remove(user.getString("userId"));
        int others = otherIds.size();
        int below = 0;
        for (String id : otherIds) {
            JSONObject other = new JSONObject();
            other.put("userId", id);
            if (studySeconds(c, other, first, last) < total) {
                below++;
            }
        }
        double ranking = others == 0 ? 100.0 : below * 100.0 / others;
        rate.put("learnTimeRanking", ranking);
        report.put("durationRate", rate);
        report.put("totalRate", Math.round(ranking) + "%");

        // Tests (practice) and mock exams of the month.
        int questions = 0;
        int correct = 0;
        List<JSONObject> exams = new ArrayList<>();
        for (Object o : c.list("studyTests")) {
            JSONObject test = (JSONObject) o;
            LocalDate day = dayOf(test);
            if (!mine(test, user) || day.isBefore(first) || day.isAfter(last)) {
                continue;
            }
            if ("exam".equals(test.getString("kind"))) {
                exams.add(test);
            } else {
                questions += test.getIntValue("questions");
                correct += test.getIntValue("correct");
            }
        }
        report.put("learnCount", questions);
        report.put("learnRate", questions == 0 ? 0 : correct * 100 / questions);
        report.put("examCount", exams.size());
        report.put("averageScore", exams.isEmpty() ? 0
                : (int) Math.round(exams.stream().mapToInt(e -> e.getIntValue("score")).average().orElse(0)));
        JSONObject best = exams.stream().max(Comparator.comparingInt(e -> e.getIntValue("score"))).orElse(null);
        if (best != null) {
            JSONObject bestExam = new JSONObject(true);
            bestExam.put("bestDay", dayOf(best).format(DAY_DOT));
            bestExam.put("score", best.getIntValue("score"));
            bestExam.put("totalScore", best.getIntValue("totalScore"));
            // Its place among every sitting of that paper (equal scores share a place).
            int sittings = 0;
            int higher = 0;
            for (Object o : c.list("studyTests")) {
                JSONObject test = (JSONObject) o;
                if ("exam".equals(test.getString("kind")) && best.getString("paperId") != null
                        && best.getString("paperId").equals(test.getString("paperId"))) {
                    sittings++;
                    higher += test.getIntValue("score") > best.getIntValue("score") ? 1 : 0;
                }
            }
            bestExam.put("topN", sittings == 0 ? 0 : higher + 1);
            bestExam.put("totalUser", sittings);
            report.put("bestExam", bestExam);
        }
        return report;
    }

    // ---- the daily sign-in

    private static Set<LocalDate> signedDays(Backend.Call c, JSONObject user) {
        Set<LocalDate> days = new HashSet<>();
        for (Object o : c.list("signIns")) {
            JSONObject signIn = (JSONObject) o;
            if (mine(signIn, user)) {
                days.add(dayOf(signIn));
            }
        }
        return days;
    }

    /** Days signed in a row up to today (or up to yesterday while today is not signed yet). */
    private static int streak(Set<LocalDate> days) {
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int streak = 0;
        while (days.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private static int weekCredit(Backend.Call c, int index) {
        JSONArray credits = c.data.getJSONArray("signInCredits");
        return credits == null || credits.isEmpty() ? 0 : credits.getIntValue(Math.min(index, credits.size() - 1));
    }

    private static JSONObject signInfo(Backend.Call c, JSONObject user) {
        Set<LocalDate> days = signedDays(c, user);
        boolean signed = days.contains(LocalDate.now());
        int streak = streak(days);
        // The week of the current run: the days signed so far in it, then today's place.
        int done = streak % 7 == 0 && streak > 0 ? (signed ? 7 : 0) : streak % 7;
        int todayIndex = signed ? done - 1 : done;
        JSONObject info = new JSONObject(true);
        info.put("isSignIn", signed);
        info.put("isBulletFrame", !signed);
        info.put("count", String.valueOf(streak));
        JSONArray credits = new JSONArray();
        for (int i = 0; i < 7; i++) {
            JSONObject credit = new JSONObject(true);
            credit.put("isSignIn", i < done);
            credit.put("isToday", i == todayIndex);
            credit.put("credit", weekCredit(c, i));
            credit.put("day", i + 1);
            credits.add(credit);
        }
        info.put("credits", credits);
        JSONObject power = c.data.getJSONObject("signExchangePower");
        info.put("exchangePowerDo", power);
        info.put("isExchange", power != null && user.getIntValue("userCredit") >= power.getIntValue("expendCredit"));
        return info;
    }

    // ---- articles

    private static JSONObject article(Backend.Call c) throws Backend.Failure {
        JSONObject article = c.find("articles", "articleId", c.required("articleId"));
        if (article == null) {
            throw new Backend.Failure(1, "文章不存在或已下架");
        }
        return article;
    }

    private static JSONObject notes(Backend.Call c) {
        JSONObject notes = c.data.getJSONObject("articleNotes");
        if (notes == null) {
            notes = new JSONObject(true);
            c.data.put("articleNotes", notes);
        }
        return notes;
    }
}
