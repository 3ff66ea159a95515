package com.belrefen.gkapp.widgets.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Banner area of the home, invite and mine pages: the adapter's items side by side, one a page.
 */
open class Banner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pages = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(it)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        pages.adapter = adapter
    }
}
