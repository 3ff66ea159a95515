/*
 * Unwraps the exam-paper subject GkResponse for EssayRepository.getSubjects. Every status other
 * than 0.0 becomes a GkApiException built from the response's status and info.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssaySubjectDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object SubjectResultMapper : Function<GkResponse<EssaySubjectDTO>, Observable<EssaySubjectDTO>> {

    override fun apply(t: GkResponse<EssaySubjectDTO>): Observable<EssaySubjectDTO> {
        return when {
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (EssaySubjectDTO::class == String::class) {
                Observable.just("" as EssaySubjectDTO)
            } else {
                // Success with a null result completes without emitting, so getSubjects
                // subscribers must handle onComplete arriving alone.
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }
}
