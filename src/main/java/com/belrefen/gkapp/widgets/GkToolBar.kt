/*
 * Provides a toolbar view that inflates a layout holding a title, a back arrow and a right-hand
 * text and image, and lets data binding configure it. The companion's setParams, called directly
 * or through its aliases, sets the texts, tint style, back-arrow visibility and click callbacks in
 * one pass. The callbacks live in two nullable fields. The click handlers installed at
 * construction read those fields only when clicked, so each later setParams call replaces what the
 * buttons do.
 */
package com.belrefen.gkapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import kotlinx.android.synthetic.main.toolbar_layout.view.*

class GkToolBar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // Inflates into this view itself, so the synthetic ids below refer to children of this
    // toolbar. The handlers read the listener fields only at click time, so listeners set after
    // construction still take effect.
    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this)

        iv_back?.setOnClickListener { backArrowListener?.invoke() }
        tv_right?.setOnClickListener { rightTextListener?.invoke() }
        // The right image shares the right text's callback, so one listener serves both right-hand
        // controls.
        iv_right?.setOnClickListener { rightTextListener?.invoke() }
    }

    // While null, a click on the back arrow does nothing.
    private var backArrowListener: (() -> Unit)? = null
    private var rightTextListener: (() -> Unit)? = null

    fun setOnBackArrowClickListener(listener: (() -> Unit)?) {
        this.backArrowListener = listener
    }

    fun setRightTextClickListener(listener: (() -> Unit)?) {
        this.rightTextListener = listener
    }
    // Named companion holding the binding adapter. @JvmStatic turns its functions into static
    // methods that generated binding code can call on the class.
    companion object Binder{
        @JvmStatic
        @BindingAdapter(
            "app:tbText",
            "app:tbStyle",
            "app:tbHideBackArrow",
            "app:tbBackListener",
            "app:tbRightText",
            "app:tbRightImage",
            "app:tbRightColor",
            "app:tbRightTextListener", requireAll = false
        )
        /**
         * With requireAll = false, data binding calls this when any one of the attributes is set.
         * It passes null for the attributes left out, or false for tbHideBackArrow. A missing text
         * therefore keeps the current title, but a missing listener clears the stored callback and
         * a missing tbHideBackArrow shows the arrow. Text arguments may be a String or an Int
         * string resource id; any other type, including null, leaves the text unchanged.
         */
        fun GkToolBar.setParams(
            tbText: Any?,
            tbStyle: Style?,
            tbHideBackArrow: Boolean = false,
            tbBackListener: (() -> Unit)?,
            tbRightText: Any?,
            tbRightImage: Int?,
            tbRightColor: Int?,
            tbRightTextListener: (() -> Unit)?
        ) {
            if (tbText is String)
                tv_title.text = tbText
            else if (tbText is Int)
                tv_title.text = this.context.getString(tbText)
            if (tbRightText is String)
                tv_right.text = tbRightText
            else if (tbRightText is Int)
                tv_right.text = this.context.getString(tbRightText)
            // tbRightImage and tbRightColor are resource ids; null leaves the current image or
            // color in place.
            tbRightImage?.let {
                iv_right?.setImageResource(it)
            }
            tbRightColor?.let {
                tv_right.setTextColor(ResourceUtilHolder.getResource().getColor(it))
            }
            // This runs on every call, so the arrow reappears unless tbHideBackArrow is true.
            iv_back.visibility = if (tbHideBackArrow) View.GONE else View.VISIBLE
            // This runs after tbRightColor, so when both are given the style color wins on the
            // right text. For example, tbRightColor set together with tbStyle DARK leaves the
            // right text in color_333333.
            tbStyle?.let {

                when (it) {
                    Style.DARK -> {
                        tv_title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                        tv_right.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )

                        // The icons are tinted with a color filter rather than replaced, so a
                        // drawable supplied through tbRightImage also takes the style color.
                        iv_back.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                        iv_right.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                    }
                    Style.LIGHT -> {
                        tv_title.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_FFFFFF
                            )
                        )
                        tv_right.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_FFFFFF
                            )
                        )

                        iv_back.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_FFFFFF
                            )
                        )

                        iv_right.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_FFFFFF
                            )
                        )
                    }
                }
            }
            // These are stored last; a null argument clears the previous callback.
            setOnBackArrowClickListener(tbBackListener)
            setRightTextClickListener(tbRightTextListener)
        }

        // setParams under the names the bindings call
        @JvmStatic fun bindToolBar(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        /**
         * Every alias forwards its arguments in the same order, so any change to setParams'
         * parameter list must be repeated in each of them.
         */
        @JvmStatic fun bindToolBarRes(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun bindToolbar(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun configure(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setLeftTitleEvents(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setToolBar(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setToolBarParams(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setup(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setupToolBar(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
        @JvmStatic fun setupToolbar(view: GkToolBar, text: Any?, style: Style?, hideBack: Boolean, back: (() -> Unit)?, rightText: Any?, rightImage: Int?, rightColor: Int?, right: (() -> Unit)?) =
            view.setParams(text, style, hideBack, back, rightText, rightImage, rightColor, right)
    }

    // Picks one of two fixed tint colors for the title, the right text and both icons. A null
    // style in setParams leaves the current tints unchanged.
    enum class Style {
        DARK,LIGHT
    }

    /** Style.LIGHT under the holder names two bindings read it from. */
    object Mode { @JvmField val LIGHT = Style.LIGHT }
    object ToolBarTheme { @JvmField val LIGHT = Style.LIGHT }
}
