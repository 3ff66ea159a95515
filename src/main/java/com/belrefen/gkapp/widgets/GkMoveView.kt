package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of the paper page's middle part, holding its content column.
 */
open class GkMoveView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
