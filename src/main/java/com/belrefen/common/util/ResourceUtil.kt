/*
 * Reads colors, dimensions, drawables and strings through the application context from
 * Utils.getApp(), treating any non-positive resource ID as absent.
 */
package com.belrefen.common.util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.belrefen.gkapp.R

@SuppressLint("ResourceType")
class ResourceUtil {

    fun getColor(@ColorRes resId: Int): Int {
        // Non-positive IDs fall back to the color_FFFFFF resource instead of failing.
        return ContextCompat.getColor(Utils.getApp(), if (resId > 0) resId else R.color.color_FFFFFF)
    }

    fun getDimension(@DimenRes resId: Int): Float {
        // Non-positive IDs give 0f; a positive but unknown ID still throws from the resources
        // lookup.
        if (resId > 0) {
            return Utils.getApp().resources.getDimension(resId)
        }
        return 0.0f
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        // Non-positive IDs fall back to the launcher icon.
        return ContextCompat.getDrawable(Utils.getApp(), if (resId > 0) resId else R.mipmap.ic_launcher)
    }

    fun getString(@StringRes resId: Int): String {
        if (resId > 0) {
            return Utils.getApp().getString(resId)
        }
        return ""
    }

    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String {
        if (resId > 0) {
            val string = getString(resId)
            // Example: a string "%d items" with argument 3 gives "3 items", formatted in the
            // default locale.
            return String.format(string, *args)
        }
        return ""
    }
}
