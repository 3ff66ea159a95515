/*
 * Builds the display strings for one past-paper list row from a DTO that may be null. The title, a
 * question-count and timing line, and a done label are each set once in init. The caller's
 * showMark flag is only ever set to false here, and only for completed papers.
 */
package com.belrefen.gkapp.ui.yearspaper.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO

/**
 * @explain 真题列表 item
 */
class YearsPaperItem(    // 每个试卷的item数据
    val data: YearsPaperListDTO?,
    val showMark: ObservableBoolean,showUpdateTime: Boolean = false) {
    val title: ObservableField<String?> = ObservableField("")

    val doneNum: ObservableField<String?> = ObservableField("")

    val content: ObservableField<String?> = ObservableField("")


    init {
        title.set(data?.paperName)
        if (showUpdateTime) {
            // &#160; is a non-breaking space entity. With null data, each field renders as the
            // text "null".
            content.set("${data?.updatedAt} &#160;&#160; 共${data?.totalQuestions}题 &#160;&#160; ${data?.timingTime}分钟")
        } else {
            content.set("共${data?.totalQuestions}题 &#160;&#160; ${data?.timingTime}分钟")

        }
        // When completionStatus is 1, the label becomes a fixed string resource. Otherwise it
        // shows progress: doneTotal 3 with totalQuestions 20 gives "3/20".
        if (data?.completionStatus == 1) {
            showMark.set(false)
            doneNum.set(ResourceUtilHolder.getResource().getString(R.string.gk_fad5222ca0ac))
        } else
            doneNum.set("${data?.doneTotal}/${data?.totalQuestions}")

    }
}
