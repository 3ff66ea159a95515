/*
 * Provides RxJava operators and subscribe helpers for API calls that return GkResponse. Upstream
 * errors are first mapped by errorConverter into GkApiException, then businessConvert unwraps
 * results whose status is 0.0 and turns any other status into GkApiException. withLoadingOrMessage
 * wraps a stream in LoadingObservable, and subscribeWithLoading reads its flags to post
 * NETWORK_LOADING events through RxBusRegistry and to toast error messages. The subscribe helpers
 * add the returned Disposable to a BaseViewModel's onCreate or onShown disposable list.
 */
package com.belrefen.common

import com.belrefen.common.util.NetUtilHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBus
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.ceil

/**
 * 业务错误拦截器
 */
inline fun <reified T, reified D : GkResponse<T>> Observable<D>.businessConvert(): Observable<T> {


    // onErrorResumeNext sits before flatMap, so only upstream errors are converted and
    // GkApiException from a non-zero status passes through as is. Example: status 0.0 with result
    // "abc" emits "abc"; status 0.0 with null result emits "" only when T is String, otherwise
    // completes with no item; status 1.0 errors with GkApiException(1.0, info).
    return onErrorResumeNext(errorConverter()).flatMap {
        when {
            it.status == 0.0 && it.result != null -> Observable.just(it.result)
            it.status == 0.0 && it.result == null -> if (T::class == String::class)
                Observable.just("" as T) else Observable.empty()
            else -> Observable.error(GkApiException(it.status, it.info))
        }
    }
}

/**
 * 异常错误拦截器
 */
fun <T> errorConverter(): Function<Throwable, Observable<T>> {

    return Function {

        var e = it

        // Connectivity is checked first, so while offline every error, even a JSON error, becomes
        // the offline message; exceptions matching no branch pass through unchanged.
        if (!NetUtilHolder.netUtil.isConnected()) {
            e = GkApiException(ResourceUtilHolder.resource.getString(R.string.gk_8383e1d941ea))
        } else if (e is JsonSyntaxException || e is JSONException) {//序列化错误
            e = GkApiException(ResourceUtilHolder.resource.getString(R.string.gk_d7dc8b173bf3))
        } else if (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException) {
            e = GkApiException(ResourceUtilHolder.resource.getString(R.string.gk_8603a7df5cc1))
        }

        // The converter never recovers: the stream still ends with an error, only its type and
        // message may change.
        return@Function Observable.error<T>(e)
    }


}

fun <T> errorHandler() = errorConverter<T>()

/**
 * 分页操作符
 */
inline fun <reified T : Any?, reified D : GkResponse<T>> Observable<D>.pagingConvert(pageNum: Int, pageSize: Int): Observable<D> =
    map {
        // Keeps result only while pageNum is within the page count derived from total. Example:
        // total 45, pageSize 20 gives ceil(2.25) = 3, so page 3 keeps its result and page 4 gets
        // an empty list, which assumes T is a list type.
        it.result = if (ceil(it.total / pageSize.toFloat()) >= pageNum.toFloat()) it.result
        else emptyList<Any>() as T
        return@map it
    }


/**
 * 用VM自带的Disposal管理rx
 *
 * viewModel and onSuccess are the other names callers give vm and onNext.
 */
fun <T> Observable<T>.subscribeOnCreate(
    vm: BaseViewModel? = null, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null,
    viewModel: BaseViewModel? = vm, onSuccess: ((T) -> Unit)? = onNext
) {
    // viewModel and onSuccess default to vm and onNext, so either name works; if both VM arguments
    // are null, requireNotNull throws IllegalArgumentException.
    requireNotNull(viewModel).onCreateDisposables.add(subscribeWithLoading(this, onSuccess, onError))
}

fun <T> subscribeOnCreate(o: Observable<T>, vm: BaseViewModel, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
    o.subscribeOnCreate(vm, onNext, onError)

fun <T> Observable<T>.subscribeIn(vm: BaseViewModel, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
    subscribeOnCreate(vm, onNext, onError)

fun <T> Observable<T>.subscribeOnLoad(vm: BaseViewModel, onSuccess: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) =
    subscribeOnCreate(vm, onSuccess, onError)

/**
 * 用VM自带的Disposal管理rx
 */
fun <T> Observable<T>.subscribeOnResume(vm: BaseViewModel, onNext: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
    // Same as subscribeOnCreate but the Disposable goes into onShownDisposables.
    vm.onShownDisposables.add(subscribeWithLoading(this, onNext, onError))
}

/**
 * errorMsg -> true 当触发错误时提示错误信息
 *
 */
fun <T> Observable<T>.withLoadingOrMessage(loading: Boolean = true, errorMsg: Boolean = true, showMessage: Boolean = errorMsg): Observable<T> =
    LoadingObservable(loading, showMessage, this)

fun <T> withLoadingOrMessage(o: Observable<T>, loading: Boolean = true, errorMsg: Boolean = true) = o.withLoadingOrMessage(loading, errorMsg)

/**
 * applyLoading, convertBusiness and loadingConvert only wrap in LoadingObservable with error
 * toasts on; none of them calls businessConvert.
 */
fun <T> Observable<T>.applyLoading(loading: Boolean = true) = withLoadingOrMessage(loading)

fun <T> Observable<T>.convertBusiness(loading: Boolean = true) = withLoadingOrMessage(loading)

fun <T> Observable<T>.loadingConvert() = withLoadingOrMessage()

/**
 * 发射网络状态事件
 */
private fun notifyLoading(loading: Boolean) {
    RxBus.getInstances()
    val bus = RxBusRegistry.instance
    // The latest state is stored under NETWORK_LOADING before listeners are called; entries that
    // are not (Boolean) -> Unit are skipped.
    bus.stickyEvents["NETWORK_LOADING"] = loading
    // 只回调类型为 (Boolean) -> Unit 的监听
    (bus.observers["NETWORK_LOADING"] as List<*>?)
        ?.map { it as? (Boolean) -> Unit }
        ?.forEach { it?.invoke(loading) }
}

private fun <T> subscribeWithLoading(
    o: Observable<T>,
    onNext: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable {

    // Only LoadingObservable streams post loading events and toasts; other streams report errors
    // to onError alone.
    if (o is LoadingObservable) {
        return o
            .retryWhen(ApiRetryWithDelay())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Because of the later subscribeOn(mainThread), this callback runs on the main
                // thread before upstream work switches to io.
                if (o.loading) {
                    notifyLoading(true)
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext?.invoke(it)
                // Loading is cleared after every item, so a stream with several items clears it
                // after the first.
                notifyLoading(false)
            }, {
                onError?.invoke(it)
                notifyLoading(false)
                // The toast follows onError and shows the throwable's message, which may be null.
                if (o.errorMsg) {
                    toastUtil.show(it.message)
                }
            }, {
                notifyLoading(false)
            })
    }

    return o
        .retryWhen(ApiRetryWithDelay())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext?.invoke(it) }, { onError?.invoke(it) })
}
