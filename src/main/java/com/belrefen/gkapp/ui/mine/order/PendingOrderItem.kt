package com.belrefen.gkapp.ui.mine.order

import androidx.databinding.ObservableField
import com.belrefen.common.util.TimeUtilHolder

/**
 * One unpaid order on the Mine page: its goods and the time left until it closes, which
 * PendingOrderViewModel counts down (seconds, then updateText).
 */
class PendingOrderItem(var seconds: Long, val goodsName: String?, val orderNumber: String?) {

    /** The time left, "HH:mm:ss". */
    val countdownText = ObservableField<String>()

    init {
        updateText()
    }

    fun updateText() {
        countdownText.set(TimeUtilHolder.timeUtil.formatDuration(seconds))
    }
}
