/*
 * Wraps one MessageDTO as observable display fields, set once at construction: creation time
 * reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd", message content, and name as tag.
 */
package com.belrefen.gkapp.ui.mine.message

import androidx.databinding.ObservableField
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.repository.network.message.model.MessageDTO

class MessageItem(val dto: MessageDTO) {
     val time = ObservableField<String>()
     val content = ObservableField<String>()
     val tag = ObservableField<String>()

    init {

        time.set(TimeUtilHolder.getTimeUtil()
            .convertFormat(dto.createdAt, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"))
        content.set(dto.msgContext)
        tag.set(dto.msgName)

    }
}
