package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import j.b.b0
import j.b.x0.o_2

/**
 * Status 0.0 with a null result goes to e2() rather than m3. Any non-zero status is raised as
 * GkApiException with its info.
 */
object CollectListMapper : o_2<GkResponse<List<CollectQuestionDTO>>, b0<List<CollectQuestionDTO>>> {
    override fun apply(
        it: GkResponse<List<CollectQuestionDTO>>
    ): b0<List<CollectQuestionDTO>> =
        if (it.status == 0.0 && it.result != null)
            b0.m3(it.result)
        else if (it.status == 0.0 && it.result == null)
            b0.e2()
        else
            b0.f2(GkApiException(it.status, it.info))
}
