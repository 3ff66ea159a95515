package com.belrefen.repository.network.test.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * One question of a paper as the server sends it (stem, options, the user's answer and marks, the
 * reference answer and analysis); currentNo, questionTotal and removeOption are set by the app.
 * Flags travel as "Y"/"N" texts: marked is read both as isMarked() and as marked.
 */
public class QuestionsDTO {
    private String questionId;
    private String pointId;
    private String pointName;
    private String examPointName;
    private int questionType;
    private String questionStem;
    private String materialContent;
    private List<QuestionAnswerDTO> questionAnswerList = new ArrayList<>();
    private String studentAnswer;
    private String referenceAnswer;
    private long answerTime;
    private String marked;
    private Boolean favorite;
    private String note;
    private Integer hard;
    private String questionResolution;
    private String siteRight;
    private String sourcePaperName;
    private String easyWrongItem;
    private int currentNo;
    private int questionTotal;
    private transient Pair<String, Boolean> removeOption;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getExamPointName() {
        return examPointName;
    }

    public void setExamPointName(String examPointName) {
        this.examPointName = examPointName;
    }

    /** 0 is a single-choice question, any other type multiple choice. */
    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public void setQuestionStem(String questionStem) {
        this.questionStem = questionStem;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public List<QuestionAnswerDTO> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(List<QuestionAnswerDTO> questionAnswerList) {
        this.questionAnswerList = questionAnswerList == null ? new ArrayList<>() : questionAnswerList;
    }

    /** The chosen codes joined by commas ("A,C"); null or empty when unanswered. */
    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    /** Seconds spent on the question so far. */
    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public String getMarked() {
        return marked;
    }

    public String isMarked() {
        return marked;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public Boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getHard() {
        return hard;
    }

    public void setHard(Integer hard) {
        this.hard = hard;
    }

    public String getQuestionResolution() {
        return questionResolution;
    }

    public void setQuestionResolution(String questionResolution) {
        this.questionResolution = questionResolution;
    }

    public String getSiteRight() {
        return siteRight;
    }

    public void setSiteRight(String siteRight) {
        this.siteRight = siteRight;
    }

    public String getSourcePaperName() {
        return sourcePaperName;
    }

    public void setSourcePaperName(String sourcePaperName) {
        this.sourcePaperName = sourcePaperName;
    }

    public String getEasyWrongItem() {
        return easyWrongItem;
    }

    public void setEasyWrongItem(String easyWrongItem) {
        this.easyWrongItem = easyWrongItem;
    }

    /** 1-based number of the question in its paper. */
    public int getCurrentNo() {
        return currentNo;
    }

    public void setCurrentNo(int currentNo) {
        this.currentNo = currentNo;
    }

    public int getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    /** The option last struck out or restored: its code and whether it is struck out now. */
    public Pair<String, Boolean> getRemoveOption() {
        return removeOption;
    }

    public void setRemoveOption(Pair<String, Boolean> removeOption) {
        this.removeOption = removeOption;
    }
}
