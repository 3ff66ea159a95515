package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import j.b.b0
import j.b.x0.o_2

/**
 * Status 0.0 with a null result goes to e2(). A filtered-out page still arrives as an empty list
 * through m3.
 */
object WrongListMapper :
    o_2<GkResponse<List<QuestionsDTO>>, b0<List<QuestionsDTO>>> {
    override fun apply(
        it: GkResponse<List<QuestionsDTO>>
    ): b0<List<QuestionsDTO>> =
        if (it.status == 0.0 && it.result != null)
            b0.m3(it.result)
        else if (it.status == 0.0 && it.result == null)
            b0.e2()
        else
            b0.f2(GkApiException(it.status, it.info))
}
