/*
 * Builds a single centered, short toast with a custom rounded translucent layout when the shared
 * instance is created, then reuses it for every message. Each show call finds the message TextView
 * in that layout, sets its text and shows the same Toast again.
 */
package com.belrefen.common.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.setRadiusBackground

class ToastUtil {

    private var toast: Toast? = null

    init {
        toast = Toast(Utils.getApp()).apply {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_layout, null)
            view?.run {
                setRadiusBackground(
                    radius = R.dimen.x10_dp,
                    bgColorId = R.color.color_99000000
                )
            }
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
        }
    }

    // The name most callers use
    fun showToast(message: Any?) = show(message)

    // Accepts a string resource id or a String; anything else shows empty text
    fun show(message: Any?) = try {
        toast?.apply {
            this.view?.run {
                findViewById<TextView>(R.id.message)?.apply {
                    // An Int is looked up as a string resource id, and any exception from that
                    // lookup or from show is printed instead of reaching the caller.
                    text = when (message) {
                        is Int ->
                            ResourceUtilHolder.getResource().getString(message)

                        is String
                        -> message

                        else -> ""
                    }
                }
            }
        }?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This single instance is shared by all callers, so every message reuses one Toast built from the
 * application context.
 */
val toastUtil = ToastUtil()
