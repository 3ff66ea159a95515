package com.belrefen.repository.network.exam

import com.belrefen.repository.network.client.ExamApiService
import com.belrefen.repository.network.client.StringDataUnwrapper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * What a contest paper's question page sends while the sitter answers: the answer with its time,
 * the mark, a struck-out option. Flags go as "Y"/"N".
 */
class ExamService @Inject constructor(private val examApi: ExamApiService) {

    fun submitAnswer(siteId: String?, paperId: String?, questionId: String?, answer: String?, answerTime: String?): Observable<String> =
        examApi.saveAnswer(siteId, paperId, questionId, answer, answerTime).flatMap(StringDataUnwrapper)

    fun markQuestion(siteId: String?, paperId: String?, questionId: String?, marked: String?): Observable<String> =
        examApi.markQuestion(siteId, paperId, questionId, marked).flatMap(StringDataUnwrapper)

    fun removeOption(siteId: String?, paperId: String?, questionId: String?, choiceCode: String?, isRemove: Boolean?): Observable<String> =
        examApi.removeOption(siteId, paperId, questionId, choiceCode, if (isRemove == true) "Y" else "N").flatMap(StringDataUnwrapper)

}
