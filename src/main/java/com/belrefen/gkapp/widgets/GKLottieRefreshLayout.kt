package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refresh layout of the app's lists: its spinner shows while refreshing, and a pull on the list
 * it holds asks for a refresh (BindingAdapters.bindRefresh binds both).
 */
open class GKLottieRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs)
