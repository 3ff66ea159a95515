package com.belrefen.repository.network.feedback.model

/** A feedback the member sent: its type (feedbackProposeName), text, pictures, time and the reply, once there is one. */
class FeedbackHistoryDTO {
    var id: String? = null
    var feedbackProposeName: String? = null
    var content: String? = null
    var pictures: List<String>? = null
    var commitTime: String? = null
    var replyContent: String? = null
    var replyTime: String? = null
}
