/*
 * Reports to a callback whether the soft keyboard looks open, by comparing the window's visible
 * frame with the root view height on every global layout pass. A gap of more than a third of that
 * height counts as open, and when it does not, the field also clears its focus.
 */
package com.belrefen.gkapp.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatEditText

/**
 * @description : 这只是一个 GKEditText , 封装一些通用 足够
 */
class GkEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private fun isKeyboardShown(rect: Rect, activity: Activity): Boolean {
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.window.decorView.rootView.height
        val heightDiff = screenHeight - rect.bottom
        // For example, height 1920 and bottom 1100 give 820 > 640, so the keyboard counts as
        // shown.
        val isShown: Boolean = heightDiff > screenHeight / 3
        if (!isShown) { // 隐藏时 消除 focus
            clearFocus()
        }
        return isShown
    }

    public fun addKeyboardListener(func: (isKeyboardOpen: Boolean) -> Unit) {
        val rect = Rect()

        val context = getContext()
        val activity = context as? Activity

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                activity?.let {
                    func(isKeyboardShown(rect, it))
                }
            }
        })
    }
}
