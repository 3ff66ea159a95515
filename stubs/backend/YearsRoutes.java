// Part of the back-end stand-in (see Backend): past papers (历年真题) on the paths of TimeoutSource
// and YearsPaperService. The papers (by exam and year) are in data-years.json and draw their questions,
// right answers and analyses from the practice bank (practiceQuestions, practicePoints); the signed-in
// user's sittings of a paper (yearsSittings: answers, marks, struck-out options, time, hand-in) are
// kept in the data, and the list's counts, the report and the analysis are worked out from them with
// the practice rules (PracticeRoutes.status: right when the chosen codes are exactly the reference
// answer's). Notes are the user's notes on questions, kept with the practice notes.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

final class YearsRoutes {
    private static final String PATH = "gk-examination/api/yearsPaper/";

    private YearsRoutes() {
    }

    static void register(Backend b) {
        b.route(PATH + "queryPointsAndYears", c -> {
            AccountRoutes.signedIn(c);
            JSONArray points = new JSONArray();
            for (Object o : c.list("practiceExams")) {
                JSONObject exam = (JSONObject) o;
                if (!years(c, exam.getString("examId")).isEmpty()) {
                    points.add(exam);
                }
            }
            JSONObject dto = new JSONObject(true);
            dto.put("pointList", points);
            dto.put("yearList", years(c, null));
            return dto;
        });
        b.route(PATH + "queryPaperYears", c -> {
            AccountRoutes.signedIn(c);
            return years(c, c.field("examId"));
        });
        b.route(PATH + "queryPaperList", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            List<JSONObject> papers = new ArrayList<>();
            for (Object o : c.list("yearsPapers")) {
                JSONObject paper = (JSONObject) o;
                if (matches(c.field("year"), paper.getString("year")) && matches(c.field("examId"), paper.getString("examId"))) {
                    papers.add(paper);
                }
            }
            papers.sort((x, y) -> y.getString("year").compareTo(x.getString("year")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject paper : papers) {
                rows.add(listItem(c, paper, latestSitting(c, user, paper.getString("paperId"))));
            }
            return Backend.Page.of(c, rows, "pageNum", "pageSize");
        });
        b.route(PATH + "queryMyPapers", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            List<JSONObject> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            List<Object> sittings = new ArrayList<>(c.list("yearsSittings"));
            sittings.sort((x, y) -> ((JSONObject) y).getString("updatedAt").compareTo(((JSONObject) x).getString("updatedAt")));
            for (Object o : sittings) {
                JSONObject sitting = (JSONObject) o;
                if (mine(sitting, user) && !seen.contains(sitting.getString("paperId"))) {
                    seen.add(sitting.getString("paperId"));
                    rows.add(listItem(c, paper(c, sitting.getString("paperId")), latestSitting(c, user, sitting.getString("paperId"))));
                }
            }
            return Backend.Page.of(c, rows, "pageNum", "pageSize");
        });
        b.route(PATH + "queryTestPaper", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject paper = paper(c, c.required("paperId"));
            JSONObject sitting = null;
            if (!"Y".equals(c.field("practiceAgain"))) {
                String siteId = c.field("siteId");
                sitting = siteId == null || siteId.isEmpty() ? openSitting(c, user, paper) : sitting(c, user);
            }
            if (sitting == null) {
                sitting = newSitting(c, user, paper);
            }
            return paperDto(c, user, paper, sitting);
        });
        // With a questionId: that question's answer and the paper's time. Without: the time alone.
        b.route(PATH + "submitAnswer", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject sitting = openToAnswers(sitting(c, user));
            String questionId = c.field("questionId");
            if (questionId != null && !questionId.isEmpty()) {
                JSONObject answer = answer(c, sitting, questionId);
                answer.put("studentAnswer", checkedAnswer(c, questionId, c.field("studentAnswer")));
                answer.put("answerTime", seconds(c.field("answerTime"), answer.getLongValue("answerTime")));
            }
            sitting.put("paperTime", seconds(c.field("paperTime"), sitting.getLongValue("paperTime")));
            touch(sitting);
            return null;
        });
        b.route(PATH + "markQuestion", c -> {
            JSONObject sitting = openToAnswers(sitting(c, AccountRoutes.signedIn(c)));
            JSONObject answer = answer(c, sitting, c.required("questionId"));
            String mark = c.field("markStatus");
            if ("Y".equals(mark) || "N".equals(mark)) {
                answer.put("marked", mark);
            }
            touch(sitting);
            return null;
        });
        b.route(PATH + "removeOption", c -> {
            JSONObject sitting = openToAnswers(sitting(c, AccountRoutes.signedIn(c)));
            JSONObject answer = answer(c, sitting, c.required("questionId"));
            String code = c.required("choiceCode");
            if (!options(question(c, c.field("questionId"))).contains(code)) {
                throw new Backend.Failure(5, "选项不存在");
            }
            JSONArray removed = answer.getJSONArray("removed");
            if (removed == null) {
                removed = new JSONArray();
                answer.put("removed", removed);
            }
            removed.remove(code);
            if ("Y".equals(c.field("rmStatus"))) {
                removed.add(code);
            }
            touch(sitting);
            return null;
        });
        // Hands the sitting in: its answers are final and its report and analysis open.
        b.route(PATH + "submitPaper", c -> {
            JSONObject sitting = openToAnswers(sitting(c, AccountRoutes.signedIn(c)));
            sitting.put("paperTime", seconds(c.field("paperTime"), sitting.getLongValue("paperTime")));
            sitting.put("submitted", true);
            sitting.put("submitTime", now());
            touch(sitting);
            return sitting.getString("siteId");
        });
        b.route(PATH + "queryReport", c -> report(c, handedIn(sitting(c, AccountRoutes.signedIn(c)), "交卷后才能查看报告")));
        b.route(PATH + "queryQuestions", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject sitting = handedIn(sitting(c, user), "交卷后才能查看解析");
            JSONObject paper = paper(c, sitting.getString("paperId"));
            String status = c.field("status") == null ? "" : c.field("status");
            List<JSONObject> list = new ArrayList<>();
            for (Object id : paper.getJSONArray("questionIds")) {
                JSONObject question = question(c, (String) id);
                JSONObject answer = answerOf(sitting, (String) id);
                boolean wanted = "WRONG".equals(status) ? !"Y".equals(PracticeRoutes.status(question, answer))
                        : !"MARK".equals(status) || (answer != null && "Y".equals(answer.getString("marked")));
                if (wanted) {
                    list.add(questionDto(c, user, sitting, question, true));
                }
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).put("currentNo", i + 1);
                list.get(i).put("questionTotal", list.size());
            }
            return Backend.Page.of(c, list, "pageNum", "pageSize");
        });
        b.route(PATH + "saveNote", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject sitting = handedIn(sitting(c, user), "交卷后才能记笔记");
            String questionId = c.required("questionId");
            if (!paper(c, sitting.getString("paperId")).getJSONArray("questionIds").contains(questionId)) {
                throw new Backend.Failure(404, "试题不在试卷中");
            }
            JSONObject note = null;
            for (Object o : c.list("practiceNotes")) {
                JSONObject n = (JSONObject) o;
                if (n.getString("userId").equals(user.getString("userId")) && n.getString("questionId").equals(questionId)) {
                    note = n;
                }
            }
            if (note == null) {
                note = new JSONObject(true);
                note.put("userId", user.getString("userId"));
                note.put("questionId", questionId);
                c.list("practiceNotes").add(note);
            }
            note.put("note", c.field("note") == null ? "" : c.field("note"));
            return null;
        });
    }

    // ---- papers and sittings

    /** The distinct years of the exam's papers (all exams when examId is empty), newest first. */
    private static List<String> years(Backend.Call c, String examId) {
        TreeSet<String> years = new TreeSet<>((x, y) -> y.compareTo(x));
        for (Object o : c.list("yearsPapers")) {
            JSONObject paper = (JSONObject) o;
            if (matches(examId, paper.getString("examId"))) {
                years.add(paper.getString("year"));
            }
        }
        return new ArrayList<>(years);
    }

    /** An empty filter takes every value. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private static boolean mine(JSONObject sitting, JSONObject user) {
        return sitting.getString("userId").equals(user.getString("userId"));
    }

    private static JSONObject paper(Backend.Call c, String paperId) throws Backend.Failure {
        JSONObject paper = c.find("yearsPapers", "paperId", paperId);
        if (paper == null) {
            throw new Backend.Failure(404, "试卷不存在");
        }
        return paper;
    }

    /** The user's sitting that siteId names, of the paper paperId names. */
    private static JSONObject sitting(Backend.Call c, JSONObject user) throws Backend.Failure {
        JSONObject sitting = c.find("yearsSittings", "siteId", c.required("siteId"));
        if (sitting == null || !mine(sitting, user) || !sitting.getString("paperId").equals(c.required("paperId"))) {
            throw new Backend.Failure(404, "考场不存在");
        }
        return sitting;
    }

    private static JSONObject openToAnswers(JSONObject sitting) throws Backend.Failure {
        if (sitting.getBooleanValue("submitted")) {
            throw new Backend.Failure(2, "试卷已交卷，不能再作答");
        }
        return sitting;
    }

    private static JSONObject handedIn(JSONObject sitting, String refusal) throws Backend.Failure {
        if (!sitting.getBooleanValue("submitted")) {
            throw new Backend.Failure(3, refusal);
        }
        return sitting;
    }

    private static JSONObject latestSitting(Backend.Call c, JSONObject user, String paperId) {
        JSONObject latest = null;
        for (Object o : c.list("yearsSittings")) {
            JSONObject sitting = (JSONObject) o;
            if (mine(sitting, user) && sitting.getString("paperId").equals(paperId)) {
                latest = sitting;
            }
        }
        return latest;
    }

    private static JSONObject openSitting(Backend.Call c, JSONObject user, JSONObject paper) {
        JSONObject latest = latestSitting(c, user, paper.getString("paperId"));
        return latest == null || latest.getBooleanValue("submitted") ? null : latest;
    }

    private static JSONObject newSitting(Backend.Call c, JSONObject user, JSONObject paper) {
        JSONObject sitting = new JSONObject(true);
        sitting.put("siteId", "ys" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        sitting.put("userId", user.getString("userId"));
        sitting.put("paperId", paper.getString("paperId"));
        sitting.put("paperTime", 0L);
        sitting.put("submitted", false);
        sitting.put("answers", new JSONObject(true));
        sitting.put("createdAt", now());
        sitting.put("updatedAt", now());
        c.list("yearsSittings").add(sitting);
        return sitting;
    }

    /** A list row: the paper and the user's latest sitting of it (if any). */
    private static JSONObject listItem(Backend.Call c, JSONObject paper, JSONObject sitting) {
        JSONObject dto = new JSONObject(true);
        dto.put("paperId", paper.getString("paperId"));
        dto.put("paperName", paper.getString("paperName"));
        dto.put("updatedAt", sitting == null ? paper.getString("updatedAt") : sitting.getString("updatedAt"));
        dto.put("totalQuestions", paper.getJSONArray("questionIds").size());
        dto.put("timingTime", paper.getIntValue("timingTime"));
        dto.put("siteId", sitting == null ? "" : sitting.getString("siteId"));
        int done = 0;
        for (Object id : paper.getJSONArray("questionIds")) {
            JSONObject answer = sitting == null ? null : answerOf(sitting, (String) id);
            done += answer == null || PracticeRoutes.codes(answer.getString("studentAnswer")).isEmpty() ? 0 : 1;
        }
        dto.put("doneTotal", done);
        dto.put("completionStatus", sitting != null && sitting.getBooleanValue("submitted") ? 1 : 0);
        return dto;
    }

    /** The paper as the app shows it; right answers and analyses only once the sitting is handed in. */
    private static JSONObject paperDto(Backend.Call c, JSONObject user, JSONObject paper, JSONObject sitting) throws Backend.Failure {
        JSONObject dto = new JSONObject(true);
        dto.put("siteId", sitting.getString("siteId"));
        dto.put("paperId", paper.getString("paperId"));
        dto.put("paperTime", sitting.getLongValue("paperTime"));
        dto.put("isStudyModel", false);
        JSONArray questions = new JSONArray();
        JSONArray ids = paper.getJSONArray("questionIds");
        for (int i = 0; i < ids.size(); i++) {
            JSONObject question = questionDto(c, user, sitting, question(c, ids.getString(i)), sitting.getBooleanValue("submitted"));
            question.put("currentNo", i + 1);
            question.put("questionTotal", ids.size());
            questions.add(question);
        }
        dto.put("questionList", questions);
        return dto;
    }

    private static JSONObject questionDto(Backend.Call c, JSONObject user, JSONObject sitting, JSONObject question,
                                          boolean withAnalysis) throws Backend.Failure {
        JSONObject dto = new JSONObject(true);
        String id = question.getString("questionId");
        for (String key : new String[]{"questionId", "pointId", "questionType", "questionStem", "materialContent", "hard"}) {
            dto.put(key, question.get(key));
        }
        String pointName = pointName(c, question.getString("pointId"));
        dto.put("pointName", pointName);
        dto.put("examPointName", pointName);
        JSONObject answer = answerOf(sitting, id);
        JSONArray removed = answer == null ? null : answer.getJSONArray("removed");
        JSONArray options = new JSONArray();
        for (Object o : question.getJSONArray("questionAnswerList")) {
            JSONObject option = new JSONObject(true);
            option.putAll((JSONObject) o);
            option.put("isRemove", removed != null && removed.contains(option.getString("choiceCode")) ? "Y" : "N");
            options.add(option);
        }
        dto.put("questionAnswerList", options);
        dto.put("studentAnswer", answer == null ? "" : answer.getString("studentAnswer"));
        dto.put("answerTime", answer == null ? 0L : answer.getLongValue("answerTime"));
        dto.put("marked", answer == null || answer.getString("marked") == null ? "N" : answer.getString("marked"));
        dto.put("isFavorite", isFavorite(c, user, id));
        if (withAnalysis) {
            for (String key : new String[]{"referenceAnswer", "questionResolution", "siteRight", "sourcePaperName", "easyWrongItem"}) {
                dto.put(key, question.get(key));
            }
            dto.put("note", note(c, user, id));
        }
        return dto;
    }

    // ---- the report: the practice report's figures, from the sitting's answers

    private static JSONObject report(Backend.Call c, JSONObject sitting) throws Backend.Failure {
        JSONObject paper = paper(c, sitting.getString("paperId"));
        int total = 0;
        int done = 0;
        int right = 0;
        List<String> statuses = new ArrayList<>();
        Map<String, int[]> byPoint = new LinkedHashMap<>();
        for (Object id : paper.getJSONArray("questionIds")) {
            JSONObject question = question(c, (String) id);
            String status = PracticeRoutes.status(question, answerOf(sitting, (String) id));
            statuses.add(status);
            int[] counts = byPoint.computeIfAbsent(question.getString("pointId"), k -> new int[3]);
            total++;
            counts[0]++;
            if (!"U".equals(status)) {
                done++;
                counts[1]++;
            }
            if ("Y".equals(status)) {
                right++;
                counts[2]++;
            }
        }
        JSONObject report = new JSONObject(true);
        report.put("paperId", paper.getString("paperId"));
        report.put("paperName", paper.getString("paperName"));
        report.put("questionTotal", total);
        report.put("doneTotal", done);
        report.put("correctTotal", right);
        report.put("wrongTotal", done - right);
        report.put("score", percent(right, total));
        report.put("accuracy", percent(right, done));
        report.put("paperTime", sitting.getLongValue("paperTime"));
        report.put("submitTime", sitting.getString("submitTime"));
        report.put("answerStatus", statuses);
        JSONArray points = new JSONArray();
        for (Map.Entry<String, int[]> entry : byPoint.entrySet()) {
            JSONObject point = new JSONObject(true);
            point.put("pointId", entry.getKey());
            point.put("pointName", pointName(c, entry.getKey()));
            point.put("questionTotal", entry.getValue()[0]);
            point.put("doneTotal", entry.getValue()[1]);
            point.put("correctTotal", entry.getValue()[2]);
            point.put("accuracy", percent(entry.getValue()[2], entry.getValue()[0]));
            points.add(point);
        }
        report.put("pointList", points);
        return report;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    // ---- answers

    private static JSONObject answerOf(JSONObject sitting, String questionId) {
        return sitting.getJSONObject("answers").getJSONObject(questionId);
    }

    /** The question's answer record in the sitting, made when missing; the question must be in the paper. */
    private static JSONObject answer(Backend.Call c, JSONObject sitting, String questionId) throws Backend.Failure {
        if (!paper(c, sitting.getString("paperId")).getJSONArray("questionIds").contains(questionId)) {
            throw new Backend.Failure(404, "试题不在试卷中");
        }
        JSONObject answers = sitting.getJSONObject("answers");
        JSONObject answer = answers.getJSONObject(questionId);
        if (answer == null) {
            answer = new JSONObject(true);
            answers.put(questionId, answer);
        }
        return answer;
    }

    private static TreeSet<String> options(JSONObject question) {
        TreeSet<String> codes = new TreeSet<>();
        for (Object o : question.getJSONArray("questionAnswerList")) {
            codes.add(((JSONObject) o).getString("choiceCode"));
        }
        return codes;
    }

    /** The answer as sent ("A,C"), each code one of the question's options, one for a single choice. */
    private static String checkedAnswer(Backend.Call c, String questionId, String answer) throws Backend.Failure {
        JSONObject question = question(c, questionId);
        TreeSet<String> chosen = PracticeRoutes.codes(answer);
        if (!options(question).containsAll(chosen)) {
            throw new Backend.Failure(5, "选项不存在");
        }
        if (question.getIntValue("questionType") == 0 && chosen.size() > 1) {
            throw new Backend.Failure(5, "单选题只能选一个选项");
        }
        return String.join(",", chosen);
    }

    // ---- the practice bank (read)

    private static JSONObject question(Backend.Call c, String id) throws Backend.Failure {
        JSONObject question = c.find("practiceQuestions", "questionId", id);
        if (question == null) {
            throw new Backend.Failure(404, "试题不存在");
        }
        return question;
    }

    private static String pointName(Backend.Call c, String pointId) {
        List<Object> points = new ArrayList<>(c.list("practicePoints"));
        while (!points.isEmpty()) {
            JSONObject point = (JSONObject) points.remove(0);
            if (pointId != null && pointId.equals(point.getString("pointId"))) {
                return point.getString("pointName");
            }
            if (point.getJSONArray("children") != null) {
                points.addAll(point.getJSONArray("children"));
            }
        }
        return null;
    }

    private static boolean isFavorite(Backend.Call c, JSONObject user, String questionId) {
        for (Object o : c.list("favorites")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("userId").equals(user.getString("userId")) && f.getString("questionId").equals(questionId)) {
                return true;
            }
        }
        return false;
    }

    private static String note(Backend.Call c, JSONObject user, String questionId) {
        for (Object o : c.list("practiceNotes")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("userId").equals(user.getString("userId")) && n.getString("questionId").equals(questionId)) {
                return n.getString("note");
            }
        }
        return null;
    }

    private static long seconds(String text, long otherwise) throws Backend.Failure {
        if (text == null || text.isEmpty()) {
            return otherwise;
        }
        try {
            long value = Long.parseLong(text.trim());
            if (value < 0) {
                throw new Backend.Failure(400, "用时不能为负数");
            }
            return value;
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "用时格式错误");
        }
    }

    private static void touch(JSONObject sitting) {
        sitting.put("updatedAt", now());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
