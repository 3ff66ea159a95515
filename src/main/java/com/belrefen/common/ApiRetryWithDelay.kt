package com.belrefen.common

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: a transport failure (IOException) is retried up to maxRetries times, each after
 * delayMillis; any other error, such as a GkApiException from the status check, ends the stream
 * at once.
 */
class ApiRetryWithDelay(
    private val maxRetries: Int = 2,
    private val delayMillis: Long = 1000
) : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        var retries = 0
        return errors.flatMap { e ->
            if (e is IOException && ++retries <= maxRetries) Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            else Observable.error<Long>(e)
        }
    }
}
