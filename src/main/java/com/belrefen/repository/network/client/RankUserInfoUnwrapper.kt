/*
 * Converts a rank user info response into a one-shot stream that yields the info object, no item,
 * or an API error. The status and whether a result is present decide which.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamRankUserInfo

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, nothing when it has none, or the API error.
object RankUserInfoUnwrapper :
    Function<GkResponse<ExamRankUserInfo>, Observable<ExamRankUserInfo>> {

    override fun apply(it: GkResponse<ExamRankUserInfo>): Observable<ExamRankUserInfo> {
        // Both conditions are tested together, so a successful response with a null result goes to
        // the next branch instead of reaching Observable.just.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if (ExamRankUserInfo::class == String::class)
                Observable.just("" as ExamRankUserInfo)
            else
                Observable.empty()
        } else {
            // On failure the server's status and info travel with the exception, so the subscriber
            // can report them.
            Observable.error(
                GkApiException(
                    it.status,
                    it.info
                )
            )
        }
    }
}
