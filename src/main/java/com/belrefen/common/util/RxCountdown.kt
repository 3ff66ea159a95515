/*
 * Runs one-second Rx timers that tick on the io scheduler and deliver on the Android main thread.
 * ticker waits a second, then emits 0, 1, 2 and on. countdown and startCountdown emit the
 * remaining count at once and then each second. startCountdown keeps its subscription in a field,
 * so starting a new one ends the old one.
 */
package com.belrefen.common.util

import com.belrefen.gkapp.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * desc Rxjava的实现倒计时
 **/
class RxCountdown {
    private var countdownDisposable: Disposable? = null
    fun ticker(): Observable<Long> {
        return Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun timer() = ticker()

    fun countdownTicks() = ticker()

    fun countdown(time: Long): Observable<Long> {
        var t = time
        // take(time) limits it to time ticks, and map decrements the captured t, so time 3 emits
        // 2, 1, 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(time)
            .map { --t }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startCountdown(vm: BaseViewModel, time: Long, callback: (Long) -> Unit): Disposable? {
        var t = time
        // Stops any earlier countdown first, so its callback fires no more.
        countdownDisposable?.dispose()
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(time)
            .map { --t }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback(it)
            }
        // Registers the subscription with the view model's onCreateDisposables.
        vm.onCreateDisposables.add(countdownDisposable!!)
        return countdownDisposable
    }

}
