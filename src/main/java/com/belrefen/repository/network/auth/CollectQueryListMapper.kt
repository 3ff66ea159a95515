package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import j.b.b0
import j.b.x0.o_2

/**
 * Only status 0.0 succeeds. A successful null result takes the e2() branch, not an empty list.
 * Other statuses become GkApiException with status and info.
 */
object CollectQueryListMapper :
    o_2<GkResponse<List<CollectQuestionDTO>>, b0<List<CollectQuestionDTO>>> {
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
