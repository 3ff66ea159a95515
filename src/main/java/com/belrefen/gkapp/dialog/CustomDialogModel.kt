package com.belrefen.gkapp.dialog

import android.view.Gravity
import java.io.Serializable

/**
 * What a custom dialog shows: a title string id, a page url or text, an icon, where the window
 * sits, and the two button listeners that DialogLauncher.showCustomDialog passes on.
 */
open class CustomDialogModel(
    val title: Int = 0,
    val url: String? = null,
    val icon: Int = 0,
    var gravity: Int = Gravity.CENTER,
    val cancelListener: (() -> Unit)? = null,
    val confirmListener: (() -> Unit)? = null
) : Serializable
