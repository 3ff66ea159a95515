/*
 * Each method forwards to an extension. subscribe and bindRequest make the same call, adding the
 * subscription to the view model's create-time disposables.
 */
package com.belrefen.common

import com.belrefen.gkapp.base.BaseViewModel
import io.reactivex.Observable

/**
 * The Rx extensions of RxConvertKt under the static names some callers use.
 */
object ObservableUtils {

    @JvmStatic
    fun <T> subscribe(o: Observable<T>, vm: BaseViewModel, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
        o.subscribeOnCreate(vm, onNext, onError)

    @JvmStatic
    fun <T> bindRequest(o: Observable<T>, vm: BaseViewModel, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
        o.subscribeOnCreate(vm, onNext, onError)

    /**
     * Wraps the stream so its subscription shows loading and toasts errors, because errorMsg keeps
     * its default of true.
     */
    @JvmStatic
    fun <T> withLoading(o: Observable<T>, loading: Boolean = true) = o.withLoadingOrMessage(loading)
}
