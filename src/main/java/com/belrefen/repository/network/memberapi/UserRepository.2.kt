package com.belrefen.repository.network.memberapi

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.user.model.ExchangePowerDo
import com.belrefen.repository.network.user.model.InviteShareDTO
import com.belrefen.repository.network.user.model.InvitedListDTO
import com.belrefen.repository.network.user.model.MyCreditInfoDTO
import com.belrefen.repository.network.user.model.OngoingExamDataDTO
import com.belrefen.repository.network.user.model.UserInfoDTO
import com.belrefen.repository.network.user.model.UserSignInfoDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.math.ceil

abstract class UserRepository {

    /**
     * Maps a response to its result. Status 0.0 with a result emits that one item, and status 0.0
     * without a result completes empty. Any other status fails with GkApiException carrying status
     * and info. The other mappers in this class follow the same rule for their own result types.
     */
    protected object MyCreditInfoMapper : Function<GkResponse<MyCreditInfoDTO>, Observable<*>> {
        override fun apply(it: GkResponse<MyCreditInfoDTO>): Observable<*> {
            return when {
                // Status is a Double compared exactly, so only 0.0 counts as success.
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    // The type here is never String, so a missing result always completes without
                    // emitting an item.
                    if (MyCreditInfoDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserInfoMapper : Function<GkResponse<UserInfoDTO>, Observable<*>> {
        override fun apply(it: GkResponse<UserInfoDTO>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserInfoDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object InviteShareMapper : Function<GkResponse<InviteShareDTO>, Observable<*>> {
        override fun apply(it: GkResponse<InviteShareDTO>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (InviteShareDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object InvitedListMapper : Function<GkResponse<List<InvitedListDTO>>, Observable<*>> {
        override fun apply(it: GkResponse<List<InvitedListDTO>>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (List::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    /**
     * Unlike the other mappers, a status 0.0 response with no result emits "" rather than
     * completing empty, because the class check below is always true.
     */
    protected object StringResponseMapper : Function<GkResponse<String>, Observable<*>> {
        override fun apply(it: GkResponse<String>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (String::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserInfoAltMapper : Function<GkResponse<UserInfoDTO>, Observable<*>> {
        override fun apply(it: GkResponse<UserInfoDTO>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserInfoDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object ExchangePowerMapper : Function<GkResponse<List<ExchangePowerDo>>, Observable<*>> {
        override fun apply(it: GkResponse<List<ExchangePowerDo>>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (List::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    // Empties the result when the requested page lies beyond the last page.
    class ResultPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<ExchangePowerDo>>, GkResponse<List<ExchangePowerDo>>> {
        override fun apply(it: GkResponse<List<ExchangePowerDo>>): GkResponse<List<ExchangePowerDo>> {
            // Page count is total divided by pageSize, rounded up. With total 25 and pageSize 10
            // there are 3 pages, so page 3 keeps its result and page 4 gets an empty list. With
            // total 0, any page above 0 is emptied. The division is done in Float, so a pageSize
            // of 0 throws nothing, and a positive total then gives infinity and keeps the result.
            it.result = if (ceil(it.total.toFloat() / pageSize) >= page) {
                it.result
            } else {
                emptyList()
            }
            // The incoming response is changed in place and the same object is returned.
            return it
        }
    }

    protected object OngoingExamMapper : Function<GkResponse<OngoingExamDataDTO>, Observable<*>> {
        override fun apply(it: GkResponse<OngoingExamDataDTO>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (OngoingExamDataDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }

    protected object UserSignInfoMapper : Function<GkResponse<UserSignInfoDTO>, Observable<*>> {
        override fun apply(it: GkResponse<UserSignInfoDTO>): Observable<*> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (UserSignInfoDTO::class == String::class) {
                        Observable.just("") as Observable<*>
                    } else {
                        Observable.empty()
                    }
                }
                else -> {
                    Observable.error(GkApiException(it.status, it.info))
                }
            }
        }
    }
}
