package com.belrefen.common

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * The source as it is, marked for subscribeOnCreate/subscribeOnResume: loading shows the loading
 * state while it runs, errorMsg toasts its error message.
 */
class LoadingObservable<T>(
    val loading: Boolean,
    val errorMsg: Boolean,
    private val source: Observable<T>
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(observer)
    }
}
