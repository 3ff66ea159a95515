package com.belrefen.gkapp.dialog

/**
 * A custom dialog with a title, a background picture and one action, run by its confirm button.
 */
class DialogConfig(gravity: Int, title: Int, bgRes: Int, onClick: () -> Unit) :
    CustomDialogModel(title = title, icon = bgRes, gravity = gravity, confirmListener = onClick)
