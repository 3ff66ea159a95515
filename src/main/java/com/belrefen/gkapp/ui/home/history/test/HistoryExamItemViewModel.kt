/*
 * Turns one HistoryExamDTO into display text once, at construction, and exposes the time, title
 * and content text as observable fields through getters.
 */
package com.belrefen.gkapp.ui.home.history.test

import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.test.model.HistoryExamDTO

class HistoryExamItemViewModel(val data: HistoryExamDTO?) {

    private val time = ObservableField<String>("")
    private val title = ObservableField<String>("")
    private val content = ObservableField<String>("")

    init {
        time.set(data?.updatedAt)
        title.set(data?.pointName)
        // Any status other than 1, including null data, shows progress as HTML with the done count
        // in orange; null data renders both counts as "null".
        if (data?.completionStatus != 1) {
            content.set("已做<font color='#FFAA26'>${data?.doneTotal}</font>道/共${data?.questionTotal}道")
        }else{
            content.set(ResourceUtilHolder.getResource().getString(R.string.gk_3e4e16e53da3))
        }
    }

    fun getTime(): ObservableField<String> {
        return time
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getContent(): ObservableField<String> {
        return content
    }

}
