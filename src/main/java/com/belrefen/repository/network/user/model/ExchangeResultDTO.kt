package com.belrefen.repository.network.user.model

/** The answer to an exchange of credit for a benefit (MemberService.exchangePower). */
class ExchangeResultDTO
