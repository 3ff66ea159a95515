package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame at the top of the home page, above its content.
 */
open class GkSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
