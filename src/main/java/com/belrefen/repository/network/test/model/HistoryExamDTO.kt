package com.belrefen.repository.network.test.model

/**
 * A practice paper the user has started: completionStatus 1 once it is submitted.
 */
class HistoryExamDTO {
    var paperId: String? = null
    var pointId: String? = null
    var pointName: String? = null
    var updatedAt: String? = null
    var completionStatus: Int? = null
    var doneTotal: Int = 0
    var questionTotal: Int = 0
}
