/*
 * Unwraps a TestPaperDTO response for flatMap: a status of 0.0 with a non-null result emits that
 * paper, and any other status errors.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.TestPaperDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object TestPaperResultMapper : Function<GkResponse<TestPaperDTO>, Observable<TestPaperDTO>> {
    override fun apply(it: GkResponse<TestPaperDTO>): Observable<TestPaperDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // TestPaperDTO is not String, so a successful response whose result is null completes
            // empty and subscribers see no paper.
            if (TestPaperDTO::class == String::class) {
                Observable.just("" as TestPaperDTO)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
