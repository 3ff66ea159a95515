package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refresh layout of the home page, above its content (BindingAdapters.bindRefresh binds it).
 */
open class GkSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs)
