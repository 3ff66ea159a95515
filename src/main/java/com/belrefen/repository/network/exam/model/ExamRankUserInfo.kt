package com.belrefen.repository.network.exam.model

/** The signed-in sitter's own place in a contest: name, avatar, score and place. */
class ExamRankUserInfo {
    var userName: String? = null
    var avatarPath: String? = null
    var grade: String? = null
    var ranking: String? = null
}
