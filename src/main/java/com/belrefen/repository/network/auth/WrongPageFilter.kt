/*
 * Replaces a wrong-answer page past the last page with an empty list, changing the response in
 * place before WrongListMapper sees it.
 */
package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.functions.Function
import kotlin.math.ceil

class WrongPageFilter(
    // 当前页码
    private val pageNum: Int,
    // 每页数量
    private val pageSize: Int
) : Function<GkResponse<List<QuestionsDTO>>, GkResponse<List<QuestionsDTO>>> {
    /**
     * With total 0, ceil(0 / pageSize) is 0, so pageNum 1 already gets emptyList while pageNum 0
     * keeps its result.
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
