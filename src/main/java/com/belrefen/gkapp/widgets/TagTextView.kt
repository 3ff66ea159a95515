package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tag text of course and correction cards.
 */
open class TagTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
