package com.belrefen.common.util

/**
 * Shared instance; loading this file inflates the toast layout once.
 */
val toastUtil = ToastUtil()
