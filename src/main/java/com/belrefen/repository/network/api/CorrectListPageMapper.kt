package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayCorrectDTO

import io.reactivex.functions.Function

import kotlin.math.ceil

// Replaces the result with an empty list when the requested page lies beyond the last page.
class CorrectListPageMapper(private val pageNum: Int, val pageSize: Int) :
    Function<GkResponse<List<EssayCorrectDTO>>, GkResponse<List<EssayCorrectDTO>>> {

    override fun apply(t: GkResponse<List<EssayCorrectDTO>>): GkResponse<List<EssayCorrectDTO>> {
        // Example: total 25, pageSize 10 gives ceil(2.5) = 3 pages; pageNum 3 keeps the result,
        // pageNum 4 gets an empty list.
        t.result = if (ceil(t.total.toFloat() / pageSize) >= pageNum) {
            t.result
        } else {
            emptyList()
        }
        return t
    }

}
