package com.belrefen.repository.network.yearspaper.model

/**
 * A past paper in a list, with the user's latest sitting of it: siteId (empty before the first
 * one), the questions answered there (doneTotal) and completionStatus 1 once it is handed in.
 * timingTime is the paper's time limit in minutes.
 */
class YearsPaperListDTO {
    var paperId: String? = null
    var siteId: String? = null
    var paperName: String? = null
    var updatedAt: String? = null
    var totalQuestions: Int = 0
    var timingTime: Int = 0
    var doneTotal: Int = 0
    var completionStatus: Int = 0
}
