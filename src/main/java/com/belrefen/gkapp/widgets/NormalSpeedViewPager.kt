/*
 * Makes a ViewPager whose page-change scroll uses a fixed duration, by swapping its internal
 * scroller during construction.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.belrefen.gkapp.widgets.banner.FixedSpeedScroller

class NormalSpeedViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    init {
        try {
            // Replace the pager's private scroller with one of fixed duration
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            FixedSpeedScroller(context)
                .apply {
                    // The duration is set before the scroller is installed, so the pager never
                    // scrolls with the default timing.
                    duration = 500
                    scrollerField.set(this@NormalSpeedViewPager, this)
                }
        } catch (e: Exception) {
            // If reflection fails, the pager keeps its stock scroller and still works.
            e.printStackTrace()
        }
    }
}
