package com.belrefen.repository.network.exam.model

/**
 * One row of the contest list (item_exam_contest): the texts it shows and its button. The contest
 * list builds it from a contest (site, with its start and room-opening minutes for the countdown);
 * the history list passes the texts under their short names (dTime, subName, examAllNum,
 * advanceTimeTitle, btnName, btnType).
 */
class ExamContestData(
    val title: String? = null,
    dTime: String? = null,
    subName: String? = null,
    examAllNum: String? = null,
    advanceTimeTitle: String? = null,
    btnName: String? = null,
    btnType: SignUpBtnType = SignUpBtnType.END,
    val candidatesLimitSetting: String? = null,
    val enrollNumberText: String? = null,
    val enrollNumber: List<String> = emptyList(),
    val site: ExamSignUpDetailDTO? = null
) {
    val examTime = dTime
    val subjectName = subName
    val questionTotal = examAllNum
    val advanceTimeSetting = advanceTimeTitle
    val btnText = btnName
    val type = btnType
    val examStartTime get() = site?.examStartTime
    val advanceTime get() = site?.advanceTimeSetting

    /** The sign-up limit row shows only for a contest that has a limit. */
    fun isShowLimit(): Boolean = candidatesLimitSetting != null

    fun isShowEnrollNumber(): Boolean = enrollNumberText != null
}
