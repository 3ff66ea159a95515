package com.belrefen.repository.network.test.model

/**
 * An exam point of the practice tree with the user's counts: questions in it, done and done right.
 * A point with childrenList (even empty) is a parent.
 */
class TestPointListDTO {
    var pointId: String? = null
    var pointName: String? = null
    var questionTotal: Int = 0
    var questionDoneTotal: Int = 0
    var rightQuestionTotal: Int = 0
    var childrenList: List<TestPointListDTO>? = null

    /** Accuracy in the five steps of the point's rating bar: 7 right of 10 fills 3. */
    val rate: Int get() = if (questionTotal == 0) 0 else rightQuestionTotal * 5 / questionTotal
}
