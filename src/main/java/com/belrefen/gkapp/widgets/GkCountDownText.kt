package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The send-code button of the login and reset-password pages; enabled once the phone number is complete.
 */
open class GkCountDownText(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
