package com.belrefen.repository.network.user.model

/** The newest app version (MemberService.queryAppVersion). */
class VersionInfoDTO
