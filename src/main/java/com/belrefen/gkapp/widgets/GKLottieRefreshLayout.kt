package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame around a refreshable list; the list and its empty view sit beside it in the layout.
 */
open class GKLottieRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
