package com.belrefen.common

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.login.AccountRepository
import com.belrefen.repository.network.response.ExamRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 启动页预加载: the exam list and the splash adverts, which both repositories keep once loaded,
 * so the pages after the splash read them without waiting.
 */
class BusinessPreloadViewModel @Inject constructor(
    private val repository: ExamRepository,
    private val network: AccountRepository
) : BaseViewModel() {

    /**
     * Loads both, each given at most [timeoutMillis]; a failed or late load is skipped. Then tells
     * whether there is an advert to show (AccountRepository.hasAdvertContent).
     */
    fun preload(timeoutMillis: Long = PRELOAD_TIMEOUT_MILLIS, onDone: (hasAdvert: Boolean) -> Unit) {
        val exams = repository.queryTestPoints().take(1).map { true }
        val adverts = network.getAdverts(true).take(1).map { it.any { advert -> !advert.picUrl.isNullOrEmpty() } }
        onCreateDisposables.add(
            Observable.zip(
                exams.skipped(timeoutMillis),
                adverts.skipped(timeoutMillis),
                { _, hasAdvert -> hasAdvert }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDone(it && network.hasAdvertContent()) }, { onDone(false) })
        )
    }

    private fun Observable<Boolean>.skipped(timeoutMillis: Long): Observable<Boolean> =
        timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(false)
            .defaultIfEmpty(false)

    companion object {
        const val PRELOAD_TIMEOUT_MILLIS = 3000L
    }
}
