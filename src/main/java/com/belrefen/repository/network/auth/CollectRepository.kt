/*
 * Wraps AuthSource calls for favorites, wrong answers and question pages as RxJava Observables.
 * Each chain sends upstream errors to onErrorResumeNext(errorHandler()) and then flatMaps the
 * GkResponse through a mapper object, where only status 0.0 emits data and any other status
 * becomes a GkApiException. Paged requests first pass through a page filter that replaces results
 * past the last page with an empty list, so an out-of-range page emits an empty list instead of
 * items.
 */
package com.belrefen.repository.network.auth

import com.belrefen.common.errorHandler
import com.belrefen.gkapp.ui.home.collect.CollectListType
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each call runs through errorHandler() and then a per-endpoint mapper that turns a GkResponse
 * into the returned Observable. Only status 0.0 counts as success.
 */
class CollectRepository @Inject constructor(
    var collectService: AuthSource
) {
    /**
     * 题目收藏
     */
    fun toggleFavorite(questionId: String?, isFavorite: Boolean?): Observable<String> =
        collectService.toggleFavorite(questionId, isFavorite)
            .onErrorResumeNext(errorHandler())
            .flatMap(ToggleFavoriteMapper)

   /**
     * 删除收藏
     */
    fun deleteCollect(questionId: String?): Observable<String> =
        collectService.deleteCollect(questionId)
            .onErrorResumeNext(errorHandler())
            .flatMap(DeleteCollectMapper)


    /**
     * 获取收藏列表
     */
    fun getCollectList(
        examId: String?,
        queryType: String
    ): Observable<List<CollectQuestionDTO>> = collectService.getCollectList(examId, queryType)
        .onErrorResumeNext(errorHandler())
        .flatMap(CollectQueryListMapper)

    /**
     * 获取做错的题目列表
     */
    fun getWrongList(examId: String?, queryType: String): Observable<List<CollectQuestionDTO>> =
        collectService.getWrongList(examId, queryType)
            .onErrorResumeNext(errorHandler())
            .flatMap(CollectListMapper)


    /**
     * 获取练习做题列表
     * 错题列表走单独的接口
     */
    fun getQuestionPage(
        pageNum: Int,
        pageSize: Int,
        pointId: String?,
        examId: String?,
        queryType: String,
        businessType: String?
    ): Observable<List<QuestionsDTO>> = if (businessType == CollectListType.WRONG_LIST.value) {
        // The wrong-answer endpoint takes no queryType or businessType, and WrongPageFilter runs
        // before errorHandler, so a failure inside the filter also reaches that handler.
        collectService.getWrongQuestionPage(pageNum, pageSize, pointId, examId)
            .map(WrongPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorHandler())
            .flatMap(WrongListMapper)
    } else {
        // For example, total 25 and pageSize 10 give ceil(2.5) = 3 pages, so pageNum 4 reaches
        // QuestionListMapper as an empty list and is emitted through Observable.just.
        collectService.getQuestionPage(pageNum, pageSize, pointId, examId, queryType, businessType)
            .map(QuestionPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorHandler())
            .flatMap(QuestionListMapper)
    }

    /**
     * 获取收藏ids
     */
    fun getCollectIds(
        examId: String?
    ): Observable<List<CollectQuestionDTO>> = collectService.getCollectIds(
        examId
    )
        .onErrorResumeNext(errorHandler())
        .flatMap(CollectIdsMapper)

}
