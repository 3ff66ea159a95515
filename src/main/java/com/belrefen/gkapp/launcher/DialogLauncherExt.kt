package com.belrefen.gkapp.launcher

/**
 * A dialog with one button (leftStringID) that runs onLeftClick; with lrVisibility false it also
 * gets the usual cancel button.
 */
fun DialogLauncher.showCommonDialog(
    content: String?,
    leftStringID: Int,
    lrVisibility: Boolean = false,
    onLeftClick: (() -> Unit)? = null
) {
    showCommonDialog(
        content = content,
        leftText = if (lrVisibility) null else com.belrefen.gkapp.R.string.gk_625fb26b4b33,
        rightText = leftStringID,
        confirmListener = onLeftClick
    )
}

/**
 * A confirm dialog: content, a confirm button that runs onConfirm and, unless cancelText is
 * null, a cancel button (both with DialogLauncher's words unless given).
 */
fun DialogLauncher.showConfirmDialog(
    content: String?,
    cancelText: Any? = com.belrefen.gkapp.R.string.gk_625fb26b4b33,
    confirmText: Any? = com.belrefen.gkapp.R.string.gk_e83a256e4f5b,
    onConfirm: () -> Unit
) {
    showCommonDialog(content = content, leftText = cancelText, rightText = confirmText, confirmListener = onConfirm)
}

/**
 * A one-column picker over items; onSelect gets the chosen item (the two other columns are
 * unused and null).
 */
fun <T> DialogLauncher.showOptionsDialog(items: List<T>?, onSelect: (T?, T?, T?) -> Unit) {
    showPicker(items, callback = onSelect)
}
