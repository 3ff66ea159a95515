/*
 * Exposes the essay endpoints of EssayApi as Observables. Each method makes the call, routes any
 * error from it through errorConverter, then flatMaps the GkResponse through a mapper that emits
 * the unwrapped result, nothing, or a GkApiException. Because flatMap comes after
 * onErrorResumeNext, a GkApiException raised by a mapper does not pass through errorConverter.
 */
package com.belrefen.repository.network.api

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.essay.model.EssayCheckDTO
import com.belrefen.repository.network.essay.model.EssayCorrectDTO
import com.belrefen.repository.network.essay.model.EssayCorrectDetailsDTO
import com.belrefen.repository.network.essay.model.EssayMaterialDTO
import com.belrefen.repository.network.essay.model.EssayRequestData
import com.belrefen.repository.network.essay.model.EssaySubjectDTO

import io.reactivex.Observable

import javax.inject.Inject

class EssayRepository @Inject constructor(
    private val essayApiService: EssayApi
) {

    fun getCheckResult(): Observable<EssayCheckDTO> = essayApiService.checkEssayChance()
        .onErrorResumeNext(errorConverter())
        .flatMap(CheckResultMapper)

    fun getCorrectDetails(commentId: String?): Observable<EssayCorrectDetailsDTO> = essayApiService.getEssayCorrectionDetail(commentId)
        .onErrorResumeNext(errorConverter())
        .flatMap(CorrectDetailsResultMapper)

    fun getMaterial(questionId: String?): Observable<EssayMaterialDTO> = essayApiService.queryEssayMaterial(questionId)
        .onErrorResumeNext(errorConverter())
        .flatMap(MaterialResultMapper)

    fun getSubjects(): Observable<EssaySubjectDTO> = essayApiService.queryExamPaperQuestions()
        .onErrorResumeNext(errorConverter())
        .flatMap(SubjectResultMapper)

    /**
     * The page mapper runs before onErrorResumeNext, so its errors do reach errorConverter.
     * Example: total 25 with pageSize 10 gives ceil(2.5) = 3 pages, so pageNum 3 keeps its items
     * and pageNum 4 yields an empty list.
     */
    fun getCorrectList(pageNum: Int, pageSize: Int): Observable<List<EssayCorrectDTO>> =
        essayApiService.queryPageList(pageNum, pageSize)
            .map(CorrectListPageMapper(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(CorrectListResultMapper)

    fun submitEssay(data: EssayRequestData): Observable<String> = essayApiService.submitEssay(data)
        .onErrorResumeNext(errorConverter())
        .flatMap(StringResultMapper)

}
