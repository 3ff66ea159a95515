package com.belrefen.repository.network.user.model

/** A user who came through the member's invitation. */
class InvitedListDTO {
    var phone: String? = null
    var pictureUrl: String? = null
    var invitationTime: String? = null
}
