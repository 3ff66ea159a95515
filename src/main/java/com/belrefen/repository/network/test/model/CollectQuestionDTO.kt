package com.belrefen.repository.network.test.model

/**
 * An exam point of the user's favourite or wrong-question tree, with its question count.
 */
class CollectQuestionDTO {
    var pointId: String? = null
    var pointName: String? = null
    var wrongQuestionTotal: Int = 0
    var childrenList: List<CollectQuestionDTO>? = null
}
