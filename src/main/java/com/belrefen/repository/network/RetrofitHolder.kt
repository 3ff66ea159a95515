/*
 * One RetrofitManager instance shared by every reader of this top-level property.
 */
package com.belrefen.repository.network

val retrofitManager: RetrofitManager = RetrofitManager()
