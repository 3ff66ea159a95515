package com.belrefen.repository.network.auth

import com.belrefen.common.errorHandler
import com.belrefen.gkapp.ui.home.collect.CollectListType
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import com.belrefen.repository.network.test.model.QuestionsDTO
import j.b.b0
import javax.inject.Inject

/**
 * Each call runs through errorHandler() and then a per-endpoint mapper that turns a GkResponse
 * into the returned b0. Only status 0.0 counts as success.
 */
class CollectRepository @Inject constructor(
    var collectService: AuthSource
) {
    /**
     * 题目收藏
     */
    fun toggleFavorite(questionId: String?, isFavorite: Boolean?): b0<String> =
        collectService.toggleFavorite(questionId, isFavorite)
            .g4(errorHandler())
            .l2(ToggleFavoriteMapper)

   /**
     * 删除收藏
     */
    fun deleteCollect(questionId: String?): b0<String> =
        collectService.deleteCollect(questionId)
            .g4(errorHandler())
            .l2(DeleteCollectMapper)


    /**
     * 获取收藏列表
     */
    fun getCollectList(
        examId: String?,
        queryType: String
    ): b0<List<CollectQuestionDTO>> = collectService.getCollectList(examId, queryType)
        .g4(errorHandler())
        .l2(CollectQueryListMapper)

    /**
     * 获取做错的题目列表
     */
    fun getWrongList(examId: String?, queryType: String): b0<List<CollectQuestionDTO>> =
        collectService.getWrongList(examId, queryType)
            .g4(errorHandler())
            .l2(CollectListMapper)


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
    ): b0<List<QuestionsDTO>> = if (businessType == CollectListType.WRONG_LIST.value) {
        // Wrong-question paging takes no queryType or businessType, so both are dropped here. A
        // null businessType never matches and falls to the else branch.
        collectService.getWrongQuestionPage(pageNum, pageSize, pointId, examId)
            .A3(WrongPageFilter(pageNum, pageSize))
            .g4(errorHandler())
            .l2(WrongListMapper)
    } else {
        // The page filter's GkResponse output is what QuestionListMapper receives, so an
        // out-of-range page reaches it with an empty result.
        collectService.getQuestionPage(pageNum, pageSize, pointId, examId, queryType, businessType)
            .A3(QuestionPageFilter(pageNum, pageSize))
            .g4(errorHandler())
            .l2(QuestionListMapper)
    }

    /**
     * 获取收藏ids
     */
    fun getCollectIds(
        examId: String?
    ): b0<List<CollectQuestionDTO>> = collectService.getCollectIds(
        examId
    )
        .g4(errorHandler())
        .l2(CollectIdsMapper)

}
