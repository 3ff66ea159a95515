package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

/**
 * @description : 时间 显示
 */
class GKTimeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_time_layout, this)
    }

    companion object {
        const val singleQuote = "\'"
        const val doubleQuote = "\'\'"

        /**
         * 秒数显示为分钟；超过 60 分钟时显示为小时 + 分钟
         */
        @JvmStatic
        @BindingAdapter(value = ["app:time", "app:timeStyle"], requireAll = false)
        fun GKTimeView.setTime(time: Long?, timeStyle: GKTimeView.TimeStyle? = GKTimeView.TimeStyle.SIMPLE): Unit? {
            // A null time leaves the views untouched and returns null. Seconds round down to whole
            // minutes. Up to 60 minutes only tv1 is filled and tv2 is cleared, so 3600 shows "60". Above that, 3700
            // shows 1 hour and 1 minute.
            return time?.let {
                if (it / 60 <= 60) {
                    findViewById<TextView>(R.id.tv1)!!.text = (it / 60).toString()
                    findViewById<TextView>(R.id.tv_unit1)!!.text = timeStyle?.minuteUnit
                    findViewById<TextView>(R.id.tv2)!!.text = ""
                    findViewById<TextView>(R.id.tv_unit2)!!.text = ""
                } else {
                    findViewById<TextView>(R.id.tv1)!!.text = (it / 60 / 60).toString()
                    findViewById<TextView>(R.id.tv_unit1)!!.text = timeStyle?.hourUnit

                    findViewById<TextView>(R.id.tv2)!!.text = (it / 60 % 60).toString()
                    findViewById<TextView>(R.id.tv_unit2)!!.text = timeStyle?.minuteUnit

                }
                Unit
            }
        }

        /** setTime under the name the bindings call. */
        @JvmStatic
        fun bindTime(view: GKTimeView, time: Long?, timeStyle: TimeStyle?) = view.setTime(time, timeStyle)
    }

    /**
     * SIMPLE marks hours with one quote and minutes with two. HOUR_MINUTE reads both units from
     * string resources.
     */
    enum class TimeStyle(val hourUnit: String, val minuteUnit: String) {
        SIMPLE(singleQuote, doubleQuote),
        HOUR_MINUTE(
            ResourceUtilHolder.resource.getString(R.string.gk_2de0d491d05c),
            ResourceUtilHolder.resource.getString(R.string.gk_3a17b7352e71)
        )
    }
}
