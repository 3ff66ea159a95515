package com.belrefen.gkapp.widgets.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Banner area of the invite and mine pages.
 */
open class Banner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
