package com.belrefen.repository.network.test.model;

/**
 * One option of a question: its code ("A") and content, whether the user struck it out ("Y"/"N"),
 * and, filled in by the app, the question's student and reference answers.
 */
public class QuestionAnswerDTO {
    private String choiceCode;
    private String choiceContent;
    private String isRemove;
    private String studentAnswer;
    private String referenceAnswer;

    public String getChoiceCode() {
        return choiceCode;
    }

    public void setChoiceCode(String choiceCode) {
        this.choiceCode = choiceCode;
    }

    public String getChoiceContent() {
        return choiceContent;
    }

    public void setChoiceContent(String choiceContent) {
        this.choiceContent = choiceContent;
    }

    public String getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(String isRemove) {
        this.isRemove = isRemove;
    }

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
}
