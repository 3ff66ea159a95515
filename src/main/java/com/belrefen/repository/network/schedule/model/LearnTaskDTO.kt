package com.belrefen.repository.network.schedule.model

import com.belrefen.gkapp.R

/**
 * One learning task of a day's schedule: read an article (DOCUMENT), do a test on an exam point
 * (TEST) or correct the wrong answers (WRONG). btnStatus is the task's step (see LEARN_TASK);
 * otherId is the article of a DOCUMENT task, and for a WRONG task -1 (no wrong answers) or 0
 * (corrected).
 */
class LearnTaskDTO {
    var taskId: String? = null
    var taskName: String? = null
    var type: String? = null
    var btnStatus: String? = null
    var taskStatus: String? = null
    var taskProgress: String? = null
    var credit: Int = 0
    var otherId: String? = null
    var pointId: String? = null

    companion object {
        /** The icon of each task type. */
        @JvmField
        val IMAGE: Map<String?, Int> = mapOf(
            "DOCUMENT" to R.mipmap.ic_shot_lectue,
            "TEST" to R.mipmap.ic_improve_training,
            "WRONG" to R.mipmap.ic_reference_plan
        )

        /** The button text of each step. */
        @JvmField
        val LEARN_TASK: Map<String, String> = mapOf(
            "TEST_INIT" to "去做题",
            "TEST_CONTINUE" to "继续做题",
            "TEST_REPORT" to "再测一次",
            "TEST_DRAW" to "领取积分",
            "TEST_FINISHED" to "已完成",
            "TEST_END" to "已结束",
            "DOCUMENT_INIT" to "去阅读",
            "DOCUMENT_CONTINUE" to "继续阅读",
            "DOCUMENT_AGAIN" to "再读一遍",
            "DOCUMENT_DRAW" to "领取积分",
            "DOCUMENT_OFF" to "已下架"
        )
    }
}
