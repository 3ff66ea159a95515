package com.belrefen.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.Locale

/**
 * 功能 ：显示相关工具
 */
object DisplayUtil {

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The whole number a text writes, 0 when it writes none. */
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** A clock field with at least two digits: 5 gives "05", 12 gives "12". */
    fun twoDigits(value: Long): String = String.format(Locale.US, "%02d", value)

    fun formatTimeUnit(value: Long) = twoDigits(value)

    fun setOnPageSelectedListener(pager: ViewPager, listener: (Int) -> Unit) {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = listener(position)
        })
    }

    /** Puts the text on the clipboard; false when there is none to put it on. */
    fun copyToClipboard(text: String): Boolean {
        val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        cm.setPrimaryClip(ClipData.newPlainText(null, text))
        return true
    }

    fun isAdapterEmpty(adapter: BaseQuickAdapter<*, *>) = adapter.isDataEmpty()

    /** Whether the adapter's load-more has not reached the end (an adapter without one can't load more). */
    fun canLoadMore(adapter: BaseQuickAdapter<*, *>) =
        adapter is LoadMoreModule && adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
}
