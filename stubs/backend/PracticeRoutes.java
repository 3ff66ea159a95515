// Part of the back-end stand-in (see Backend): practice papers on the paths of TestService (exam
// objects, the point tree, papers, answers, marks, time, the report), ResponseSource (analysis,
// notes) and the favourite switch of AuthSource. Questions and their right answers come from
// data-practice.json; the signed-in user's papers, answers, notes and favourites are kept in the
// data, and counts, scores and reports are worked out from them.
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

final class PracticeRoutes {
    private PracticeRoutes() {
    }

    static void register(Backend b) {
        // the exam list is public: the splash preloads it before consent or sign-in
        b.route("kb/api/exercise/queryExamObject", c -> c.list("practiceExams"));
        b.route("kb/api/exercise/queryPointQuestion", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONArray tree = new JSONArray();
            for (Object o : c.list("practicePoints")) {
                JSONObject point = (JSONObject) o;
                if (point.getString("examId").equals(c.field("examId"))) {
                    tree.add(pointCounts(c, user, point, true));
                }
            }
            return tree;
        });
        // Starts the point over: its open paper is closed, so the next queryTestPaper makes a new one.
        b.route("kb/api/exercise/queryPaperName", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject point = point(c, c.required("pointId"));
            JSONObject open = openPaper(c, user, point.getString("pointId"));
            if (open != null) {
                open.put("closed", true);
            }
            return point.getString("pointName");
        });
        b.route("kb/api/exercise/queryTestPaper", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject paper;
            if (c.field("paperId") != null && !c.field("paperId").isEmpty()) {
                paper = paper(c, user);
            } else {
                JSONObject point = point(c, c.required("pointId"));
                paper = openPaper(c, user, point.getString("pointId"));
                if (paper == null) {
                    paper = newPaper(c, user, point);
                }
            }
            return paperDto(c, user, paper);
        });
        b.route("kb/api/exercise/queryExamDetail", c -> history(c, paper(c, AccountRoutes.signedIn(c))));
        b.route("kb/api/exercise/queryHistoryExams", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : c.list("practicePapers")) {
                JSONObject paper = (JSONObject) o;
                if (paper.getString("userId").equals(user.getString("userId"))
                        && (c.field("examId") == null || c.field("examId").equals(paper.getString("examId")))) {
                    mine.add(0, paper);
                }
            }
            int size = Math.max(1, Integer.parseInt(c.required("pageSize")));
            int from = (Math.max(1, Integer.parseInt(c.required("pageNum"))) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                page.add(history(c, mine.get(i)));
            }
            // The app drops a page past the last one by the envelope's total.
            return new VipOrderRoutes.Page(page, mine.size());
        });
        b.route("kb/api/exercise/saveTimeRecord", c -> {
            JSONObject paper = paper(c, AccountRoutes.signedIn(c));
            String questionId = c.field("questionId");
            if (questionId != null && !questionId.isEmpty()) {
                answer(c, paper, questionId).put("studentAnswer", checkedAnswer(c, questionId, c.field("studentAnswer")));
            } else {
                paper.put("paperTime", seconds(c.field("answerTime"), paper.getLongValue("paperTime")));
            }
            touch(paper);
            return null;
        });
        // With a questionId: that question's answer. Without: hands the paper in.
        b.route("kb/api/exercise/submitAnswer", c -> {
            JSONObject paper = paper(c, AccountRoutes.signedIn(c));
            if (paper.getBooleanValue("submitted")) {
                throw new Backend.Failure(2, "试卷已交卷，不能再作答");
            }
            paper.put("paperTime", seconds(c.field("paperTime"), paper.getLongValue("paperTime")));
            String questionId = c.field("questionId");
            if (questionId != null && !questionId.isEmpty()) {
                JSONObject answer = answer(c, paper, questionId);
                answer.put("studentAnswer", checkedAnswer(c, questionId, c.field("studentAnswer")));
                answer.put("answerTime", seconds(c.field("answerTime"), answer.getLongValue("answerTime")));
            } else {
                paper.put("submitted", true);
                paper.put("submitTime", now());
            }
            touch(paper);
            return null;
        });
        b.route("kb/api/exercise/markQuestion", c -> {
            JSONObject paper = paper(c, AccountRoutes.signedIn(c));
            JSONObject answer = answer(c, paper, c.required("questionId"));
            String mark = c.field("markStatus");
            if ("Y".equals(mark) || "N".equals(mark)) {
                answer.put("marked", mark);
            }
            String code = c.field("choiceCode");
            String remove = c.field("rmStatus");
            if (code != null && !code.isEmpty() && ("Y".equals(remove) || "N".equals(remove))) {
                JSONArray removed = answer.getJSONArray("removed");
                if (removed == null) {
                    removed = new JSONArray();
                    answer.put("removed", removed);
                }
                removed.remove(code);
                if ("Y".equals(remove)) {
                    removed.add(code);
                }
            }
            touch(paper);
            return null;
        });
        b.route("kb/api/exercise/resetQuestion", c -> {
            JSONObject paper = paper(c, AccountRoutes.signedIn(c));
            paper.put("answers", new JSONObject(true));
            paper.put("submitted", false);
            paper.remove("submitTime");
            paper.put("paperTime", seconds(c.field("paperTime"), 0));
            touch(paper);
            return paper.getString("paperId");
        });
        b.route("kb/api/exercise/queryTestReport", c -> {
            JSONObject paper = paper(c, AccountRoutes.signedIn(c));
            if (!paper.getBooleanValue("submitted")) {
                throw new Backend.Failure(3, "交卷后才能查看报告");
            }
            return report(c, paper);
        });
        b.route("kb/api/exercise/queryAnalytics", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            JSONObject paper = paper(c, user);
            if (!paper.getBooleanValue("submitted")) {
                throw new Backend.Failure(3, "交卷后才能查看解析");
            }
            boolean wrongOnly = "WRONG".equals(c.field("status"));
            JSONArray list = new JSONArray();
            for (Object id : paper.getJSONArray("questionIds")) {
                JSONObject question = question(c, (String) id);
                if (!wrongOnly || !"Y".equals(status(question, answerOf(paper, (String) id)))) {
                    list.add(questionDto(c, user, paper, question, true));
                }
            }
            for (int i = 0; i < list.size(); i++) {
                list.getJSONObject(i).put("currentNo", i + 1);
                list.getJSONObject(i).put("questionTotal", list.size());
            }
            return list;
        });
        b.route("kb/api/exercise/saveNote", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String questionId = question(c, c.required("questionId")).getString("questionId");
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
        b.route("kb/api/collect/toggleFavorite", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String questionId = question(c, c.required("questionId")).getString("questionId");
            JSONArray favorites = c.list("favorites");
            favorites.removeIf(o -> ((JSONObject) o).getString("userId").equals(user.getString("userId"))
                    && ((JSONObject) o).getString("questionId").equals(questionId));
            if (Boolean.parseBoolean(c.required("isFavorite"))) {
                JSONObject favorite = new JSONObject(true);
                favorite.put("userId", user.getString("userId"));
                favorite.put("questionId", questionId);
                favorite.put("createdAt", now());
                favorites.add(favorite);
            }
            return null;
        });
    }

    // ---- the rule: a question is right when the chosen codes are exactly the reference answer's

    static TreeSet<String> codes(String answer) {
        TreeSet<String> codes = new TreeSet<>();
        if (answer != null) {
            for (String code : answer.split(",")) {
                if (!code.trim().isEmpty()) {
                    codes.add(code.trim());
                }
            }
        }
        return codes;
    }

    /** "U" unanswered, "Y" right, "N" wrong. */
    static String status(JSONObject question, JSONObject answer) {
        TreeSet<String> chosen = codes(answer == null ? null : answer.getString("studentAnswer"));
        if (chosen.isEmpty()) {
            return "U";
        }
        return chosen.equals(codes(question.getString("referenceAnswer"))) ? "Y" : "N";
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    // ---- reports and counts

    private static JSONObject report(Backend.Call c, JSONObject paper) throws Backend.Failure {
        int total = 0;
        int done = 0;
        int right = 0;
        List<String> statuses = new ArrayList<>();
        Map<String, int[]> byPoint = new LinkedHashMap<>();
        for (Object id : paper.getJSONArray("questionIds")) {
            JSONObject question = question(c, (String) id);
            String status = status(question, answerOf(paper, (String) id));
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
        report.put("paperTime", paper.getLongValue("paperTime"));
        report.put("submitTime", paper.getString("submitTime"));
        report.put("answerStatus", statuses);
        JSONArray points = new JSONArray();
        for (Map.Entry<String, int[]> entry : byPoint.entrySet()) {
            JSONObject point = new JSONObject(true);
            point.put("pointId", entry.getKey());
            point.put("pointName", point(c, entry.getKey()).getString("pointName"));
            point.put("questionTotal", entry.getValue()[0]);
            point.put("doneTotal", entry.getValue()[1]);
            point.put("correctTotal", entry.getValue()[2]);
            point.put("accuracy", percent(entry.getValue()[2], entry.getValue()[0]));
            points.add(point);
        }
        report.put("pointList", points);
        return report;
    }

    /** The point with the user's counts over its questions (latest answer to each question counts). */
    private static JSONObject pointCounts(Backend.Call c, JSONObject user, JSONObject point, boolean top) {
        JSONObject dto = new JSONObject(true);
        dto.put("pointId", point.getString("pointId"));
        dto.put("pointName", point.getString("pointName"));
        int total = 0;
        int done = 0;
        int right = 0;
        for (JSONObject question : questionsUnder(c, point)) {
            JSONObject answer = latestAnswer(c, user, question.getString("questionId"));
            String status = status(question, answer);
            total++;
            done += "U".equals(status) ? 0 : 1;
            right += "Y".equals(status) ? 1 : 0;
        }
        dto.put("questionTotal", total);
        dto.put("questionDoneTotal", done);
        dto.put("rightQuestionTotal", right);
        JSONArray children = point.getJSONArray("children");
        if (children != null && (top || !children.isEmpty())) {
            JSONArray list = new JSONArray();
            for (Object child : children) {
                list.add(pointCounts(c, user, (JSONObject) child, false));
            }
            dto.put("childrenList", list);
        }
        return dto;
    }

    private static JSONObject latestAnswer(Backend.Call c, JSONObject user, String questionId) {
        JSONObject latest = null;
        for (Object o : c.list("practicePapers")) {
            JSONObject paper = (JSONObject) o;
            JSONObject answer = answerOf(paper, questionId);
            if (paper.getString("userId").equals(user.getString("userId")) && answer != null
                    && !codes(answer.getString("studentAnswer")).isEmpty()) {
                latest = answer;
            }
        }
        return latest;
    }

    // ---- papers

    private static JSONObject paper(Backend.Call c, JSONObject user) throws Backend.Failure {
        JSONObject paper = c.find("practicePapers", "paperId", c.required("paperId"));
        if (paper == null || !paper.getString("userId").equals(user.getString("userId"))) {
            throw new Backend.Failure(404, "试卷不存在");
        }
        return paper;
    }

    private static JSONObject openPaper(Backend.Call c, JSONObject user, String pointId) {
        for (Object o : c.list("practicePapers")) {
            JSONObject paper = (JSONObject) o;
            if (paper.getString("userId").equals(user.getString("userId")) && pointId.equals(paper.getString("pointId"))
                    && !paper.getBooleanValue("submitted") && !paper.getBooleanValue("closed")) {
                return paper;
            }
        }
        return null;
    }

    private static JSONObject newPaper(Backend.Call c, JSONObject user, JSONObject point) throws Backend.Failure {
        JSONArray ids = new JSONArray();
        for (JSONObject question : questionsUnder(c, point)) {
            ids.add(question.getString("questionId"));
        }
        if (ids.isEmpty()) {
            throw new Backend.Failure(4, "该考点暂无试题");
        }
        JSONObject paper = new JSONObject(true);
        paper.put("paperId", "tp" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        paper.put("userId", user.getString("userId"));
        paper.put("pointId", point.getString("pointId"));
        paper.put("examId", c.field("examId") == null ? user.getString("examId") : c.field("examId"));
        paper.put("paperName", point.getString("pointName") + "专项练习");
        paper.put("isExercise", "Y".equals(c.field("isExercise")) ? "Y" : "N");
        paper.put("questionIds", ids);
        paper.put("answers", new JSONObject(true));
        paper.put("paperTime", 0L);
        paper.put("submitted", false);
        paper.put("createdAt", now());
        paper.put("updatedAt", now());
        c.list("practicePapers").add(paper);
        return paper;
    }

    /** The paper as the app shows it; reference answers and analyses only once it is handed in. */
    private static JSONObject paperDto(Backend.Call c, JSONObject user, JSONObject paper) throws Backend.Failure {
        JSONObject dto = new JSONObject(true);
        dto.put("paperId", paper.getString("paperId"));
        dto.put("paperName", paper.getString("paperName"));
        dto.put("paperTime", paper.getLongValue("paperTime"));
        dto.put("isStudyModel", false);
        JSONArray questions = new JSONArray();
        for (Object id : paper.getJSONArray("questionIds")) {
            questions.add(questionDto(c, user, paper, question(c, (String) id), paper.getBooleanValue("submitted")));
        }
        dto.put("questionList", questions);
        return dto;
    }

    private static JSONObject questionDto(Backend.Call c, JSONObject user, JSONObject paper, JSONObject question,
                                          boolean withAnalysis) throws Backend.Failure {
        JSONObject dto = new JSONObject(true);
        String id = question.getString("questionId");
        for (String key : new String[]{"questionId", "pointId", "questionType", "questionStem", "materialContent", "hard"}) {
            dto.put(key, question.get(key));
        }
        JSONObject point = point(c, question.getString("pointId"));
        dto.put("pointName", point.getString("pointName"));
        dto.put("examPointName", point.getString("pointName"));
        JSONObject answer = answerOf(paper, id);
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

    private static JSONObject history(Backend.Call c, JSONObject paper) throws Backend.Failure {
        JSONObject dto = new JSONObject(true);
        dto.put("paperId", paper.getString("paperId"));
        dto.put("pointId", paper.getString("pointId"));
        dto.put("pointName", point(c, paper.getString("pointId")).getString("pointName"));
        dto.put("updatedAt", paper.getString("updatedAt"));
        dto.put("completionStatus", paper.getBooleanValue("submitted") ? 1 : 0);
        int done = 0;
        for (Object id : paper.getJSONArray("questionIds")) {
            done += codes(answerOf(paper, (String) id) == null ? null : answerOf(paper, (String) id).getString("studentAnswer")).isEmpty() ? 0 : 1;
        }
        dto.put("doneTotal", done);
        dto.put("questionTotal", paper.getJSONArray("questionIds").size());
        return dto;
    }

    private static JSONObject answerOf(JSONObject paper, String questionId) {
        return paper.getJSONObject("answers").getJSONObject(questionId);
    }

    /** The question's answer record in the paper, made when missing; the question must be in it. */
    private static JSONObject answer(Backend.Call c, JSONObject paper, String questionId) throws Backend.Failure {
        if (!paper.getJSONArray("questionIds").contains(questionId)) {
            throw new Backend.Failure(404, "试题不在试卷中");
        }
        JSONObject answers = paper.getJSONObject("answers");
        JSONObject answer = answers.getJSONObject(questionId);
        if (answer == null) {
            answer = new JSONObject(true);
            answers.put(questionId, answer);
        }
        return answer;
    }

    /** The answer as sent ("A,C"), each code one of the question's options. */
    private static String checkedAnswer(Backend.Call c, String questionId, String answer) throws Backend.Failure {
        JSONObject question = question(c, questionId);
        TreeSet<String> allowed = new TreeSet<>();
        for (Object o : question.getJSONArray("questionAnswerList")) {
            allowed.add(((JSONObject) o).getString("choiceCode"));
        }
        TreeSet<String> chosen = codes(answer);
        if (!allowed.containsAll(chosen)) {
            throw new Backend.Failure(5, "选项不存在");
        }
        if (question.getIntValue("questionType") == 0 && chosen.size() > 1) {
            throw new Backend.Failure(5, "单选题只能选一个选项");
        }
        return String.join(",", chosen);
    }

    // ---- the data file

    private static JSONObject question(Backend.Call c, String id) throws Backend.Failure {
        JSONObject question = c.find("practiceQuestions", "questionId", id);
        if (question == null) {
            throw new Backend.Failure(404, "试题不存在");
        }
        return question;
    }

    private static JSONObject point(Backend.Call c, String pointId) throws Backend.Failure {
        for (Object o : c.list("practicePoints")) {
            JSONObject found = findPoint((JSONObject) o, pointId);
            if (found != null) {
                return found;
            }
        }
        throw new Backend.Failure(404, "考点不存在");
    }

    private static JSONObject findPoint(JSONObject point, String pointId) {
        if (pointId.equals(point.getString("pointId"))) {
            return point;
        }
        JSONArray children = point.getJSONArray("children");
        if (children != null) {
            for (Object child : children) {
                JSONObject found = findPoint((JSONObject) child, pointId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The questions of the point and of the points under it, in the data file's order. */
    private static List<JSONObject> questionsUnder(Backend.Call c, JSONObject point) {
        TreeSet<String> ids = new TreeSet<>();
        collectIds(point, ids);
        List<JSONObject> list = new ArrayList<>();
        for (Object o : c.list("practiceQuestions")) {
            if (ids.contains(((JSONObject) o).getString("pointId"))) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    private static void collectIds(JSONObject point, TreeSet<String> ids) {
        ids.add(point.getString("pointId"));
        JSONArray children = point.getJSONArray("children");
        if (children != null) {
            for (Object child : children) {
                collectIds((JSONObject) child, ids);
            }
        }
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

    private static void touch(JSONObject paper) {
        paper.put("updatedAt", now());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
