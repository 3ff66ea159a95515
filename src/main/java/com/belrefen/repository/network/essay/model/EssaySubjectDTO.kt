package com.belrefen.repository.network.essay.model

/** The essay subjects the user can choose from. */
class EssaySubjectDTO {
    var subjectInfos: List<SubjectInfo>? = null
}
