package com.belrefen.common

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.login.AccountRepository
import com.belrefen.repository.network.response.ExamRepository
import javax.inject.Inject

/**
 * The splash screen's preload collaborator: the exam and account repositories that the business
 * data is loaded from before the main screen opens (BusinessPreloadViewModelFactory builds it and
 * sets the launcher).
 */
class BusinessPreloadViewModel @Inject constructor(
    val repository: ExamRepository,
    val network: AccountRepository
) : BaseViewModel()
