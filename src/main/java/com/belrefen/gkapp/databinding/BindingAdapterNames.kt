package com.belrefen.gkapp.databinding

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/*
 * The smaller holders the bindings call: each name runs the behaviour of the same kind in
 * BindingAdapters, except WebViewBindingAdapter.bindBackEnabled.
 */

object ClickAdapters {
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
}

object ClickBindingAdapter {
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
}

object ClickBindingAdapters {
    @JvmStatic fun setOnClick(view: View, action: (() -> Unit)?) = BindingAdapters.setOnClick(view, action)
}

object ImageBindingAdapter {
    @JvmStatic fun loadImage(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
}

/** The course timetable's live and playback icons. */
object GKBindingAdapter {
    @JvmStatic fun imageUrl(view: ImageView, source: Any?, placeholder: Int?) = BindingAdapters.loadImage(view, source, placeholder)
    @JvmStatic fun liveLeftImage(view: ImageView, resId: Int) = BindingAdapters.setImageResource(view, resId)
    @JvmStatic fun isShow(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
    @JvmStatic fun liveRightIcon(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
}

/** The calendar's list shows while its state is true. */
object ListBindingAdapters {
    @JvmStatic fun bindListState(view: RecyclerView, visible: Boolean?) = BindingAdapters.setVisible(view, visible)
}

object WebViewBindingAdapter {
    @JvmStatic fun loadUrl(view: com.tencent.smtt.sdk.WebView, url: String?, headers: Map<String, String>?) = BindingAdapters.loadUrl(view, url, headers)

    /** While enabled, the back key goes back through the pages the web view has shown, if any. */
    @JvmStatic
    fun bindBackEnabled(view: com.tencent.smtt.sdk.WebView, enabled: Boolean) {
        view.setOnKeyListener { _, keyCode, event ->
            val back = enabled && keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()
            if (back && event.action == KeyEvent.ACTION_UP) view.goBack()
            back
        }
    }
}
