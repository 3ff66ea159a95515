package com.belrefen.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 功能 ：软键盘工具
 */
class InputMethodHelper {

    /** Closes the soft keyboard that the view's window shows. */
    fun hideSoftInput(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
