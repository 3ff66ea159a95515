package com.belrefen.gkapp.ui.test.paper.answer

import android.os.SystemClock
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The paper's clock: counts the seconds spent on the paper from the time the server reported
 * (setTime starts it), stands still while paused (layer shown, app in background), and ticks once
 * a second for the screens that show it. An exam also gets an end time to count down to.
 */
object ExamTimer {
    private var baseSeconds = 0L
    private var runningSince = -1L
    private var endTime = 0L

    /** The timer itself, for callers that read the time through it. */
    val timer: ExamTimer get() = this

    /** Starts counting from seconds already spent. */
    fun setTime(seconds: Long) {
        baseSeconds = seconds
        runningSince = SystemClock.elapsedRealtime()
    }

    fun setEndTime(epochSeconds: Long) {
        endTime = epochSeconds
    }

    fun resume() {
        if (runningSince < 0) runningSince = SystemClock.elapsedRealtime()
    }

    fun pause() {
        baseSeconds = seconds()
        runningSince = -1L
    }

    fun reset() {
        baseSeconds = 0L
        runningSince = -1L
    }

    /** Seconds spent so far. */
    fun seconds(): Long =
        baseSeconds + if (runningSince < 0) 0 else (SystemClock.elapsedRealtime() - runningSince) / 1000

    fun getRecordedTime(): String = seconds().toString()

    fun currentTime(): String = getRecordedTime()

    /** The seconds spent, now and then once a second. */
    fun observeTicks(): Observable<Long>? =
        Observable.interval(0, 1, TimeUnit.SECONDS).map { seconds() }

    /** Seconds left until the contest ends (the contest QuestionCache keeps), once a second. */
    fun getTickObservable(): Observable<Long>? = Observable.interval(0, 1, TimeUnit.SECONDS)
        .map { ((QuestionCache.getExamSignUpDetail()?.examEndTime() ?: 0L) - System.currentTimeMillis() / 1000).coerceAtLeast(0) }

    /** Seconds left until the exam's end time, once a second. */
    fun getTimeObservable(): Observable<Long> =
        Observable.interval(0, 1, TimeUnit.SECONDS).map { (endTime - System.currentTimeMillis() / 1000).coerceAtLeast(0) }
}
