package com.belrefen.repository.network.test.model

/**
 * An exam object the user can prepare for (e.g. 公务员): its id and the name shown.
 */
class TestPointDTO {
    var examId: String? = null
    var displayName: String? = null

    override fun toString(): String = displayName ?: ""
}
