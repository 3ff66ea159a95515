/*
 * Extensions that show or dismiss a QMUI tip dialog only while its activity is alive, printing any
 * exception instead of throwing it.
 */
@file:JvmName("TipDialogExtKt")

package com.belrefen.gdwidget.dialog

import android.os.Handler
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

fun QMUITipDialog.dismissSafely() {
    try {
        if (!ActivityUtils.isActivityAlive(this.context)) {
            return
        }
        this.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Distinct JVM name so Java callers can tell it apart from the dialog's own show.
 */
@JvmName("showForDuration")
fun QMUITipDialog.show(delayMilliSecondsDismiss: Long) {
    try {
        if (!ActivityUtils.isActivityAlive(this.context)) {
            return
        }
        this.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Handler() uses the calling thread's Looper, and the delayed dismiss rechecks that the
    // activity is alive.
    val handler = Handler()

    handler.postDelayed(Runnable {
        try {
            if (!ActivityUtils.isActivityAlive(this.context)) {
                return@Runnable
            }
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }, delayMilliSecondsDismiss)
}
