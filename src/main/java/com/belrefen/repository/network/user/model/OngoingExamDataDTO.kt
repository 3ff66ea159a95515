package com.belrefen.repository.network.user.model

/** The schedule's exam under way (MemberService.queryOngoingExamData). */
class OngoingExamDataDTO
