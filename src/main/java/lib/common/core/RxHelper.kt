package lib.common.core

import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BaseViewModel
import io.reactivex.Observable
import lib.core.ext.applySchedulers

/**
 * Call-style forms of the Rx extensions: the subscription is kept by the view model.
 */
object RxHelper {

    fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

    fun <T> subscribeWith(source: Observable<T>, vm: BaseViewModel, onNext: (T) -> Unit) =
        source.subscribeOnCreate(vm, onNext)
}
