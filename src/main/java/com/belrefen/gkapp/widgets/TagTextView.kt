package com.belrefen.gkapp.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Tag text of course and correction cards.
 */
open class TagTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var tagColor: Int? = null

    /** The colour (a colour value) the tag is drawn on; null keeps the text's own colour. */
    fun setTabBgColor(color: Int?) {
        tagColor = color
    }

    /**
     * Shows the tag, on the tag colour and in the tag's text colour (a colour resource; white when
     * none is given), in front of the text.
     */
    fun setTagText(text: String?, tag: String, @ColorRes textColor: Int? = null) {
        val content = SpannableStringBuilder()
        if (tag.isNotEmpty()) {
            content.append(" $tag ")
            tagColor?.let {
                content.setSpan(BackgroundColorSpan(it), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(ForegroundColorSpan(textColor?.let { color -> ContextCompat.getColor(context, color) } ?: Color.WHITE),
                    0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            content.append(" ")
        }
        setText(content.append(text.orEmpty()))
    }
}
