package com.belrefen.repository.network.user.model

/** What an invitation is shared with (MemberService.queryShareConfig). */
class InviteShareDTO
