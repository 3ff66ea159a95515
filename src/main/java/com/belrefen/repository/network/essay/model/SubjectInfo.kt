package com.belrefen.repository.network.essay.model

import java.io.Serializable

/** One essay subject (a question to answer): its id, its name and the full score it is marked out of. */
class SubjectInfo : Serializable {
    var questionId: String? = null
    var subjectName: String? = null
    var score: String? = null
}
