/*
 * Exposes duration formatting as an RxJava Function that maps a Long through timeUtil's
 * formatDuration.
 */
package com.belrefen.gkapp.ui.exam.paper

import com.belrefen.common.util.timeUtil
import io.reactivex.functions.Function

object DurationFormatter : Function<Long, String> {
    override fun apply(t: Long): String {
        return timeUtil().formatDuration(t)
    }
}
