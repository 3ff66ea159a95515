package com.belrefen.repository.network.exam.model

/** One sitter in a contest's ranking: place, name, avatar and score. */
class ExamRankDTO {
    var ranking: String? = null
    var userName: String? = null
    var avatarPath: String? = null
    var grade: Float = 0f

    /** The score as shown, e.g. "85.5分". */
    val gradeText: String
        get() = "${java.text.DecimalFormat("#0.##").format(grade)}分"
}
