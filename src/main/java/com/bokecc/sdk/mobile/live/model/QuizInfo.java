/*
 * Parses a quiz into its id, title, settings and an ordered list of questions, each with its
 * options. The constructor walks quiz, then "subjects", then each question's "options", creating
 * inner Question and Option objects tied to the enclosing QuizInfo. Required keys throw
 * JSONException when missing, and no partial object is returned; submitedAction, forcibly and an
 * option's correct flag fall back to 0.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizInfo {
    private String id;
    private String title;
    private int submitedAction;
    private int forcibly;
    private ArrayList<Question> subjects;

    public QuizInfo(JSONObject quiz) throws JSONException {
        this.id = quiz.getString("id");
        this.title = quiz.getString("title");
        if (quiz.has("submitedAction")) {
            this.submitedAction = quiz.getInt("submitedAction");
        } else {
            this.submitedAction = 0;
        }

        this.subjects = new ArrayList<Question>();
        // Questions keep array order, not their "index" values, so getSubjects().get(0) is the
        // first array element even if its index is 3.
        JSONArray array = quiz.getJSONArray("subjects");
        for (int i= 0; i < array.length(); i++)
            this.subjects.add(new Question(array.getJSONObject(i)));
        // 是否必答，没有此字段时为 0
        if (quiz.has("forcibly")) {
            forcibly = quiz.getInt("forcibly");
        } else {
            forcibly = 0;
        }
    }

    public int getForcibly() {
        return forcibly;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Question> getSubjects() {
        return subjects;
    }

    public int getSubmitedAction() {
        return submitedAction;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Non-static inner class, so it can only be created through a QuizInfo instance, as the
     * constructor above does.
     */
    public class Question {
        private int index;
        private int type;
        private String id;
        private String content;
        private ArrayList<Option> options;

        public Question(JSONObject subjects) throws JSONException {
            this.id = subjects.getString("id");
            this.index = subjects.getInt("index");
            this.type = subjects.getInt("type");
            this.content = subjects.getString("content");

            // Starts empty so that questions of other types, or without "options", return an empty
            // list rather than null.
            this.options = new ArrayList<Option>();

            // 只有类型为 0 或 1 的题目解析选项
            if ((this.type == 0 || this.type == 1) && subjects.has("options")) {
                JSONArray array = subjects.getJSONArray("options");
                for (int i = 0; i < array.length(); i++) {
                    this.options.add(new Option(array.getJSONObject(i)));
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

        public ArrayList<Option> getOptions() {
            return options;
        }

        public int getType() {
            return type;
        }
    }

    public class Option {

        private String id;
        private String content;
        private int index;
        private int correct;

        /**
         * id, index and content are required; an option without "correct" is stored with 0.
         */
        public Option(JSONObject option) throws JSONException {
            this.id = option.getString("id");
            this.index = option.getInt("index");
            if (option.has("correct")) {
                this.correct = option.getInt("correct");
            } else {
                this.correct = 0;
            }
            this.content = option.getString("content");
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
    }
}
