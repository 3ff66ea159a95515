package com.belrefen.repository.network.exam.model

/**
 * The mock contests of an exam: the rules text (HTML) shown above them and the contests.
 */
class ExamContestDTO {
    var introduction: String? = null
    var siteList: List<ExamSignUpDetailDTO> = emptyList()
}
