package com.belrefen.repository.network.memberapi

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.user.model.ExchangeResultDTO
import com.belrefen.repository.network.user.model.GlobalAreaResponse
import com.belrefen.repository.network.user.model.InviteInitDTO
import com.belrefen.repository.network.user.model.MyExchangeItemDTO
import com.belrefen.repository.network.user.model.ScoreItemDTO
import com.belrefen.repository.network.user.model.VersionInfoDTO
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.math.ceil

class UserRepository {

    /**
     * 积分记录分页
     */
    private class ScoreItemPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) :Function<GkResponse<List<ScoreItemDTO>>, GkResponse<List<ScoreItemDTO>>>
    {
        /**
         * Mutates the given response in place and returns that same object, so the caller's
         * instance carries the trimmed result.
         */
        override fun apply(response: GkResponse<List<ScoreItemDTO>>):
                GkResponse<List<ScoreItemDTO>> {
            return response.apply {
                // Pages count from 1 against the rounded-up page count. For example, total 25 with
                // pageSize 10 gives 3.0, so page 3 keeps its items and page 4 gets an empty list.
                // Float division by a pageSize of 0 does not throw: it gives Infinity, which keeps
                // the result, or NaN when total is 0, which empties it.
                val totalPage = ceil(total.toFloat() / pageSize)
                // 超出总页数时返回空列表
                result = if (totalPage >= page) { result } else { emptyList() }
            }
        }
    }

    /**
     * Turns one response into an Observable that emits the list once, completes empty, or errors.
     */
    private object ScoreListMapper :
        Function<GkResponse<List<ScoreItemDTO>>, Observable<List<ScoreItemDTO>>> {
        override fun apply(response: GkResponse<List<ScoreItemDTO>>):
                Observable<List<ScoreItemDTO>> {
            // Only status 0.0 counts as success. Any other value, whatever result holds, ends the
            // stream with GkApiException carrying status and info.
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                // The class comparison is false, so a successful reply with no result completes
                // the stream without emitting anything.
                if (List::class == String::class) Observable.just("" as List<ScoreItemDTO>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 版本信息
     */
    private object VersionInfoMapper :
        Function<GkResponse<VersionInfoDTO>, Observable<VersionInfoDTO>> {
        override fun apply(response: GkResponse<VersionInfoDTO>): Observable<VersionInfoDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                // The comparison is false, so success without a result completes empty.
                if (VersionInfoDTO::class == String::class) Observable.just("" as VersionInfoDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 兑换记录分页
     */
    private class MyExchangeItemPageFilter(
        private val page: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<MyExchangeItemDTO>>, GkResponse<List<MyExchangeItemDTO>>> {
        override fun apply(response: GkResponse<List<MyExchangeItemDTO>>): GkResponse<List<MyExchangeItemDTO>> {
            return response.apply {
                // Same page rule as the score filter: total 25, pageSize 10 and page 4 give an
                // empty list.
                val totalPage = kotlin.math.ceil(total.toFloat() / pageSize)
                // 超出总页数时返回空列表
                result = if (totalPage >= page) result else emptyList()
            }
        }
    }

    /**
     * 我的兑换记录
     */
    private object MyExchangeListMapper :
        Function<GkResponse<List<MyExchangeItemDTO>>, Observable<List<MyExchangeItemDTO>>> {
        override fun apply(response: GkResponse<List<MyExchangeItemDTO>>): Observable<List<MyExchangeItemDTO>> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (List::class == String::class) Observable.just("" as List<MyExchangeItemDTO>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 邀请初始化信息
     */
    private object InviteInitMapper :
        Function<GkResponse<InviteInitDTO>, Observable<InviteInitDTO>> {
        override fun apply(response: GkResponse<InviteInitDTO>): Observable<InviteInitDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (InviteInitDTO::class == String::class) Observable.just("" as InviteInitDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    private object StringResultMapper :
        Function<GkResponse<String>, Observable<String>> {
        override fun apply(response: GkResponse<String>): Observable<String> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                // For String payloads the comparison is true, so a successful reply with no result
                // emits an empty string instead of completing empty.
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    private object StringResultFallbackMapper :
        Function<GkResponse<String>, Observable<String>> {
        override fun apply(response: GkResponse<String>): Observable<String> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                // Same rule as StringResultMapper: success with a null result emits "", never an
                // empty stream.
                if (String::class == String::class) Observable.just("") else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 兑换结果
     */
    private object ExchangeResultMapper :
        Function<GkResponse<ExchangeResultDTO>, Observable<ExchangeResultDTO>> {
        override fun apply(response: GkResponse<ExchangeResultDTO>): Observable<ExchangeResultDTO> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                // The comparison is false, so success without a result completes empty.
                if (ExchangeResultDTO::class == String::class) Observable.just("" as ExchangeResultDTO) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }

    /**
     * 国际地区列表
     */
    private object GlobalAreaListMapper :
        Function<GkResponse<List<GlobalAreaResponse>>, Observable<List<GlobalAreaResponse>>> {
        override fun apply(response: GkResponse<List<GlobalAreaResponse>>):
                Observable<List<GlobalAreaResponse>> {
            return if (response.status == 0.0 && response.result != null) {
                Observable.just(response.result)
            } else if (response.status == 0.0 && response.result == null) {
                if (List::class == String::class) Observable.just("" as List<GlobalAreaResponse>) else Observable.empty()
            } else {
                Observable.error(GkApiException(response.status, response.info))
            }
        }
    }
}
