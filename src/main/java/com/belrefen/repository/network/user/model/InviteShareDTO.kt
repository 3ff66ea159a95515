package com.belrefen.repository.network.user.model

/** What an invitation is shared with (MemberService.queryShareConfig): the page, its title and text, and the member's code, name and picture. */
class InviteShareDTO {
    var inviteCode: String? = null
    var shareTitle: String? = null
    var shareContent: String? = null
    var shareUrl: String? = null
    var headPic: String? = null
    var nickName: String? = null
}
