/*
 * Turns a sign-up detail response into a stream of at most one detail object, or an error. The
 * status is checked first, and the result only when the status signals success.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, nothing when it has none, or the API error.
object SignUpDetailUnwrapper :
    Function<GkResponse<ExamSignUpDetailDTO>, Observable<ExamSignUpDetailDTO>> {
    override fun apply(it: GkResponse<ExamSignUpDetailDTO>): Observable<ExamSignUpDetailDTO> {
        // A status of exactly 0.0 together with a non-null result emits the detail once and then
        // completes.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if (ExamSignUpDetailDTO::class == String::class)
                Observable.just("" as ExamSignUpDetailDTO)
            else
                Observable.empty()
        } else {
            // A nonzero status, such as -1.0, fails the stream with a GkApiException carrying that
            // status and info, and ignores any result.
            Observable.error(
                GkApiException(
                    it.status,
                    it.info
                )
            )
        }
    }
}
