// Part of the back-end stand-in (see Backend): the favourite and wrong-question lists on the paths of
// AuthSource (kb/api/collect/...). Nothing is copied: the favourites are the "favorites" that the
// practice and past-paper routes keep, the wrong questions are worked out from the handed-in
// practice papers ("practicePapers") and past-paper sittings ("yearsSittings") by the last answer
// to each question, the notes are "practiceNotes"; questions and points are those of
// data-practice.json. data-collect.json gives the days each time filter (queryType) reaches back.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CollectRoutes {
    private CollectRoutes() {
    }

    static void register(Backend b) {
        b.route("kb/api/collect/queryCollectList", c -> tree(c, favourites(c, AccountRoutes.signedIn(c))));
        b.route("kb/api/collect/queryWrongList", c -> tree(c, wrongs(c, AccountRoutes.signedIn(c))));
        b.route("kb/api/collect/queryCollectIds", c -> tree(c, notes(c, AccountRoutes.signedIn(c))));
        b.route("kb/api/collect/queryWrongQuestionPage", c -> page(c, wrongs(c, AccountRoutes.signedIn(c))));
        b.route("kb/api/collect/queryQuestionPage", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String type = c.required("businessType");
            if ("COLLECT".equals(type)) {
                return page(c, favourites(c, user));
            } else if ("NOTES".equals(type)) {
                return page(c, notes(c, user));
            } else if ("WRONG".equals(type)) {
                return page(c, wrongs(c, user));
            }
            throw new Backend.Failure(400, "未知的列表类型");
        });
        b.route("kb/api/collect/deleteCollect", c -> {
            JSONObject user = AccountRoutes.signedIn(c);
            String questionId = c.required("questionId");
            if (!c.list("favorites").removeIf(o -> mine((JSONObject) o, user) && questionId.equals(((JSONObject) o).getString("questionId")))) {
                throw new Backend.Failure(404, "该题不在收藏中");
            }
            return null;
        });
    }

    // ---- the user's questions of each list, question id -> the record it comes from, newest first

    private static Map<String, JSONObject> favourites(Backend.Call c, JSONObject user) throws Backend.Failure {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        for (Object o : c.list("favorites")) {
            JSONObject f = (JSONObject) o;
            if (mine(f, user) && within(c, f.getString("createdAt"))) {
                found.put(f.getString("questionId"), answer(c, user, f.getString("questionId")));
            }
        }
        return newestFirst(found);
    }

    private static Map<String, JSONObject> notes(Backend.Call c, JSONObject user) throws Backend.Failure {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        for (Object o : c.list("practiceNotes")) {
            JSONObject n = (JSONObject) o;
            if (mine(n, user) && n.getString("note") != null && !n.getString("note").trim().isEmpty()) {
                found.put(n.getString("questionId"), answer(c, user, n.getString("questionId")));
            }
        }
        return newestFirst(found);
    }

    /** A question is wrong while the last handed-in answer the user gave it is wrong. */
    private static Map<String, JSONObject> wrongs(Backend.Call c, JSONObject user) throws Backend.Failure {
        Map<String, JSONObject> last = lastAnswers(c, user);
        Map<String, JSONObject> found = new LinkedHashMap<>();
        for (Map.Entry<String, JSONObject> e : last.entrySet()) {
            if ("N".equals(PracticeRoutes.status(question(c, e.getKey()), e.getValue()))
                    && within(c, e.getValue().getString("at"))) {
                found.put(e.getKey(), e.getValue());
            }
        }
        return newestFirst(found);
    }

    /** The schedule's correction task (otherId): the wrong questions waiting, 0 once all are right since, -1 if none ever. */
    static int wrongTask(Backend.Call c, JSONObject user) throws Backend.Failure {
        int waiting = wrongs(c, user).size();
        if (waiting > 0) {
            return waiting;
        }
        List<Object> handedIn = new ArrayList<>(c.list("practicePapers"));
        handedIn.addAll(c.list("yearsSittings"));
        for (Object o : handedIn) {
            JSONObject paper = (JSONObject) o;
            if (mine(paper, user) && paper.getBooleanValue("submitted") && paper.getJSONObject("answers") != null) {
                for (Map.Entry<String, Object> e : paper.getJSONObject("answers").entrySet()) {
                    if ("N".equals(PracticeRoutes.status(question(c, e.getKey()), (JSONObject) e.getValue()))) {
                        return 0;
                    }
                }
            }
        }
        return -1;
    }

    /** Each question's last answer in the user's handed-in papers and sittings, with its time as "at". */
    private static Map<String, JSONObject> lastAnswers(Backend.Call c, JSONObject user) {
        Map<String, JSONObject> last = new LinkedHashMap<>();
        List<Object> handedIn = new ArrayList<>(c.list("practicePapers"));
        handedIn.addAll(c.list("yearsSittings"));
        for (Object o : handedIn) {
            JSONObject paper = (JSONObject) o;
            if (!mine(paper, user) || !paper.getBooleanValue("submitted") || paper.getJSONObject("answers") == null) {
                continue;
            }
            String at = paper.getString("submitTime");
            for (Map.Entry<String, Object> e : paper.getJSONObject("answers").entrySet()) {
                JSONObject answer = (JSONObject) e.getValue();
                JSONObject before = last.get(e.getKey());
                if (!PracticeRoutes.codes(answer.getString("studentAnswer")).isEmpty()
                        && (before == null || before.getString("at").compareTo(at) <= 0)) {
                    JSONObject kept = new JSONObject(true);
                    kept.putAll(answer);
                    kept.put("at", at);
                    last.put(e.getKey(), kept);
                }
            }
        }
        return last;
    }

    private static JSONObject answer(Backend.Call c, JSONObject user, String questionId) {
        JSONObject answer = lastAnswers(c, user).get(questionId);
        return answer == null ? new JSONObject() : answer;
    }

    private static Map<String, JSONObject> newestFirst(Map<String, JSONObject> found) {
        List<String> ids = new ArrayList<>(found.keySet());
        Map<String, JSONObject> reversed = new LinkedHashMap<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            reversed.put(ids.get(i), found.get(ids.get(i)));
        }
        return reversed;
    }

    // ---- the filters the app sends: examId, pointId (the point and the points under it), queryType

    /** queryType WEEK / MONTH keeps what is at most that many days old (data-collect.json). */
    private static boolean within(Backend.Call c, String at) throws Backend.Failure {
        String type = c.field("queryType");
        if (type == null || type.isEmpty()) {
            return true;
        }
        Integer days = c.data.getJSONObject("collectQueryDays").getInteger(type);
        if (days == null) {
            throw new Backend.Failure(400, "未知的时间范围");
        }
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(at);
            return System.currentTimeMillis() - time.getTime() <= days * 24L * 3600 * 1000;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** The exam's points that hold questions of the list, each with its count, down the tree. */
    private static JSONArray tree(Backend.Call c, Map<String, JSONObject> questions) throws Backend.Failure {
        JSONArray list = new JSONArray();
        for (Object o : c.list("practicePoints")) {
            JSONObject point = (JSONObject) o;
            String examId = c.field("examId");
            if (examId == null || examId.isEmpty() || examId.equals(point.getString("examId"))) {
                JSONObject dto = pointDto(c, point, questions);
                if (dto != null) {
                    list.add(dto);
                }
            }
        }
        return list;
    }

    private static JSONObject pointDto(Backend.Call c, JSONObject point, Map<String, JSONObject> questions) throws Backend.Failure {
        int count = 0;
        for (String id : questions.keySet()) {
            count += under(point, question(c, id).getString("pointId")) ? 1 : 0;
        }
        if (count == 0) {
            return null;
        }
        JSONObject dto = new JSONObject(true);
        dto.put("pointId", point.getString("pointId"));
        dto.put("pointName", point.getString("pointName"));
        dto.put("wrongQuestionTotal", count);
        JSONArray children = new JSONArray();
        for (Object child : point.getJSONArray("children") == null ? new JSONArray() : point.getJSONArray("children")) {
            JSONObject childDto = pointDto(c, (JSONObject) child, questions);
            if (childDto != null) {
                children.add(childDto);
            }
        }
        dto.put("childrenList", children.isEmpty() ? null : children);
        return dto;
    }

    /** One page of the list's questions under pointId (of the exam), with answers and analyses. */
    private static Backend.Page page(Backend.Call c, Map<String, JSONObject> questions) throws Backend.Failure {
        JSONObject point = c.field("pointId") == null || c.field("pointId").isEmpty() ? null : point(c, c.field("pointId"));
        List<JSONObject> all = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : questions.entrySet()) {
            JSONObject question = question(c, e.getKey());
            if (point == null || under(point, question.getString("pointId"))) {
                all.add(questionDto(c, question, e.getValue()));
            }
        }
        for (int i = 0; i < all.size(); i++) {
            all.get(i).put("currentNo", i + 1);
            all.get(i).put("questionTotal", all.size());
        }
        return Backend.Page.of(c, all, "pageNum", "pageSize");
    }

    private static JSONObject questionDto(Backend.Call c, JSONObject question, JSONObject answer) throws Backend.Failure {
        JSONObject user = AccountRoutes.signedIn(c);
        String id = question.getString("questionId");
        JSONObject dto = new JSONObject(true);
        for (String key : new String[]{"questionId", "pointId", "questionType", "questionStem", "materialContent", "hard",
                "questionAnswerList", "referenceAnswer", "questionResolution", "siteRight", "sourcePaperName", "easyWrongItem"}) {
            dto.put(key, question.get(key));
        }
        String pointName = point(c, question.getString("pointId")).getString("pointName");
        dto.put("pointName", pointName);
        dto.put("examPointName", pointName);
        dto.put("studentAnswer", answer.getString("studentAnswer") == null ? "" : answer.getString("studentAnswer"));
        dto.put("answerTime", answer.getLongValue("answerTime"));
        dto.put("isFavorite", isFavourite(c, user, id));
        for (Object o : c.list("practiceNotes")) {
            JSONObject n = (JSONObject) o;
            if (mine(n, user) && id.equals(n.getString("questionId"))) {
                dto.put("note", n.getString("note"));
            }
        }
        return dto;
    }

    private static boolean isFavourite(Backend.Call c, JSONObject user, String questionId) {
        for (Object o : c.list("favorites")) {
            if (mine((JSONObject) o, user) && questionId.equals(((JSONObject) o).getString("questionId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- the practice data

    private static boolean mine(JSONObject record, JSONObject user) {
        return user.getString("userId").equals(record.getString("userId"));
    }

    private static JSONObject question(Backend.Call c, String id) throws Backend.Failure {
        JSONObject question = c.find("practiceQuestions", "questionId", id);
        if (question == null) {
            throw new Backend.Failure(404, "试题不存在");
        }
        return question;
    }

    private static JSONObject point(Backend.Call c, String pointId) throws Backend.Failure {
        for (Object o : c.list("practicePoints")) {
            JSONObject found = find((JSONObject) o, pointId);
            if (found != null) {
                return found;
            }
        }
        throw new Backend.Failure(404, "考点不存在");
    }

    private static JSONObject find(JSONObject point, String pointId) {
        if (pointId.equals(point.getString("pointId"))) {
            return point;
        }
        for (Object child : point.getJSONArray("children") == null ? new JSONArray() : point.getJSONArray("children")) {
            JSONObject found = find((JSONObject) child, pointId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean under(JSONObject point, String pointId) {
        return find(point, pointId) != null;
    }
}
