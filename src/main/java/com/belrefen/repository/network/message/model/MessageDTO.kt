package com.belrefen.repository.network.message.model

/** One message of the member's inbox (MessageApi.listMessages); recordId names it for deleting. */
class MessageDTO {
    var recordId: String? = null
    var msgName: String? = null
    var msgContext: String? = null
    var createdAt: String? = null
    /** A page or app link the message opens, if any. */
    var jumpUrl: String? = null
}
