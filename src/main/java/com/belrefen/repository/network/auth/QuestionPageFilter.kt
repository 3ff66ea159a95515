/*
 * Replaces a question page that lies past the last page with an empty list, changing the response
 * in place and returning the same object to QuestionListMapper.
 */
package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.functions.Function
import kotlin.math.ceil

class QuestionPageFilter(
    // 当前页码
    private val pageNum: Int,
    // 每页数量
    private val pageSize: Int
) : Function<GkResponse<List<QuestionsDTO>>, GkResponse<List<QuestionsDTO>>> {
    /**
     * The page count is ceil(total / pageSize): total 40 and pageSize 20 give 2, so pageNum 2
     * keeps its result and pageNum 3 gets emptyList.
     */
    override fun apply(it: GkResponse<List<QuestionsDTO>>): GkResponse<List<QuestionsDTO>> {
        // 页码超出总页数时返回空列表
        it.result = if (ceil(it.total.toFloat() / pageSize) >= pageNum)
            it.result
        else
            emptyList<QuestionsDTO>()
        return it
    }
}
