// Part of the back-end stand-in (see Backend): the mock exam contests (模考大赛) on the paths of
// ExamApiService. Contests ("examSites") have time windows, kept as minutes from the stand-in's
// start when the data gives no clock time; sign-ups and sittings ("examSittings") keep what the app
// sends (entry, answers, marks, struck-out options, hand-in); papers ("examPapers") hold the right
// answers and scores, from which each sitting's score, report and rank among the sittings held
// are worked out.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

final class ExamRoutes {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private ExamRoutes() {
    }

    static void register(Backend b) {
        String api = "gk-examination/api/";
        b.route(api + "testSite/queryTestSiteSimulateList", c -> {
            // The list is open to everyone; a signed-in user sees his own sign-ups in it.
            JSONObject user = c.token == null ? null : c.find("users", "token", c.token);
            JSONObject contest = new JSONObject(true);
            contest.put("introduction", c.data.getJSONObject("examContest").getString("introduction"));
            JSONArray list = new JSONArray();
            for (JSONObject site : sites(c, c.field("examObjectId"))) {
                list.add(siteView(c, site, user));
            }
            contest.put("siteList", list);
            return contest;
        });
        b.route(api + "testSite/queryDetailAndEnroll", c -> siteView(c, site(c), AccountRoutes.signedIn(c)));
        b.route(api + "siteEnroll/enroll", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject site = site(c);
            long now = now();
            if (now >= end(site)) {
                throw new Backend.Failure(1, "报名已截止");
            }
            if (sitting(c, site, user) != null) {
                throw new Backend.Failure(2, "您已报名该场模考");
            }
            int limit = site.getIntValue("candidatesLimitSetting");
            if (limit > 0 && sittings(c, site).size() >= limit) {
                throw new Backend.Failure(3, "报名人数已满");
            }
            JSONObject sitting = new JSONObject(true);
            sitting.put("siteId", site.getString("siteId"));
            sitting.put("userId", user.getString("userId"));
            sitting.put("enrollTime", format(now));
            sitting.put("answers", new JSONObject(true));
            c.list("examSittings").add(sitting);
            return null;
        });
        b.route(api + "testPaper/queryTestPaperSummary", c -> {
            JSONObject site = site(c);
            JSONObject paper = paper(c, site);
            JSONObject summary = new JSONObject(true);
            summary.put("paperId", paper.getString("paperId"));
            summary.put("paperName", paper.getString("paperName"));
            summary.put("subjectName", site.getString("subjectName"));
            summary.put("examTypeName", site.getString("examTypeName"));
            summary.put("examStartTime", format(start(site)));
            summary.put("examEndTime", format(end(site)));
            summary.put("questionTotal", paper.getJSONArray("questions").size());
            summary.put("examShortTimeSetting", site.getIntValue("examShortTimeSetting"));
            JSONArray points = new JSONArray();
            for (Object item : paper.getJSONArray("points")) {
                JSONObject point = (JSONObject) item;
                int count = 0;
                BigDecimal score = BigDecimal.ZERO;
                for (JSONObject question : questions(paper)) {
                    if (point.getString("pointName").equals(question.getString("pointName"))) {
                        count++;
                        score = score.add(question.getBigDecimal("score"));
                    }
                }
                JSONObject row = new JSONObject(true);
                row.put("pointName", point.getString("pointName"));
                row.put("pointDesc", "共" + count + "题，共" + score.stripTrailingZeros().toPlainString() + "分");
                points.add(row);
            }
            summary.put("pointList", points);
            return summary;
        });
        b.route(api + "testSite/intoSite", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject site = site(c);
            JSONObject sitting = sitting(c, site, user);
            long now = now();
            if (sitting == null) {
                throw new Backend.Failure(4, "请先报名");
            }
            if (now < start(site) - site.getIntValue("advanceTimeSetting") * 60L) {
                throw new Backend.Failure(5, "考场尚未开放");
            }
            if (now >= end(site) || sitting.getBooleanValue("submitted")) {
                throw new Backend.Failure(6, "考试已结束");
            }
            if (!sitting.containsKey("entryTime")) {
                sitting.put("entryTime", format(now));
            }
            return null;
        });
        b.route(api + "testSite/leaveSite", c -> {
            JSONObject sitting = sittingOrFail(c);
            sitting.put("leaveTime", format(now()));
            return null;
        });
        b.route(api + "testPaper/exercise", c -> {
            JSONObject site = site(c);
            JSONObject sitting = enteredSitting(c, site, false);
            JSONObject paper = paper(c, site);
            JSONObject result = new JSONObject(true);
            result.put("siteId", site.getString("siteId"));
            result.put("paperId", paper.getString("paperId"));
            result.put("paperName", paper.getString("paperName"));
            result.put("paperTime", spent(sitting));
            JSONArray list = new JSONArray();
            List<JSONObject> questions = questions(paper);
            for (int i = 0; i < questions.size(); i++) {
                list.add(question(questions.get(i), i, questions.size(), sitting, false));
            }
            result.put("questionList", list);
            return result;
        });
        b.route(api + "question/saveQuestionAnswer", c -> {
            JSONObject site = site(c);
            JSONObject record = record(c, enteredSitting(c, site, true), paper(c, site));
            record.put("answer", normalize(c.field("answer")));
            if (c.field("answerTime") != null && !c.field("answerTime").isEmpty()) {
                record.put("answerTime", Long.parseLong(c.field("answerTime")));
            }
            return null;
        });
        b.route(api + "question/questionMark", c -> {
            JSONObject site = site(c);
            record(c, enteredSitting(c, site, true), paper(c, site)).put("marked", "Y".equals(c.field("isMark")) ? "Y" : "N");
            return null;
        });
        b.route(api + "question/removeOption", c -> {
            JSONObject site = site(c);
            JSONObject record = record(c, enteredSitting(c, site, true), paper(c, site));
            String code = c.required("choiceCode");
            JSONArray removed = record.getJSONArray("removed");
            if (removed == null) {
                removed = new JSONArray();
                record.put("removed", removed);
            }
            removed.remove(code);
            if ("Y".equals(c.field("isRemove"))) {
                removed.add(code);
            }
            return null;
        });
        b.route(api + "testPaper/queryTestPaperAnswerCard", c -> {
            JSONObject site = site(c);
            JSONObject sitting = sittingOrFail(c);
            JSONObject paper = paper(c, site);
            JSONObject card = new JSONObject(true);
            card.put("sourcePaperName", paper.getString("paperName"));
            card.put("answerCardList", answerCard(paper, sitting, "1".equals(c.field("testPaperAnswerStatus"))));
            return card;
        });
        b.route(api + "question/submitTestPaper", c -> {
            JSONObject site = site(c);
            JSONObject sitting = enteredSitting(c, site, true);
            sitting.put("submitted", true);
            sitting.put("submitTime", format(now()));
            sitting.put("grade", grade(paper(c, site), sitting));
            return null;
        });
        b.route(api + "examination/answerReport", c -> report(c, site(c), sittingOrFail(c)));
        b.route(api + "siteEnroll/queryRank", c -> {
            JSONObject site = site(c);
            List<JSONObject> ranked = ranked(c, site);
            int page = Math.max(1, Integer.parseInt(c.required("pageNum")));
            int size = Math.max(1, Integer.parseInt(c.required("pageSize")));
            JSONArray rows = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(ranked.size(), page * size); i++) {
                JSONObject sitting = ranked.get(i);
                JSONObject row = new JSONObject(true);
                row.put("ranking", String.valueOf(place(ranked, sitting)));
                JSONObject sitter = c.find("users", "userId", sitting.getString("userId"));
                row.put("userName", sitter == null ? sitting.getString("userName") : sitter.getString("nickName"));
                row.put("avatarPath", sitter == null ? "" : sitter.getString("pictureUrl"));
                row.put("grade", sitting.getBigDecimal("grade"));
                rows.add(row);
            }
            return new Backend.Page(rows, ranked.size());
        });
        b.route(api.replace("/api/", "//api/") + "siteEnroll/queryRankPersonal", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject site = site(c);
            JSONObject sitting = sitting(c, site, user);
            if (sitting == null || !sitting.getBooleanValue("submitted")) {
                throw new Backend.Failure(7, "您未参加本场模考");
            }
            JSONObject row = new JSONObject(true);
            row.put("userName", user.getString("nickName"));
            row.put("avatarPath", user.getString("pictureUrl"));
            row.put("grade", plain(sitting.getBigDecimal("grade")));
            row.put("ranking", String.valueOf(place(ranked(c, site), sitting)));
            return row;
        });
        b.route(api + "testPaper/queryTestPaperQuestionResolution", c -> {
            JSONObject site = site(c);
            JSONObject sitting = sittingOrFail(c);
            if (!sitting.getBooleanValue("submitted")) {
                throw new Backend.Failure(8, "交卷后才能查看解析");
            }
            JSONObject paper = paper(c, site);
            boolean wrongOnly = "1".equals(c.field("questionAnswerStatus"));
            List<JSONObject> questions = questions(paper);
            JSONArray all = new JSONArray();
            for (int i = 0; i < questions.size(); i++) {
                JSONObject view = question(questions.get(i), i, questions.size(), sitting, true);
                if (!wrongOnly || !"Y".equals(view.getString("answerStatus"))) {
                    all.add(view);
                }
            }
            int page = Math.max(1, Integer.parseInt(c.required("pageNum")));
            int size = Math.max(1, Integer.parseInt(c.required("pageSize")));
            return new Backend.Page(new JSONArray(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))), all.size());
        });
        b.route(api + "testSite/queryTestSiteSimulateListReport", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONArray rows = new JSONArray();
            for (JSONObject site : sites(c, c.field("examObjectId"))) {
                JSONObject sitting = sitting(c, site, user);
                if (sitting != null && sitting.getBooleanValue("submitted")) {
                    rows.add(siteView(c, site, user));
                }
            }
            int page = Math.max(1, Integer.parseInt(c.required("pageNum")));
            int size = Math.max(1, Integer.parseInt(c.required("pageSize")));
            return new Backend.Page(new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))), rows.size());
        });
    }

    // ---- contests and their clocks

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String format(long seconds) {
        return new SimpleDateFormat(TIME, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** A clock time of the data, or the stand-in's start plus offsetMinutes. */
    private static long clock(JSONObject site, String time, String offsetMinutes, long base) {
        String text = site.getString(time);
        if (text != null) {
            try {
                return new SimpleDateFormat(TIME, Locale.getDefault()).parse(text).getTime() / 1000;
            } catch (ParseException e) {
                throw new IllegalStateException("bad " + time + " in examSites: " + text, e);
            }
        }
        return base + site.getLongValue(offsetMinutes) * 60;
    }

    private static final long STARTED = now();

    private static long start(JSONObject site) {
        return clock(site, "examStartTime", "startOffsetMinutes", STARTED);
    }

    private static long end(JSONObject site) {
        return site.getString("examEndTime") != null ? clock(site, "examEndTime", "", 0)
                : start(site) + site.getLongValue("durationMinutes") * 60;
    }

    private static List<JSONObject> sites(Backend.Call c, String examObjectId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object item : c.data.getJSONObject("examContest").getJSONArray("sites")) {
            JSONObject site = (JSONObject) item;
            if (examObjectId == null || examObjectId.isEmpty() || examObjectId.equals(site.getString("examObjectId"))) {
                list.add(site);
            }
        }
        return list;
    }

    private static JSONObject site(Backend.Call c) throws Backend.Failure {
        String siteId = c.required("siteId");
        for (JSONObject site : sites(c, null)) {
            if (siteId.equals(site.getString("siteId"))) {
                return site;
            }
        }
        throw new Backend.Failure(404, "考场不存在");
    }

    private static JSONObject paper(Backend.Call c, JSONObject site) throws Backend.Failure {
        JSONObject paper = c.find("examPapers", "paperId", site.getString("paperId"));
        if (paper == null) {
            throw new Backend.Failure(404, "试卷不存在");
        }
        return paper;
    }

    private static List<JSONObject> questions(JSONObject paper) {
        return paper.getJSONArray("questions").toJavaList(JSONObject.class);
    }

    /** The contest as the app shows it, with the user's own sign-up and hand-in state. */
    private static JSONObject siteView(Backend.Call c, JSONObject site, JSONObject user) throws Backend.Failure {
        JSONObject paper = paper(c, site);
        JSONObject sitting = sitting(c, site, user);
        JSONObject view = new JSONObject(true);
        view.put("siteId", site.getString("siteId"));
        view.put("paperId", paper.getString("paperId"));
        view.put("paperName", paper.getString("paperName"));
        view.put("subjectName", site.getString("subjectName"));
        view.put("examTypeName", site.getString("examTypeName"));
        view.put("questionTotal", paper.getJSONArray("questions").size());
        view.put("examStartTime", format(start(site)));
        view.put("examEndTime", format(end(site)));
        view.put("advanceTimeSetting", site.getIntValue("advanceTimeSetting"));
        view.put("examShortTimeSetting", site.getIntValue("examShortTimeSetting"));
        view.put("candidatesLimitSetting", site.getIntValue("candidatesLimitSetting"));
        view.put("enrollNumber", sittings(c, site).size());
        view.put("beforeAnnouncement", site.getString("beforeAnnouncement"));
        view.put("enrollStatus", sitting == null ? "0" : "1");
        view.put("answerStatus", sitting == null || !sitting.containsKey("entryTime") ? "0"
                : sitting.getBooleanValue("submitted") ? "2" : "1");
        return view;
    }

    // ---- sittings

    private static List<JSONObject> sittings(Backend.Call c, JSONObject site) {
        List<JSONObject> list = new ArrayList<>();
        for (Object item : c.list("examSittings")) {
            JSONObject sitting = (JSONObject) item;
            if (site.getString("siteId").equals(sitting.getString("siteId"))) {
                list.add(sitting);
            }
        }
        return list;
    }

    private static JSONObject sitting(Backend.Call c, JSONObject site, JSONObject user) {
        if (user == null) {
            return null;
        }
        for (JSONObject sitting : sittings(c, site)) {
            if (user.getString("userId").equals(sitting.getString("userId"))) {
                return sitting;
            }
        }
        return null;
    }

    private static JSONObject sittingOrFail(Backend.Call c) throws Backend.Failure {
        JSONObject sitting = sitting(c, site(c), AccountRoutes.signedIn(c));
        if (sitting == null) {
            throw new Backend.Failure(4, "请先报名");
        }
        return sitting;
    }

    /** The user's sitting once entered; writing needs the contest still running and no hand-in yet. */
    private static JSONObject enteredSitting(Backend.Call c, JSONObject site, boolean writing) throws Backend.Failure {
        JSONObject sitting = sittingOrFail(c);
        if (!sitting.containsKey("entryTime")) {
            throw new Backend.Failure(9, "请先进入考场");
        }
        if (writing && (sitting.getBooleanValue("submitted") || now() >= end(site))) {
            throw new Backend.Failure(6, "考试已结束");
        }
        return sitting;
    }

    /** What the sitting keeps for one question of the paper (created on first use). */
    private static JSONObject record(Backend.Call c, JSONObject sitting, JSONObject paper) throws Backend.Failure {
        String questionId = c.required("questionId");
        boolean known = false;
        for (JSONObject question : questions(paper)) {
            known |= questionId.equals(question.getString("questionId"));
        }
        if (!known) {
            throw new Backend.Failure(404, "试题不存在");
        }
        JSONObject answers = sitting.getJSONObject("answers");
        if (answers == null) {
            answers = new JSONObject(true);
            sitting.put("answers", answers);
        }
        JSONObject record = answers.getJSONObject(questionId);
        if (record == null) {
            record = new JSONObject(true);
            answers.put(questionId, record);
        }
        return record;
    }

    private static JSONObject recordOf(JSONObject sitting, String questionId) {
        JSONObject answers = sitting.getJSONObject("answers");
        JSONObject record = answers == null ? null : answers.getJSONObject(questionId);
        return record == null ? new JSONObject() : record;
    }

    /** Seconds spent: the sum of the answer times the app sent. */
    private static long spent(JSONObject sitting) {
        long total = 0;
        JSONObject answers = sitting.getJSONObject("answers");
        if (answers != null) {
            for (String id : answers.keySet()) {
                total += answers.getJSONObject(id).getLongValue("answerTime");
            }
        }
        return total;
    }

    // ---- marking

    /** Option codes in order without repeats: "C,A,A" and "AC" both give "A,C". */
    static String normalize(String answer) {
        TreeSet<String> codes = new TreeSet<>();
        if (answer != null) {
            for (char ch : answer.toCharArray()) {
                if (Character.isLetter(ch)) {
                    codes.add(String.valueOf(Character.toUpperCase(ch)));
                }
            }
        }
        return String.join(",", codes);
    }

    /** "Y" right, "N" wrong, "U" unanswered; a multiple choice is right only with exactly its codes. */
    private static String status(JSONObject question, String answer) {
        if (answer == null || answer.isEmpty()) {
            return "U";
        }
        return normalize(question.getString("rightAnswer")).equals(normalize(answer)) ? "Y" : "N";
    }

    private static BigDecimal grade(JSONObject paper, JSONObject sitting) {
        BigDecimal grade = BigDecimal.ZERO;
        for (JSONObject question : questions(paper)) {
            if ("Y".equals(status(question, recordOf(sitting, question.getString("questionId")).getString("answer")))) {
                grade = grade.add(question.getBigDecimal("score"));
            }
        }
        return grade;
    }

    /** Handed-in sittings, best grade first (earlier hand-in first among equal grades). */
    private static List<JSONObject> ranked(Backend.Call c, JSONObject site) throws Backend.Failure {
        JSONObject paper = paper(c, site);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject sitting : sittings(c, site)) {
            if (sitting.getBooleanValue("submitted")) {
                if (!sitting.containsKey("grade")) {
                    sitting.put("grade", grade(paper, sitting));
                }
                list.add(sitting);
            }
        }
        list.sort((a, b) -> {
            int byGrade = b.getBigDecimal("grade").compareTo(a.getBigDecimal("grade"));
            return byGrade != 0 ? byGrade : String.valueOf(a.getString("submitTime")).compareTo(String.valueOf(b.getString("submitTime")));
        });
        return list;
    }

    /** Equal grades share a place and the next grade skips: 90, 90, 80 are 1, 1, 3. */
    private static int place(List<JSONObject> ranked, JSONObject sitting) {
        int place = 1;
        for (JSONObject other : ranked) {
            if (other.getBigDecimal("grade").compareTo(sitting.getBigDecimal("grade")) > 0) {
                place++;
            }
        }
        return place;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    private static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A question as the paper (answers hidden) or the analysis (answers, status, analysis) shows it. */
    private static JSONObject question(JSONObject question, int index, int total, JSONObject sitting, boolean analysis) {
        JSONObject record = recordOf(sitting, question.getString("questionId"));
        JSONObject view = new JSONObject(true);
        view.put("questionId", question.getString("questionId"));
        view.put("questionStem", question.getString("questionStem"));
        view.put("questionType", question.getIntValue("questionType"));
        view.put("materialContent", question.getString("materialContent"));
        view.put("pointName", question.getString("pointName"));
        view.put("examPointName", question.getString("pointName"));
        view.put("currentNo", index + 1);
        view.put("questionTotal", total);
        view.put("studentAnswer", record.getString("answer"));
        view.put("answerTime", record.getLongValue("answerTime"));
        view.put("marked", record.getString("marked") == null ? "N" : record.getString("marked"));
        JSONArray removed = record.getJSONArray("removed");
        JSONArray options = new JSONArray();
        for (Object item : question.getJSONArray("options")) {
            JSONObject option = (JSONObject) item;
            JSONObject row = new JSONObject(true);
            row.put("choiceCode", option.getString("choiceCode"));
            row.put("choiceContent", option.getString("choiceContent"));
            row.put("isRemove", removed != null && removed.contains(option.getString("choiceCode")) ? "Y" : "N");
            row.put("studentAnswer", record.getString("answer") == null ? "" : record.getString("answer"));
            if (analysis) {
                row.put("referenceAnswer", normalize(question.getString("rightAnswer")));
            }
            options.add(row);
        }
        view.put("questionAnswerList", options);
        if (analysis) {
            view.put("referenceAnswer", normalize(question.getString("rightAnswer")));
            view.put("answerStatus", status(question, record.getString("answer")));
            view.put("questionResolution", question.getString("analysis"));
            view.put("score", question.getBigDecimal("score"));
        }
        return view;
    }

    /**
     * The answer card by part. While the exam runs a card is "A" once answered and "U" before;
     * after the hand-in it is "Y", "N" or "U". wrongOnly keeps the wrong and unanswered cards.
     */
    private static JSONArray answerCard(JSONObject paper, JSONObject sitting, boolean wrongOnly) {
        boolean marked = sitting.getBooleanValue("submitted");
        JSONArray parts = new JSONArray();
        List<JSONObject> questions = questions(paper);
        for (Object item : paper.getJSONArray("points")) {
            String pointName = ((JSONObject) item).getString("pointName");
            JSONArray cards = new JSONArray();
            for (int i = 0; i < questions.size(); i++) {
                JSONObject question = questions.get(i);
                if (!pointName.equals(question.getString("pointName"))) {
                    continue;
                }
                JSONObject record = recordOf(sitting, question.getString("questionId"));
                String answer = record.getString("answer");
                String status = marked ? status(question, answer) : answer == null || answer.isEmpty() ? "U" : "A";
                if (wrongOnly && "Y".equals(status)) {
                    continue;
                }
                JSONObject card = new JSONObject(true);
                card.put("questionId", question.getString("questionId"));
                card.put("currentNo", i + 1);
                card.put("answerStatus", status);
                card.put("questionTab", record.getString("marked") == null ? "N" : record.getString("marked"));
                cards.add(card);
            }
            if (!cards.isEmpty()) {
                JSONObject part = new JSONObject(true);
                part.put("pointName", pointName);
                part.put("cardList", cards);
                parts.add(part);
            }
        }
        return parts;
    }

    /** The sitter's report: grade, place among the hand-ins, highest and average, answer card. */
    private static JSONObject report(Backend.Call c, JSONObject site, JSONObject sitting) throws Backend.Failure {
        if (!sitting.getBooleanValue("submitted")) {
            throw new Backend.Failure(10, "尚未交卷");
        }
        JSONObject paper = paper(c, site);
        List<JSONObject> ranked = ranked(c, site);
        BigDecimal sum = BigDecimal.ZERO;
        JSONArray scores = new JSONArray();
        for (JSONObject other : ranked) {
            sum = sum.add(other.getBigDecimal("grade"));
        }
        // The score line: every hand-in's grade, lowest first.
        for (int i = ranked.size() - 1; i >= 0; i--) {
            scores.add(ranked.get(i).getBigDecimal("grade"));
        }
        int correct = 0;
        int done = 0;
        List<JSONObject> questions = questions(paper);
        JSONArray points = new JSONArray();
        for (Object item : paper.getJSONArray("points")) {
            String pointName = ((JSONObject) item).getString("pointName");
            int[] counts = new int[3];
            for (JSONObject question : questions) {
                String status = status(question, recordOf(sitting, question.getString("questionId")).getString("answer"));
                if (pointName.equals(question.getString("pointName"))) {
                    counts[0]++;
                    counts[1] += "U".equals(status) ? 0 : 1;
                    counts[2] += "Y".equals(status) ? 1 : 0;
                }
            }
            correct += counts[2];
            done += counts[1];
            JSONObject point = new JSONObject(true);
            point.put("pointName", pointName);
            point.put("questionTotal", counts[0]);
            point.put("doneTotal", counts[1]);
            point.put("correctTotal", counts[2]);
            point.put("accuracy", percent(counts[2], counts[0]));
            points.add(point);
        }
        JSONObject report = new JSONObject(true);
        report.put("displayName", paper.getString("paperName"));
        report.put("examObjectName", site.getString("examTypeName"));
        report.put("examStartTime", format(start(site)));
        report.put("examEndTime", format(end(site)));
        report.put("grade", sitting.getBigDecimal("grade"));
        report.put("ranking", place(ranked, sitting));
        report.put("effectiveNum", ranked.size());
        report.put("highestScore", ranked.get(0).getBigDecimal("grade"));
        report.put("averageScore", sum.divide(BigDecimal.valueOf(ranked.size()), 2, RoundingMode.HALF_UP));
        report.put("scoreList", scores);
        report.put("correctAnswerNumber", correct);
        report.put("questionsNumber", questions.size());
        // The summary's counts (as the practice report has them): answered, wrong, right per
        // hundred questions and per hundred answered, and the results per part.
        report.put("doneTotal", done);
        report.put("wrongTotal", done - correct);
        report.put("score", percent(correct, questions.size()));
        report.put("accuracy", percent(correct, done));
        report.put("pointList", points);
        report.put("answerTime", spent(sitting));
        report.put("isShowAdvertising", 0);
        report.put("advertisingPath", "");
        report.put("cardList", answerCard(paper, sitting, false));
        return report;
    }

}
