package com.belrefen.repository.network.user.model

/**
 * The invitation page's start data (MemberService.initInvitePage): the member's invite code, how
 * many came through it, how many reward steps that reached (progress) and the steps' labels, the
 * rules, and whether the first share's credit was already given.
 */
class InviteInitDTO {
    var inviteCode: String? = null
    var invitedNum: Int = 0
    var progress: Int = 0
    var labels: List<String>? = null
    var rule: String? = null
    var firstShared: Boolean = false
    var firstShareCredit: Int = 0
}
