package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text of the main page's navigation and entrance labels.
 */
open class GkVerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
