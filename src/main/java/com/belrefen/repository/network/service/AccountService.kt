package com.belrefen.repository.network.service

import com.belrefen.repository.network.login.AccountRepository

/**
 * LoginByWeChatViewModel's name for the account repository (its loginWithThirdParty).
 */
typealias AccountService = AccountRepository
