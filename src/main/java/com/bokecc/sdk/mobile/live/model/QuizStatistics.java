/*
 * Parses answer statistics for a quiz: its id, title and number of viewers who submitted, then
 * each question and, for each option, how many viewers picked it and whether it is correct. Data
 * flows from the quiz through "subjects" to "options", into inner QuestionStatistics and
 * OptionStatistics objects tied to the enclosing instance. Every scalar key is required, so any
 * missing one throws JSONException and no partial object is returned.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizStatistics {

    private String id;
    private int submitAnswerViewerCount;
    private String title;
    private ArrayList<QuestionStatistics> subjects;

    public QuizStatistics(JSONObject quiz) throws JSONException {
        this.id = quiz.getString("id");
        this.title = quiz.getString("title");
        // The submitted count is required; a missing or non-numeric value aborts the parse.
        this.submitAnswerViewerCount = quiz.getInt("submitAnswerViewerCount");
        
        this.subjects = new ArrayList<QuestionStatistics>();
        // Array order is kept; each question's own index is stored separately and does not reorder
        // the list.
        JSONArray array = quiz.getJSONArray("subjects");
        for (int i= 0; i < array.length(); i++)
            this.subjects.add(new QuestionStatistics(array.getJSONObject(i)));
    }

    public String getId() {
        return id;
    }

    public ArrayList<QuestionStatistics> getSubjects() {
        return subjects;
    }

    public int getSubmitAnswerViewerCount() {
        return submitAnswerViewerCount;
    }

    public String getTitle() {
        return title;
    }

    public class QuestionStatistics {

        private int index;
        private int type;
        private String id;
        private String content;
        private ArrayList<OptionStatistics> options;

        public QuestionStatistics(JSONObject subjects) throws JSONException {
            this.id = subjects.getString("id");
            this.index = subjects.getInt("index");
            this.type = subjects.getInt("type");
            this.content = subjects.getString("content");
            
            // Stays empty when the type is neither 0 nor 1 or the "options" key is absent.
            this.options = new ArrayList<OptionStatistics>();
            // 只有类型为 0 或 1 的题目解析选项
            if ((this.type == 0 || this.type == 1) && subjects.has("options")) {
                JSONArray array = subjects.getJSONArray("options");
                for (int i = 0; i < array.length(); i++) {
                    this.options.add(new OptionStatistics(array.getJSONObject(i)));
                }
            }
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public ArrayList<OptionStatistics> getOptions() {
            return options;
        }

        public int getType() {
            return type;
        }
    }

    public class OptionStatistics {

        private String id;
        private String content;
        private int index;
        private int selectedCount;
        private int correct;

        /**
         * Every key is required, including selectedCount and correct, so one missing key aborts
         * the whole QuizStatistics parse.
         */
        public OptionStatistics(JSONObject option) throws JSONException {
            this.id = option.getString("id");
            this.index = option.getInt("index");
            this.content = option.getString("content");
            this.selectedCount = option.getInt("selectedCount");
            this.correct = option.getInt("correct");
        }

        public String getContent() {
            return content;
        }

        public int getCorrect() {
            return correct;
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getSelectedCount() {
            return selectedCount;
        }
    }
}
