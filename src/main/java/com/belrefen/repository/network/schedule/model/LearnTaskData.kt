/*
 * Plain value holder for a learning-task row. Every value defaults to null or false, so a row
 * built with no arguments shows nothing and is not finished.
 */
package com.belrefen.repository.network.schedule.model

/**
 * What a learning-task row shows (LearnTaskAdapter builds it; item_learn_task reads it under the
 * names after the constructor).
 */
class LearnTaskData(
    val taskName: String? = null,
    val scoreInfoTxt: String? = null,
    val subTitle: String? = null,
    val progressInfo: String? = null,
    val itemTypeIcon: Int? = null,
    val showScoreInfo: Boolean = false,
    val isFinished: Boolean = false,
    val btnName: String? = null,
    val btnType: ItemScheduleBtnType? = null
) {
    val img: Int? get() = itemTypeIcon
    val title: String? get() = taskName
    val tip: String? get() = subTitle
    /**
     * isCompleted and isShowTip forward isFinished and showScoreInfo; they are typed Boolean? but
     * are never null.
     */
    val isCompleted: Boolean? get() = isFinished
    val btnText: String? get() = btnName
    val number: String? get() = progressInfo
    val score: String? get() = scoreInfoTxt
    val isShowTip: Boolean? get() = showScoreInfo
    val type: ItemScheduleBtnType? get() = btnType
}
