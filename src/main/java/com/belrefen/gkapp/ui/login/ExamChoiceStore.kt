package com.belrefen.gkapp.ui.login

/**
 * The exam the user prepares for, kept where the login keeps it (LoginStateManager.saveExamInfo:
 * EXAM_ID and EXAM_OBJECT, stored and posted).
 */
class ExamChoiceStore private constructor() {

    fun save(examId: String?, examName: String?) = LoginStateManager.saveExamInfo(examId, examName)

    companion object {
        val instance = ExamChoiceStore()
    }
}
