package com.belrefen.repository.network.user.model

/** The invitation page's start data (MemberService.initInvitePage). */
class InviteInitDTO
