package com.belrefen.gkapp.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters shared by the layouts and the app's own widgets.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:imageResource")
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * A null or 0 resource shows defaultRes; with no default either, the image is cleared.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:imageResource", "app:defaultImage"], requireAll = false)
    fun setImageResourceOrDefault(view: ImageView, resId: Int?, defaultRes: Int?) {
        val res = resId?.takeIf { it != 0 } ?: defaultRes
        if (res == null || res == 0) view.setImageDrawable(null) else view.setImageResource(res)
    }

    /**
     * Loads an url, file, uri or resource id; placeholder (if any) shows while loading and on
     * failure.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:imageUrl", "app:placeholder"], requireAll = false)
    fun loadImage(view: ImageView, source: Any?, placeholder: Int?) {
        var request = Glide.with(view).load(source)
        if (placeholder != null && placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }
}
