package com.belrefen.gkapp.ui.order.detail

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Tick i of a countdown from count seconds as the time left, "HH:mm:ss" (tick 0 shows count). */
fun countdownMapper(count: Long): Function<Long, String> = Function { tick ->
    val left = (count - tick).coerceAtLeast(0)
    String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60)
}

/** A countdown that fails just stops; the order's status shows on the next load. */
val countdownErrorHandler: Consumer<Throwable> = Consumer { }
